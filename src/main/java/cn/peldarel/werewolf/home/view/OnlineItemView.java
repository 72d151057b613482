/*
 * Row view for an online user. It inflates a data-bound layout into itself and shows the profile
 * passed to setData. Clicks are split between the whole row, which runs the caller's listener, and
 * the avatar, which opens the profile.
 */
package cn.peldarel.werewolf.home.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.databinding.OnlineItemViewLayoutMainBinding;

public class OnlineItemView extends LinearLayout {

    Context context;
    OnlineItemViewLayoutMainBinding binding;

    public OnlineItemView(Context context) {
        super(context);
        this.context = context;
        // Passing true attaches the inflated layout to this LinearLayout, so the binding's views
        // live inside this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.online_item_view_layout_main, this, true);

    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The caller's listener goes on itemLayout rather than on this view itself.
        binding.itemLayout.setOnClickListener(l);
        // The avatar opens the user's profile instead.
        binding.avatar.setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is read from the binding at click time, so this follows any later
                // setData call on a recycled row.
                ProfileRouter.INSTANCE.openProfile(context, binding.getUser(), 0);
            }
        });
    }

    public void setData(UserProfileData data) {
        // A null profile leaves the earlier binding in place, so the row keeps showing its
        // previous user.
        if (data == null) {
            return;
        }
        binding.setUser(data);
    }
}

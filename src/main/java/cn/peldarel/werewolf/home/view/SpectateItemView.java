/*
 * Row view for a user whose game can be watched. It inflates a data-bound layout into itself and
 * shows the profile given to setData. Row clicks run the caller's listener, and avatar clicks open
 * the profile.
 */
package cn.peldarel.werewolf.home.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.databinding.SpectateItemViewLayoutBinding;

public class SpectateItemView extends LinearLayout {

    Context context;
    SpectateItemViewLayoutBinding binding;

    public SpectateItemView(Context context) {
        super(context);
        this.context = context;
        // Passing true attaches the inflated layout to this LinearLayout, so the binding's views
        // sit inside this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.spectate_item_view_layout, this, true);

    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The caller's listener is set on itemLayout instead of on this view.
        binding.itemLayout.setOnClickListener(l);
        // The avatar opens the user's profile instead.
        binding.avatar.setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile is read from the binding when clicked, so it matches the latest
                // setData.
                ProfileRouter.INSTANCE.openProfile(context, binding.getUserProfile(), 0);
            }
        });
    }

    public void setData(UserProfileData data) {
        // A null profile keeps the earlier binding, so a recycled row still shows its old user.
        if (data == null) {
            return;
        }
        binding.setUserProfile(data);
    }
}

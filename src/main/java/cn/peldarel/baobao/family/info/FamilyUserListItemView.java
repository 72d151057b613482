/*
 * One member row of the plain family list, inflated from a data-binding layout into this
 * LinearLayout. setData stores the User on the follow button, portrait and nickname under
 * R.id.tag_data so click listeners can tell which member was tapped. It also picks the follow
 * label from the hasFollow flag and hands the user to the binding. setClickListeners routes the
 * follow button to one listener and both the portrait and the nickname to the other.
 */
package cn.peldarel.baobao.family.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.FamilyUserItemViewLayoutBinding;

public class FamilyUserListItemView extends LinearLayout {
    private Context context;

    private FamilyUserItemViewLayoutBinding binding;

    public FamilyUserListItemView(Context context) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.family_user_item_view_layout, this, true);
    }

    public void setClickListeners(OnClickListener itemClickListener, OnClickListener actionClickListener){
        binding.follow.setOnClickListener(itemClickListener);
        binding.portrait.setOnClickListener(actionClickListener);
        binding.nickname.setOnClickListener(actionClickListener);
    }

    public void setData(User user) {
        // A null user leaves the row's earlier content and tags in place.
        if (user == null) {
            return;
        }
        binding.follow.setTag(R.id.tag_data, user);
        binding.portrait.setTag(R.id.tag_data, user);
        binding.nickname.setTag(R.id.tag_data, user);

        if (user.isSelf == 1) {
            // The follow button is hidden for the current user; other members show it again.
            binding.follow.setVisibility(GONE);
        } else {
            binding.follow.setVisibility(VISIBLE);
            // A hasFollow of 0 shows the follow text, and any other value shows the followed text.
            if (user.userFollow.getHasFollow() == 0) {
                binding.follow.setText(R.string.family_chat_follow);
            } else {
                binding.follow.setText(R.string.family_chat_followed);
            }
        }

        binding.setUser(user);
    }

    @Override
    public View getRootView() {
        // Returns the inflated layout root, which is a child of this view.
        return binding.getRoot();
    }
}

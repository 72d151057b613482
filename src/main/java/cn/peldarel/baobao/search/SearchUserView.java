/*
 * Row view for a user result: binds the user to the layout, shows a gender tag and prints the
 * numeric account id as text.
 */
package cn.peldarel.baobao.search;

import android.content.Context;
import android.view.View;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.SearchItemIdBinding;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.devlib.widget.NewBaseView;

public class SearchUserView extends NewBaseView<User, SearchItemIdBinding> {
    public SearchUserView(Context context) {
        super(context, R.layout.search_item_id);
    }

    @Override
    public void setData(User user) {
        super.setData(user);
        binding.setUser(user);

        // The tag is shown with a boy or girl background only when UserHelper recognises the sex
        // value; any other value hides it with GONE so it takes no space.
        if(UserHelper.INSTANCE.isMale(user.userBase.getSex())){
            binding.sexTag.setVisibility(View.VISIBLE);
            binding.sexTag.setBackgroundResource(R.drawable.but_tag_boy_14);
        }else if(UserHelper.INSTANCE.isFemale(user.userBase.getSex())){
            binding.sexTag.setVisibility(View.VISIBLE);
            binding.sexTag.setBackgroundResource(R.drawable.but_tag_girl_14);
        }else{
            binding.sexTag.setVisibility(View.GONE);
        }

        // setText needs a CharSequence, so the long id is turned into its decimal string.
        binding.bbid.setText(Long.toString(user.userBase.getBbid()));
    }
}

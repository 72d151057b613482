/*
 * Supplies the rows of a list of users who can be invited to PK. setUserList swaps the backing
 * UserList and tells the list view to redraw. getView inflates a row or reuses an old one, binds
 * the profile, and then sets the avatar, name, grade badge and sex icon by hand. Tapping the
 * avatar, sex icon, name or grade opens that user's profile.
 */
package cn.peldarel.baobao.live.pk;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.PkInviteItemLayoutBinding;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.image.BBImageLoader;

public class ZpkListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Null until setUserList is called; a null list, or a null user collection inside it, counts
     * as empty.
     */
    private UserList userList;

    public ZpkListAdapter(Context context) {
        this.context = context;
    }

    public void setUserList(UserList userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (userList == null || userList.getUser() == null){
            return 0;
        }
        return userList.getUser().size();
    }

    @Override
    public Object getItem(int i) {
        if (userList == null || userList.getUser() == null){
            return null;
        }
        return userList.getUser().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PkInviteItemLayoutBinding binding;

        // Rows are recycled: a new row keeps its binding in the view tag and a reused row reads it
        // back, so bindItem must set every field on each pass to clear the previous user's values.
        if (view == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.pk_invite_item_layout, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        }else{
            binding = (PkInviteItemLayoutBinding) view.getTag();
        }

        // The list view asks only for positions below getCount, so when this runs the list is
        // non-null and getItem returns a user.
        UserProfileData profile = (UserProfileData) getItem(i);
        binding.setProfile(profile);
        bindItem(binding, profile);
        return view;
    }

    private void bindItem(PkInviteItemLayoutBinding binding, UserProfileData profile){
        if (StringHelper.isNotEmpty(profile.userBase.portraitUrl)){
            BBImageLoader.loadImage(binding.avatar, profile.userBase.portraitUrl);
        }

        binding.nameText.setText(profile.userBase.nickName);

        // Recycled rows may still show an earlier user's badge, so the else branch clears the
        // text.
        if (profile.userZhibo.grade > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(" ");
            builder.setSpan(UserHelper.getGradeSpan(0, profile.userZhibo.grade, binding.gradeText, null), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.gradeText.setText(builder);
        } else {
            binding.gradeText.setText("");
        }

        // Visibility is reset first because the else branch below may have hidden the icon for an
        // earlier user of this recycled row.
        binding.sexImage.setVisibility(View.VISIBLE);
        if ("1".equals(profile.userBase.sex)) {
            binding.sexImage.setImageResource(R.drawable.icon_boy_xh_28);
        } else if ("2".equals(profile.userBase.sex)) {
            binding.sexImage.setImageResource(R.drawable.icon_girl_xh_28);
        } else {
            binding.sexImage.setVisibility(View.GONE);
        }

        // New listeners are made on each bind so that each one captures the profile shown now, not
        // the one from the row's earlier use.
        binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToProfile(profile);
            }
        });

        binding.sexImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToProfile(profile);
            }
        });

        binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToProfile(profile);
            }
        });

        binding.gradeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToProfile(profile);
            }
        });
    }

    /**
     * The fixed value 132 goes to the router unchanged.
     */
    private void jumpToProfile(UserProfileData user){
        ProfileRouter.INSTANCE.openProfile(context, user, 132);
    }
}

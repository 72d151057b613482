/*
 * Binds rows of the vote list: each row shows a user's portrait, a seat number image and a role
 * label, using the vote user layout.
 */
package cn.peldarel.werewolf.data;

import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.data.BaseItemData;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview.CommonRecyclerViewTable;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.role.Role;

import com.chad.library.adapter.base.BaseViewHolder;

public class VoteViewTable implements CommonRecyclerViewTable {
    @Override
    public int[] getItemTypes() {
        return new int[]{R.layout.vote_user_view_layout};
    }

    @Override
    public void bindItem(BaseViewHolder helper, BaseItemData baseItemData) {
        UserProfileData profileData = (UserProfileData) baseItemData.data;

        BBImageView portrait = helper.itemView.findViewById(R.id.portrait);
        ImageView numView = helper.itemView.findViewById(R.id.portrait_num);
        TextView roleText = helper.itemView.findViewById(R.id.role);

        // When the profile is null the method returns without touching the views, so they keep
        // whatever they showed before.
        if(profileData==null)
            return;

        BBImageLoader.loadImage(portrait, profileData.userBase.portraitUrl);

        roleText.setText(""+ Role.getName(profileData.userWerewolf.userGame.showRole));
        // seqId becomes the drawable's level, which the drawable uses to pick what it draws.
        numView.getDrawable().setLevel(profileData.userWerewolf.userGame.seqId);

        // Roles LR and ZY get the wolf label background; every other role gets the plain one.
        if(profileData.userWerewolf.userGame.showRole == Role.LR.getRoleNo()
                || profileData.userWerewolf.userGame.showRole == Role.ZY.getRoleNo()){
            roleText.setBackgroundResource(R.drawable.img_bg_rolename_wolf);
        }else {
            roleText.setBackgroundResource(R.drawable.img_bg_rolename);
        }
    }
}

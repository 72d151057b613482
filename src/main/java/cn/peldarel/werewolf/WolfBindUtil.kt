/*
 * Data-binding helpers that render a player's profile into views: the role name and badge, the
 * seat number, the death overlay and the nickname. Each takes a nullable UserProfileData.
 * bindShowRole and bindPortraitNum leave the view untouched when it is null, while bindStatusIcon
 * hides its overlay. Only the first two are registered as binding attributes.
 */
package cn.peldarel.werewolf

import android.databinding.BindingAdapter
import android.widget.ImageView
import android.widget.TextView
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.werewolf.role.Role

object WolfBindUtil {
    @BindingAdapter("bind_showrole")
    @JvmStatic
    fun bindShowRole(textView: TextView, data: UserProfileData?) {
        if (data != null) {
            textView.text = Role.getName(data.userWerewolf.userGame.showRole)
            // Roles LR and ZY get the wolf badge background; every other role gets the default
            // one.
            if (data.userWerewolf.userGame.showRole == Role.LR.roleNo || data.userWerewolf.userGame.showRole == Role.ZY.roleNo) {
                textView.setBackgroundResource(R.drawable.img_bg_rolename_wolf)
            } else {
                textView.setBackgroundResource(R.drawable.img_bg_rolename)
            }
        }
    }

    @BindingAdapter("bind_portrait_num")
    @JvmStatic
    fun bindPortraitNum(imageview:ImageView, data: UserProfileData?){
        if(data!=null){
            // The seat number is shown by setting the drawable's level to seqId, which changes the
            // image only if the drawable reacts to levels, such as a level-list.
            imageview.drawable.level = data.userWerewolf.userGame.seqId
        }
    }

    /**
     * The status overlay shows only over a dead player.
     */
    @JvmStatic
    fun bindStatusIcon(imageView: ImageView, data: UserProfileData?) {
        imageView.visibility = if (data?.userWerewolf?.isDeath == 1) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * The player's nickname; a player without a profile leaves the view as it is.
     */
    @JvmStatic
    fun bindName(textView: TextView, data: UserProfileData?) {
        val userBase = data?.userBase ?: return
        textView.text = userBase.nickName
    }
}

/*
 * Data-binding adapters for profile views, each choosing a drawable or text from the bound user or
 * item. The two helpers at the end reuse the count formatting. A null model hides the donate icon,
 * gives the last follow background, or leaves the operation icon untouched.
 */
package cn.peldarel.baobao.personal

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.DonateExtra
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.data.UserOperationItem
import cn.peldarel.baobao.data.UserOperationType
import cn.peldarel.baobao.profile.R
import kotlin.jvm.JvmStatic
import pl.droidsonroids.gif.GifDrawable

object UserBindUtil {
    @BindingAdapter(value = ["donate_setting"])
    @JvmStatic
    fun setDonateSetting(imageView: ImageView, user: User?) {
        // Shown only when the user's tag is a DonateExtra in edit mode. An isAdmin value of 1
        // picks the first icon, and any other value picks the second.
        if (user?.tag is DonateExtra && (user?.tag as DonateExtra).isEdit) {
            imageView.visibility = View.VISIBLE
            if (user.userZhibo.isAdmin == 1) {
                imageView.setImageResource(R.drawable.icon_select_fx_n)
            } else {
                imageView.setImageResource(R.drawable.icon_select_fx_s)
            }
        } else {
            imageView.visibility = View.GONE
        }
    }

    @BindingAdapter(value = ["bind_userfollow"])
    @JvmStatic
    fun bindUserFollow(mFollow: TextView, user: User?) {
        // The checks run in this order: first both hasFollowed and hasFollow equal to 1, then
        // hasFollow alone. A null user or null userFollow falls through to the last background.
        if (user?.userFollow?.hasFollowed == 1 && user.userFollow.hasFollow == 1) {
            mFollow.setBackgroundResource(R.drawable.icon_my_fensi_hxgz)
        } else if (user?.userFollow?.hasFollow == 1) {
            mFollow.setBackgroundResource(R.drawable.icon_my_fensi_ygz)
        } else {
            mFollow.setBackgroundResource(R.drawable.icon_my_fensi_gz)
        }
    }

    @BindingAdapter(value = ["data"])
    @JvmStatic
    fun setOperationIcon(view: ImageView, item: UserOperationItem?) {
        item?.let {
            if (it.type == UserOperationType.VIP) {
                try {
                    // GifDrawable decodes the resource as an animated GIF and can throw. A failure
                    // is only printed, and the previous image stays in place.
                    view.setImageDrawable(GifDrawable(view.resources, R.drawable.icon_me_guizu))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                view.setImageResource(item.resId)
            }
        }
    }

    @BindingAdapter(value = ["format_num_atmost"])
    @JvmStatic
    fun formatNumAtMost(textView: TextView, num: Int) {
        // From 10000 up, the number is divided by 10000 and shown with one decimal and the 万
        // suffix. For example, 12345 becomes 1.2万. The decimal separator follows the default
        // locale.
        if (num < 10000) {
            textView.text = num.toString()
        } else {
            textView.text = String.format("%.1f万", num / 10000f)
        }
    }

    /** The profile header counts (ProfileHeadBindingImpl), formatted as format_num_atmost. */
    @JvmStatic
    fun bindNum(textView: TextView, num: Int) {
        formatNumAtMost(textView, num)
    }

    /** The profile top header counts (ProfileHeadTopBindingImpl), formatted as format_num_atmost. */
    @JvmStatic
    fun bindCount(textView: TextView, num: Int) {
        formatNumAtMost(textView, num)
    }
}

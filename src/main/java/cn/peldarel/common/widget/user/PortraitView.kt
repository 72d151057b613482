/*
 * Shows a user's portrait through a data-bound layout and sends taps to a live room, a caller-set
 * listener or the user's profile. bindPortraitUser sets user and zId, and each assignment pushes
 * user into the binding.
 */
package cn.peldarel.common.widget.user

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.BindingAdapter

import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.databinding.PortraitViewBinding
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.ProfileRouter

@SuppressLint("CheckResult")
class PortraitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    val binding: PortraitViewBinding = PortraitViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var clickListener: View.OnClickListener? = null

    init {
        // Routing order is: another user with a positive zId enters the live room, then any
        // external listener runs, then the profile opens if the user has a uId.
        binding.root.setOnClickListener(View.OnClickListener {
            val current = user
            if (current?.isSelf == 0 && zId > 0) {
                LiveRouter.enterRoom(
                    getContext(), zId, 3
                )
                return@OnClickListener
            }
            if (clickListener != null) {
                clickListener?.onClick(this)
                return@OnClickListener
            }
            if (current?.userBase?.uId != null) {
                ProfileRouter.openProfileIfBbid(context, user)
            }
        })
    }

    var user: User? = null
        set(value) {
            field = value
            binding.user = user
        }

    /**
     * Reassigning user re-runs its setter so the binding is refreshed after zId changes.
     */
    var zId:Long = 0
    set(value) {
        field = value
        user = user
    }



    /**
     * The listener is stored instead of attached, so the root handler above still decides whether
     * it runs.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        this.clickListener = listener
    }
}

@BindingAdapter(value = ["bindUser", "showLive", "isNotJumpLive", "chat"], requireAll = false)
fun bindPortraitUser(view: PortraitView, user: User?, showLive: Boolean?, isNotJumpLive: Boolean?, chat: ChatData?) {
    if (user == null) {
        return
    }
    view.user = user
    // A null user returns early and leaves the view as it was; isNotJumpLive true forces zId to 0,
    // which turns off the live-room jump.
    view.zId = if (isNotJumpLive == true) 0L else user.userZhibo?.zId ?: 0L
}

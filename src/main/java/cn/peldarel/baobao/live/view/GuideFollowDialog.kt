/*
 * Builds a bottom-sheet dialog that shows a user and shows it at once. The given callback runs
 * each time the follow text is tapped. Construction also stores the current time in
 * LiveHistoryCache under a key built from the user's uId, so the guide is recorded as shown as
 * soon as the dialog is created.
 */
package cn.peldarel.baobao.live.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.cache.LiveHistoryCache
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LiveFollowDialogBottomBinding
import com.jakewharton.rxbinding2.view.RxView

class GuideFollowDialog(context: Context, private var user: User, private var callback: () -> Unit) : Dialog(context, R.style.wheelDialog) {
    lateinit var binding: LiveFollowDialogBottomBinding

    init {
        setCanceledOnTouchOutside(true)
        initBinding()
        window?.setContentView(binding.root)
        // The window layout is applied after show(). The sheet spans the full width, is
        // default_gap_415 tall and is anchored to the bottom.
        show()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelOffset(R.dimen.default_gap_415))
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.popup_dialog)
    }

    fun initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_follow_dialog_bottom, null, false)
        binding.user = this.user
        LiveHistoryCache.save("follow_guide_uid_${this.user.userBase.uId}", System.currentTimeMillis().toString())
        RxView.clicks(binding.followText).subscribe { callback() }
    }
}

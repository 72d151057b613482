/*
 * A full-screen share dialog with a close button, in-app friend sharing and four external
 * platforms. initView sizes the window and inflates the data-binding layout. bindShareActions must
 * run after initView, because it wires the buttons through the binding that initView assigns.
 * Every button dismisses the dialog before it acts.
 */
package cn.peldarel.werewolf.dialog

import android.app.Activity
import android.content.Context
import android.databinding.DataBindingUtil
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.peldarel.baobao.router.WolfRouter
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.werewolf.R
import cn.peldarel.werewolf.databinding.DialogShareGameBinding

class ShareDialog(context: Context) : GameDialog(context, R.style.popup_dialog_style) {

    lateinit var binding: DialogShareGameBinding

    override fun initView() {
        setCanceledOnTouchOutside(true)
        val window = window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)

        // The layout is inflated without a parent, and its root is then set as the window's whole
        // content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_game, null, false)
        window.setContentView(binding.root)
    }

    fun bindShareActions(share: ShareItem, index: Int) {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.shareFriend.setOnClickListener {
            dismiss()
            // Friend sharing goes through WolfRouter with the item index, unlike the platform
            // buttons, which use RxShare.
            WolfRouter.openUserListShare(context, share, index)
        }
        binding.shareTimeline.setOnClickListener {
            dismiss()
            // The platform shares cast context to Activity, so the dialog must be built with an
            // Activity context or these clicks throw ClassCastException.
            RxShare.share(context as Activity, share, SharePlatform.WX_TIMELINE)
        }
        binding.shareWx.setOnClickListener {
            dismiss()
            RxShare.share(context as Activity, share, SharePlatform.WX)
        }
        binding.shareQq.setOnClickListener {
            dismiss()
            RxShare.share(context as Activity, share, SharePlatform.QQ)
        }
        binding.shareQzone.setOnClickListener {
            dismiss()
            RxShare.share(context as Activity, share, SharePlatform.QZONE)
        }
    }

}

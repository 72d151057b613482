/*
 * Shows a full-screen share card built from a room, optional share data and a background picture
 * URL passed in the arguments. Tapping the background closes the dialog. Tapping one of the four
 * platform buttons captures the card layout as a bitmap, passes it to RxShare for that platform
 * and then closes the dialog. The share result is reported as a toast, and newInstance writes the
 * argument keys that onCreateView reads back.
 */
package cn.peldarel.baobao.live

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.LiveShareData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.databinding.LiveScShareDialogBinding
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class LiveScShareDialog : BaseDialogFragment() {
    lateinit var mBinding: LiveScShareDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the animation, gravity, dim and size stay at the base dialog's
        // defaults.
        if (arguments == null) {
            return
        }
        setAnimationStyle(R.style.dialog_center_style)
        gravity = Gravity.CENTER
        dimAmount = 0.2f
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.live_sc_share_dialog, container, false
        )
        // These keys must match the ones written in newInstance; a missing key binds null.
        mBinding.roomData = arguments?.getSerializable("room") as RoomData?
        mBinding.shareData = arguments?.getSerializable("shareData") as LiveShareData?
        mBinding.backgroundUrl = arguments?.getString("pic")
        bindClickListeners()
        return mBinding.root
    }

    private fun bindClickListeners() {
        // A click on the root view closes the dialog without sharing.
        RxView.clicks(mBinding.root).subscribe { dismissSelf() }
        RxView.clicks(mBinding.shareWeixinFriendView).subscribe {
            // shareTo runs first, so the bitmap is captured from imgLayout before the dialog is
            // dismissed.
            shareTo(SharePlatform.WX_TIMELINE)
            dismiss()
        }
        RxView.clicks(mBinding.shareWeixinView).subscribe {
            shareTo(SharePlatform.WX)
            dismiss()
        }
        RxView.clicks(mBinding.shareQqFriendView).subscribe {
            shareTo(SharePlatform.QQ)
            dismiss()
        }
        RxView.clicks(mBinding.shareQzoneView).subscribe {
            shareTo(SharePlatform.QZONE)
            dismiss()
        }
    }

    private fun dismissSelf() {
        dismiss()
    }

    private fun shareTo(platform: Int) {
        // The item carries only the captured card bitmap.
        val item = ShareItem()
        item.bitmap = captureImgLayout()
        item.imageUrl
        RxShare
            .share(requireActivity(), item, platform)
            .subscribe({ (first) ->
                when (first) {
                    OauthStatus.SUCCESS -> {
                        // Uses the application context, which stays valid after this dialog has
                        // been dismissed.
                        BdUtilHelper.showToastMessage(
                            TbadkApplication.requireContext(),
                            TbadkApplication.requireContext().getString(R.string.share_success)
                        )
                    }

                    OauthStatus.CANCEL -> {
                        BdUtilHelper.showToastMessage(
                            TbadkApplication.requireContext(),
                            TbadkApplication.requireContext().getString(R.string.share_cancel)
                        )
                    }

                    OauthStatus.FAIL -> {
                        BdUtilHelper.showToastMessage(
                            TbadkApplication.requireContext(),
                            TbadkApplication.requireContext().getString(R.string.share_fail)
                        )
                    }

                    else -> {}
                }
            }, { error ->
                Log.w("LiveScShareDialog", "share failed", error)
                // A stream error is logged and then shown with the same failure toast as a FAIL
                // status.
                BdUtilHelper.showToastMessage(
                    TbadkApplication.requireContext(),
                    TbadkApplication.requireContext().getString(R.string.share_fail)
                )
            })
    }

    private fun captureImgLayout(): Bitmap? {
        // The return type allows null, in which case the ShareItem carries no bitmap.
        return ViewHelper.getBitmapFromView(mBinding.imgLayout)
    }

    companion object {
        @JvmStatic
        fun newInstance(room: RoomData, data: LiveShareData?, pic: String): LiveScShareDialog {
            val fragment = LiveScShareDialog()
            val bundle = Bundle()
            bundle.putSerializable("room", room)
            bundle.putString("pic", pic)
            bundle.putSerializable("shareData", data)
            fragment.arguments = bundle
            return fragment
        }
    }
}

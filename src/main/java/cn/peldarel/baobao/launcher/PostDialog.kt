/*
 * Shows a dialog with a close button and two post buttons. Each post button first runs the
 * phone-binding check against the host activity and ignores the click if it fails. Otherwise it
 * either opens the song-post screen or starts a whisper submission, and the dialog is dismissed.
 */
package cn.peldarel.baobao.launcher

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.PostDialogLayoutBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.router.WhisperRouter
import cn.peldarel.common.PhoneBindUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.jakewharton.rxbinding2.view.RxView

class PostDialog : BaseDialogFragment() {

    lateinit var mBinding: PostDialogLayoutBinding

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.post_dialog_layout, container, false)
        val commonService = RetrofitClient.retrofit.create(CommonService::class.java)
        RxView.clicks(mBinding.closeButton).subscribe {
            dismiss()
        }

        RxView.clicks(mBinding.postSongButton).subscribe {
            // The cast requires the host activity to be a BaseActivity. When the check fails the
            // subscriber returns early, so the dialog stays open and nothing is routed.
            if (!PhoneBindUtil.checkBindPhone(
                    activity as BaseActivity
                )
            ) {
                return@subscribe
            }

            // Song posting routes first and dismisses afterwards. The whisper button below does
            // these two steps in the opposite order.
            SongRouter.openSongPost(context!!)
            this@PostDialog.dismiss()

        }
        RxView.clicks(mBinding.postWhisperButton).subscribe {
            if (!PhoneBindUtil.checkBindPhone(activity as BaseActivity)) {
                return@subscribe
            }
            this@PostDialog.dismiss()
            // The whisper route gets fixed arguments 0 and an empty string, so the call is the
            // same for every click.
            WhisperRouter.submitWhisper(activity!!, 0, "")
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = PostDialog()
    }
}

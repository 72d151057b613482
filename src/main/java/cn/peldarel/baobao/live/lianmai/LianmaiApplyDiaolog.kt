/*
 * Presents a dialog built from a LiveGetMsgData message and turns a tap on its video or voice
 * button into an szApply request for that message's room. Each tap first goes through
 * PermissionsChecker, then RxPermissions requests the same permissions again, and only a full
 * grant leads to the network call. The video path asks for camera and microphone and sends type 1;
 * the voice path asks for microphone only and sends type 2. A successful response dismisses the
 * dialog, while an error body or a failed call shows a toast and leaves it open.
 */
package cn.peldarel.baobao.live.lianmai

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.DialogLianmaiApplyBinding
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions3.RxPermissions

@SuppressLint("CheckResult")
class LianmaiApplyDiaolog : BaseDialogFragment() {

    lateinit var mBinding: DialogLianmaiApplyBinding
    lateinit var mRxPermissions: RxPermissions
    /**
     * Created once per dialog instance from the shared Retrofit client; both apply paths send
     * szApply through it.
     */
    val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    /**
     * Stays null when no "data" argument was supplied; only initArguments assigns it.
     */
    var msgData: LiveGetMsgData? = null
        private set

    companion object {
        @JvmStatic
        fun newInstance(data: LiveGetMsgData): LianmaiApplyDiaolog {
            val dialog = LianmaiApplyDiaolog()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Must run before setupViews and before any apply request, because both read msgData and the
     * requests use mRxPermissions.
     */
    private fun initArguments() {
        mRxPermissions = RxPermissions(this)
        arguments?.let {
            msgData = it.getSerializable("data") as LiveGetMsgData?
        }
    }

    fun setupViews() {
        mBinding.setData(msgData)
        RxView.clicks(mBinding.videoApply)
                .subscribe {
                    checkVideoPermission()
                }

        RxView.clicks(mBinding.voiceApply)
                .subscribe {
                    checkVoicePermission()
                }
    }

    private fun checkVideoPermission() {
        PermissionsChecker.checkPermissions(requireActivity(), getString(R.string.permission_for_video_lianmai), listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).toTypedArray(), {
            requestVideoApply()
        })
    }

    private fun checkVoicePermission() {
        PermissionsChecker.checkPermissions(requireActivity(), getString(R.string.permission_for_voice_lianmai), listOf(Manifest.permission.RECORD_AUDIO).toTypedArray(), {
            requestVoiceApply()
        })
    }

    /**
     * The binding must exist before setupViews binds msgData and attaches click listeners to its
     * buttons.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_lianmai_apply, container, false)
        initArguments()
        setupViews()
        return mBinding.root
    }

    internal fun requestVideoApply() {
        mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe({
                    // A denied permission ends the flow with no message, and the dialog stays
                    // open.
                    if (!it) {
                        return@subscribe
                    }

                    // If there is no room, no request is sent and no feedback is shown.
                    if (msgData?.room != null) {
                        liveService.szApply(msgData!!.room.zId, 1).subscribe({ data ->
                            if (data.hasError) {
                                BdUtilHelper.showToast(context, data.error.usermsg)
                                return@subscribe
                            }

                            // Closes only after a response without error, so after an error toast
                            // the user can retry from the same dialog.
                            dismiss()
                        }, { e ->
                            BdUtilHelper.showToast(context, e.localizedMessage ?: e.toString())
                        })
                    }
                }, {

                })
    }

    internal fun requestVoiceApply() {
        mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe({
                    if (!it) {
                        return@subscribe
                    }

                    if (msgData?.room != null) {
                        // Same flow as the video path, but sends type 2 after only the microphone
                        // permission.
                        liveService.szApply(msgData!!.room.zId, 2).subscribe({ data ->
                            if (data.hasError) {
                                BdUtilHelper.showToast(context, data.error.usermsg)
                                return@subscribe
                            }

                            dismiss()
                        }, { e ->
                            BdUtilHelper.showToast(context, e.localizedMessage ?: e.toString())
                        })
                    }
                }, {

                })
    }
}

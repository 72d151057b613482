/*
 * Drives the post composer's media buttons and send button from the draft held in the activity's
 * viewModel. refreshState works out which media kinds may still be added, then rebinds itself so
 * the layout rereads the flags. updateSendButton enables sending once any text, video, picture or
 * link exists. submit and addVideo return early when their flag is off, so refreshState has to run
 * after each draft change. addVideo asks for confirmation and then for permissions before it shows
 * the video fragment.
 */
package cn.peldarel.circle.circle.send.viewmodel

import android.Manifest
import android.os.Build
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.PostCircleActivityBinding
import cn.peldarel.circle.circle.send.PostCircleActivity
import cn.peldarel.circle.circle.send.PostCircleVideoFragment
import cn.peldarel.circle.circle.widget.edit.TEditText
import cn.peldarel.circle.circle.widget.edit.TObject
import com.tbruyelle.rxpermissions3.RxPermissions

class PostCircleVM(private val activity: PostCircleActivity, private val binding: PostCircleActivityBinding) :
    TEditText.OnTObjectDeleteListener {

    /**
     * Read by the layout through the binding, and only refreshState changes these flags.
     */
    var canAddPicture = true
        private set
    var canAddVideo = true
        private set
    private var canAddMedia = true

    init {
        binding.viewModel = this
    }

    fun submit() {
        if (!canAddPicture) {
            return
        }
        activity.pickMedia()
        activity.hideMediaPanel()
    }


    //viewModel里这样写不好
    fun addVideo() {
        if (!canAddVideo) {
            return
        }
        // Cleared once the video fragment is shown, so the dialog's dismiss listener leaves that
        // fragment open.
        var needDismiss = true
        var videoFragment: PostCircleVideoFragment? = null
        val dialog = DialogHelper.createCommonDialog(
            activity, null, activity.getString(R.string.circle_select_video_tip),
            {
                // API 34 and up asks for camera and microphone only. Below 33 it also asks for
                // storage write, and 33 asks for the media read permissions instead.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
                }
                // After the checker reports a grant, the same set is requested through
                // RxPermissions, whose result is true only when every permission is granted.
                PermissionsChecker.checkPermissions(
                    activity, "选择视频上传需要授权使用相机，麦克风，存储权限", *permissions,
                    onGranted = {
                        RxPermissions(activity).request(*permissions).subscribe { it ->
                            activity.hideMediaPanel()
                            // The media panel hides whether or not access was granted, and a
                            // refusal ends with a toast and no fragment.
                            if (!it) {
                                BdUtilHelper.showToast(TbadkApplication.instance, "权限申请被拒绝，无法开始录制")
                                return@subscribe
                            }
                            needDismiss = false
                            videoFragment = PostCircleVideoFragment()
                            videoFragment!!.show(activity.supportFragmentManager, "video")
                        }
                    }
                )
            }, null, "确认", "取消", true
        )
        // createCommonDialog may return null, and then no listener is attached.
        dialog?.setOnDismissListener {
            if (needDismiss) {
                videoFragment?.dismiss()
            }
        }
    }

    fun openEditor() {
        activity.send()
    }

    fun updateSendButton() {
        val viewModel = activity.viewModel
        val enabled=viewModel.text.isNotEmpty() || viewModel.video != null || viewModel.picture != null
                || viewModel.hyperLink != null
        binding.submitButton.isEnabled = enabled
    }

    fun refreshState() {
        canAddPicture = false
        canAddVideo = false
        canAddMedia= false
        val viewModel = activity.viewModel
        // A picture set blocks video but allows more pictures up to nine. Eight pictures give 8 <
        // 9 and keep adding on, nine turn it off, and a missing list counts as 0. With no picture,
        // a video or link blocks every kind.
        if (viewModel.picture != null) {
            canAddPicture = viewModel.picture?.picList?.size?:0 < 9
        } else if (viewModel.video == null && viewModel.hyperLink == null) {
            canAddPicture = true
            canAddVideo = true
            canAddMedia = true
        }

        // Assigning itself again makes the binding reread the plain flags, which do not notify on
        // their own.
        binding.viewModel = this
    }

    fun clearPanel() {
        activity.clearPanel()
    }

    override fun onObjectDeleted(`object`: TObject) {
    }
}

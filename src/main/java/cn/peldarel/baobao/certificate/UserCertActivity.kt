/*
 * Records a short face video for head certification and submits it through UserCertViewModel.
 * onCreate builds the binding and then registers observers, and a delayed check asks for camera
 * and microphone access. Once access is granted, the record view starts previewing and recording,
 * an audio clip plays and the view model's progress timer starts. The view model drives the rest
 * through LiveData: the DONE state stops recording and starts the upload, the uploading flag
 * toggles a progress bar, and the upload result shows a dialog or a toast. finish() releases the
 * recorder, timer, player and animation that these steps started.
 */
package cn.peldarel.baobao.certificate

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivityUserCertBinding
import cn.peldarel.devlib.callback.BBResult

import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions3.RxPermissions

@SuppressLint("CheckResult")
class UserCertActivity : BaseActivity() {

    private val viewModel by viewModels<UserCertViewModel>()

    lateinit var mBinding: ActivityUserCertBinding

    var mediaPlayer: MediaPlayer? = null

    /**
     * Hands the rationale text and both permissions to PermissionsChecker, with
     * requestFacePermissions as the callback to continue with.
     */
    private fun checkFacePermissions() {
        PermissionsChecker.checkPermissions(
            this,
            getString(R.string.permission_for_user_cert_face),
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            { requestFacePermissions() }
        )
    }

    private fun requestFacePermissions() {
        val rxPermission = RxPermissions(this)
        rxPermission.request(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        ).subscribe {
            // RxPermissions emits a single true only when every requested permission is granted. A
            // denial starts nothing, so the activity just stays on screen.
            if (it) {
                mBinding.recordView.startPreview()
                mBinding.recordView.startRecord()
                // MediaPlayer.create returns null if the clip cannot be prepared, which is why
                // every later use goes through safe calls.
                mediaPlayer = MediaPlayer.create(this, R.raw.auth_audio)
                mediaPlayer?.start()
                mBinding.viewModel?.startProgressTimer()
            }
        }
    }

    /**
     * Only DONE acts; all other states are ignored. Recording stops before the upload so that
     * uploadVideo reads a finished file, the one set as outputFile in bindViews.
     */
    private fun handleCertState(certState: UserCertViewModel.Companion.UserCertState) {
        if (certState == UserCertViewModel.Companion.UserCertState.DONE) {
            mBinding.recordView.stopRecord()
            mBinding.recordView.stopPreview()
            mBinding.viewModel?.uploadVideo(this)
            mBinding.border1.clearAnimation()
        }
    }

    private fun handleFaceResult(uploading: Boolean) {
        if (uploading) {
            showDefaultProgress()
        } else {
            hideProgressBar()
        }
    }

    /**
     * A true result shows a confirm dialog whose dismissal finishes the activity. A false result
     * only shows a toast and leaves the screen open.
     */
    private fun showSubmitResult(result: Boolean) {
        if (result) {
            val dialog = DialogHelper.showConfirmDialog(
                this,
                "扫描成功",
                "您的真人头像认证已提交审核，请耐心等待～",
                { sendFailedResult() }
            )
            dialog?.apply {
                setOnDismissListener {
                    this@UserCertActivity.onSubmitDialogDismissed(it)
                }
            }
        } else {
            ToastUtil.showToast(this, "提交失败")
        }
    }

    private fun bindViews() {
        // The binding must exist before init runs, because init and every observer read mBinding.
        mBinding =
            DataBindingUtil.setContentView(this, cn.peldarel.baobao.profile.R.layout.activity_user_cert)
        mBinding.setViewModel(viewModel)
        mBinding.recordView.outputFile = viewModel.file

        // The bar's maximum is in milliseconds, so progress values from the view model must use
        // the same unit as recordLimitMillis.
        mBinding.progressView.setMaxValue(UserCertViewModel.recordLimitMillis.toFloat())

        RxView.clicks(mBinding.back).subscribe {
            finish()
        }

        val v = mBinding.border1
        animRotate(v)
    }

    private fun init() {
        // Posting with a 100 ms delay runs the permission check on the main thread after onCreate
        // has returned.
        mBinding.recordView.postDelayed({ checkFacePermissions() }, 100)

        mBinding.viewModel?.stateLiveData?.observe(this, Observer {
            handleCertState(it)
        })

        mBinding.viewModel?.uploading?.observe(this, Observer {
            handleFaceResult(it)
        })

        mBinding.viewModel?.uploadResult?.observe(this, Observer {
            showSubmitResult(it)
        })
    }

    /**
     * Spins the view one full turn every 3000 ms about its centre (0.5, 0.5 relative to itself) at
     * constant speed, forever. Only clearAnimation in handleCertState or finish stops it.
     */
    fun animRotate(view: View) {
        val ani: RotateAnimation =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        ani.duration = 3000
        ani.fillAfter = true
        ani.interpolator = LinearInterpolator()
        ani.repeatMode = Animation.RESTART
        ani.repeatCount = Animation.INFINITE
        view.startAnimation(ani)
    }

    override fun finish() {
        // Teardown runs after super.finish(). Setting mediaPlayer to null makes a second finish
        // skip stop and release.
        super.finish()
        mBinding.recordView.stopRecord()
        mBinding.recordView.stopPreview()
        mBinding.viewModel?.cancelTimer()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        mBinding.border1.clearAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        init()
    }

    private fun sendFailedResult() {
        // Ends with code -1 and no data.
        finishWithResult(BBResult<Int>(-1, null))
    }

    private fun onSubmitDialogDismissed(dialog: DialogInterface){
        finish()
    }
}

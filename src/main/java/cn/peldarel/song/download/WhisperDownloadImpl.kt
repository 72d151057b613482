/*
 * Implements IWhisperDownload by converting a whisper to a video file behind a storage-permission
 * request. startDownload returns an Observable that does its work on each subscription. That work
 * takes the current activity, requests read and write storage permissions, and, if they are
 * granted, optionally shows a progress dialog. It then subscribes to RxWhisperToVideo's
 * observable. Its ProgressEvent items drive the dialog and become BBResult values on the outer
 * emitter. No onComplete or onError is called, so subscribers receive only onNext values.
 */
package cn.peldarel.song.download

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.ActivityStateManager
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.common.EventID
import cn.peldarel.baobao.common.IWhisperDownload
import cn.peldarel.baobao.common.ProgressEvent
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import com.maning.mndialoglibrary.MProgressBarDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File

class WhisperDownloadImpl : IWhisperDownload {
    /**
     * This field is reassigned on every subscription before it is used.
     */
    private lateinit var permission: RxPermissions

    @SuppressLint("CheckResult")
    override fun startDownload(
        context: Context,
        whisper: WhisperData,
        isShowProgress: Boolean
    ): Observable<BBResult<File>> {
        // The emitter is kept so that the nested permission and conversion callbacks can push
        // results downstream.
        var emitter: ObservableEmitter<BBResult<File>>? = null
        return Observable.create {
            emitter = it
            val top = ActivityStateManager.sharedInstance().currentActivity()
            // When the current activity is not a BaseActivity, no permission is requested and
            // nothing is emitted.
            if (top is BaseActivity) {
                permission = RxPermissions(top)
                // RxPermissions emits true here only when both permissions are granted.
                permission.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            var dialog: MProgressBarDialog? = null
                            // When isShowProgress is false, dialog stays null and every dialog?.
                            // call below is skipped.
                            if (isShowProgress) {
                                val builder = MProgressBarDialog.Builder(context)
                                builder.setStyle(1)
                                builder.setBackgroundWindowColor(2 * 1024 * 1024 * 1024)
                                builder.setCornerRadius(15.0f)
                                builder.setProgressbarBackgroundColor(context.resources.getColor(R.color.color_888888))
                                builder.setProgressColor(context.resources.getColor(R.color.link_purple))
                                builder.c(4)
                                builder.b(4)
                                builder.setTextColor(context.resources.getColor(R.color.white))
                                dialog = builder.build()
                            }
                            RxWhisperToVideo.createVideoObservable(
                                context,
                                whisper,
                                whisper.user!!.userBase.bbid.toString()
                            ).subscribe {
                                // Every item must be a ProgressEvent, or this cast throws.
                                val model = it as ProgressEvent<*>
                                when (model.event) {
                                    EventID.START -> {
                                        dialog?.showProgress(0, "正在下载 0%")
                                    }
                                    EventID.PROGRESS -> {
                                        // The format "% 2d" prints 5 as " 5" and 42 as " 42".
                                        dialog?.showProgress(model.progress, "正在下载" + String.format("% 2d", model.progress) + "%")
                                    }
                                    EventID.DONE -> {
                                        dialog?.dismiss()
                                        // Success is signaled with code -1, and userData must be a
                                        // File.
                                        emitter?.onNext(BBResult(-1, model.userData as File))

                                    }
                                    EventID.FAIL -> {
                                        ToastUtils.showToast(context, "保存失败")
                                        dialog?.dismiss()
                                        emitter?.onNext(BBResult(1, null))
                                    }
                                    else -> {
                                    }
                                }
                            }
                        } else {
                            // A denied permission emits the same code 1 and null result as FAIL,
                            // but shows no toast.
                            emitter?.onNext(BBResult(1, null))
                        }
                    }
            }
        }
    }

    override fun init(context: Context) {

    }
}

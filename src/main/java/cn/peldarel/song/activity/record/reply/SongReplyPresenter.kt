/*
 * Publishes a sung reply. The recording is resolved (the filtered file is preferred), its MD5 and
 * duration are computed together, recordings under four seconds are rejected, the voice is
 * uploaded, and the reply endpoint is called with the upload's key. submit shows a loading dialog
 * as soon as it is called, but the rest runs only when the caller subscribes to the returned
 * Observable. A 20-second timeout task on the base presenter's handler covers the upload and
 * reply, and each success or error path removes it.
 */
package cn.peldarel.song.activity.record.reply

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils

import cn.peldarel.adk.data.song.WhisperReplayData
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.setting.Setting
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.song.activity.record.BasePresenter
import cn.peldarel.song.bean.LocalVoiceData
import cn.peldarel.song.bean.SongPost

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File

class SongReplyPresenter(public val activity: Activity,  val from: Int): BasePresenter(activity) {

    private val songService: SongService = RetrofitClient.retrofit.create(SongService::class.java)


    fun submit(songPost: SongPost): Observable<WhisperReplayData> {
        cn.peldarel.baobao.dialog.DialogHelper.showLoadingDialog(activity, "接唱发布中...")

        // When both files are null, the empty string fails in map below and emits an error with a
        // re-record message.
        return Observable.just(songPost.filterFile ?: songPost.file ?: "")
                .subscribeOn(Schedulers.io())
                .map { t ->
                    if (t is String && TextUtils.isEmpty(t)) {
                        throw IllegalArgumentException("录音文件丢失，请重试录制")
                    }
                    t as File
                }.subscribeOn(AndroidSchedulers.mainThread())
                .flatMap { t ->
                    Observable.zip(RxFile.md5(t), RxFile.duration(t), BiFunction<String, Int, LocalVoiceData> { t1, t2 ->
                        LocalVoiceData(t1, t2 / 1000, t2, t)
                    })
                }
                .flatMap {
                    // Duration is whole seconds from milliseconds by integer division. So 3999 ms
                    // gives 3 and is rejected, and 4000 ms passes.
                    if(it.duration < 4) {
                        throw  IllegalStateException(activity.getString(R.string.error_too_short))
                    }
                    uploadVoice(it, songPost).doOnError {

                    }
                }
                .doOnError {
                    // Errors from any earlier step (missing file, short recording, upload or
                    // reply) reach this hook and close the loading dialog.
                    cn.peldarel.baobao.dialog.DialogHelper.dismissLoading()
                }
    }

    @SuppressLint("CheckResult")
    private fun uploadVoice(data: LocalVoiceData, songPost: SongPost): Observable<WhisperReplayData> {
        // The timeout stays pending until it is removed after the reply or on an error.
        handler.postDelayed(timeoutTask, 20000)
        return UploadUtil.uploadVoice(data.file, data.duration, data.msDuration, type = 2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    disposables.add(it)
                }
                .flatMap {
                    // The reply sends audioFilter plus one and scales volume linearly. For
                    // example, 0.8 gives 0.3*200/3 = 20 and 0.2 gives -20. card must be non-null
                    // here or !! throws.
                    val upVoice = it
                    if (upVoice.hasError) {
                        throw  IllegalStateException(upVoice.error.usermsg)
                    }
                    // volume is sent on the server's scale, centred on 0.5
                    songService.reply(upVoice.voiceKey, upVoice.duration, songPost.card!!.wId, from, songPost.audioFilter + 1, songPost.card!!.identification, ((songPost.volume - 0.5) * 200 / 3).toInt(), songPost.environment)
                            .doOnSubscribe {
                                disposables.add(it)
                            }
                            .subscribeOn(AndroidSchedulers.mainThread()).doOnNext {
                                // The dialog closes before the error check, so a server-side error
                                // still leaves no dialog open.
                                cn.peldarel.baobao.dialog.DialogHelper.dismissLoading()
                                handler.removeCallbacks(timeoutTask)
                                if (it.hasError) {
                                    throw  IllegalStateException(it.error.usermsg)
                                }
                                ToastUtils.showToast(AdpInterface.getApplication(), activity.getString(R.string.publish_success))
                                if (Setting.isJumpAfterPost()) {
                                    // Navigation happens only when the whisper has a description
                                    // and the activity is still alive, and navigation errors are
                                    // ignored.
                                    if (it.whisper?.wDesc != null && !activity.isFinishing) {
                                        SongRouter.openWhisper(context, it.whisper!!, false)
                                                .subscribe({}, {})
                                    }
                                }
                                if (!TextUtils.isEmpty(songPost.draftKey)) {
                                    // After a successful reply, the saved draft for this post is
                                    // cleared.
                                    KVStore.put(songPost.draftKey!!, null)
                                }
                                cn.peldarel.baobao.dialog.DialogHelper.dismissLoading()
                            }.doOnError {

                                // An error here also passes through the outer doOnError, so
                                // handleTimeout may run twice for one failure.
                                handler.removeCallbacks(timeoutTask)
                                handleTimeout()
                            }
                }.doOnError {
                    handler.removeCallbacks(timeoutTask)
                    handleTimeout()
                }

    }

    /**
     * Adds dialog dismissal to the base timeout handling, so a timeout or error never leaves the
     * loading dialog showing.
     */
    override fun handleTimeout() {
        super.handleTimeout()
        cn.peldarel.baobao.dialog.DialogHelper.dismissLoading()
    }
}

/*
 * Publishes a recorded song together with its images. onComplete shows a loading dialog, arms a
 * 20-second timeout and turns each attached image into a picture key, uploading images that lack
 * one. submit then runs uploadVoice, whose result it reads back from viewModel.upVoiceData, and
 * sends everything to SongService.add. On success the timeout is cancelled and the cached
 * recording and any draft are deleted. Every failure path dismisses the loading dialog.
 */
package cn.peldarel.song.activity.record.song

import android.annotation.SuppressLint
import android.text.TextUtils
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.UpVoiceData
import cn.peldarel.adk.data.song.WhisperResponseData
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.setting.Setting
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.common.data.UpPicData
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.data.ErrorData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.song.R
import cn.peldarel.song.activity.record.BasePresenter
import cn.peldarel.song.activity.record.PostViewModel
import cn.peldarel.song.activity.record.draft.SongDraftManager
import cn.peldarel.song.bean.LocalVoiceData
import com.hwangjr.rxbus.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File

class SongPreviewPresenter(val activity: BaseActivity, private val viewModel: PostViewModel) : BasePresenter(activity) {

    private val songService = RetrofitClient.retrofit.create(SongService::class.java)

    @SuppressLint("CheckResult")
    private fun uploadVoice(): Observable<UpVoiceData> {

        // Prefers the filtered recording over the raw one; when both are null the String fallback
        // reaches the map below, which turns it into an error.
        return Observable.just(viewModel.filterFile ?: viewModel.file ?: "")
            .map {
                if (it is String) {
                    // neither the filtered nor the raw recording is available
                    throw IllegalArgumentException("录音文件丢失，请重新录制")
                }
                val file = it as File
                return@map file
            }
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap { file ->
                Observable.zip(RxFile.md5(file),
                        RxFile.duration(file),
                        BiFunction<String, Int, LocalVoiceData> { t1, t2 -> LocalVoiceData(t1, t2 / 1000, t2, file) })
                        .doOnError { DialogHelper.dismissLoading() }
            }.flatMap {
                // Duration is whole seconds from t2 / 1000 with t2 in milliseconds, so 3999 ms
                // gives 3 and is rejected while 4000 ms gives 4 and passes.
                if (it.duration < 4) {
                    throw IllegalStateException(activity.getString(R.string.error_too_short))
                }
                UploadUtil.uploadVoice(it.file, it.duration, it.msDuration, 0, 2).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // Throwing here fails the stream; on success the result is stored in
                            // the view model because submit reads the voice key and durations from
                            // there.
                            if (it.hasError) {
                                throw IllegalStateException(it.error.usermsg)
                            }
                            viewModel.upVoiceData.value = it
                        }
                        .doOnError { DialogHelper.dismissLoading() }
            }

    }

    fun onComplete(mode: Int): Observable<WhisperResponseData> {

        DialogHelper.showLoadingDialog(activity, "领唱发布中...")
        // The timeout task is removed only inside submit, in its doOnNext or doOnError.
        handler.postDelayed(timeoutTask, 20000L)
        val picKeys = ArrayList<String>()
        val uploadObservables = ArrayList<Observable<UpPicData>>()
        // A null image list adds no observables, so the else branch below submits with no picture
        // keys.
        viewModel.imageList?.forEach {
            if (TextUtils.isEmpty(it.photoKey)) {
                //需要上传
                val upload = UploadUtil.uploadPic(it.localPath, type = 1)
                uploadObservables.add(upload)
            } else {
                // Images that already have a key are emitted as a completed upload carrying
                // ErrorData code 200, so they join the same stream as fresh uploads.
                val createObservable = Observable.create<UpPicData> { emitter ->
                    val upPic = UpPicData(it.photoKey, it.photoUrl)
                    upPic.error = ErrorData(200, "", "")
                    emitter.onNext(upPic)
                    emitter.onComplete()
                }
                uploadObservables.add(createObservable)
            }
        }
        if (uploadObservables.size > 0) {
            // concat runs uploads one after another in list order, so picKeys keeps the image
            // order. The later reduce only waits for all uploads and its value is discarded,
            // because submit reads picKeys.
            return Observable.concat(uploadObservables).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        disposables.add(it)
                    }
                    .doOnNext {
                        // failed uploads are skipped instead of aborting the post
                        if (!it.hasError) {
                            picKeys.add(it.picKey)
                        }
                    }.doOnError {
                        DialogHelper.dismissLoading()
                    }.reduce { t1, t2 -> UpPicData() }
                    .flatMapObservable(Function { submit(picKeys, mode) })
        } else {
            // With no images, submit receives an empty list, which joinToString sends as an empty
            // string.
            return Observable.just(picKeys).flatMap { submit(picKeys, mode) }
        }

    }

    @SuppressLint("CheckResult")
    private fun submit(picKeys: List<String>, mode: Int): Observable<WhisperResponseData> {
        return uploadVoice().flatMap {
            // Volume is mapped as (volume - 0.5) * 200 / 3, so 0.5 sends 0 and 0.8 sends 20.
            // audioFilter is sent one higher than stored.
            songService.add(viewModel.upVoiceData.value!!.voiceKey,
                    viewModel.upVoiceData.value!!.duration,
                    viewModel.upVoiceData.value!!.msDuration,
                    picKeys.joinToString(","),
                    viewModel.songInfo!!.sId.toInt(),
                    viewModel.songInfo?.isCustomSing ?: 0,
                    viewModel.audioFilter + 1,
                    ((viewModel.volume - 0.5) * 200 / 3).toInt(),
                    mode,
                    viewModel.bolSameStyle,
                    viewModel.environment,
                    if (viewModel.selectCoverType == activity.getString(R.string.select_from_phone_gallery)) {
                        // 1 only when the chosen cover type equals the phone-gallery string,
                        // otherwise 0.
                        1
                    } else {
                        0
                    }
            )
        }.doOnNext {
            // Cancelled before the error check, so the timeout cannot fire after the server has
            // answered, even when the answer carries an error.
            handler.removeCallbacks(timeoutTask)
            if (it.hasError) {
                throw IllegalStateException(it.error.usermsg)
            }
            DialogHelper.dismissLoading()
            //唱歌成功后强制刷新个人资料
            BBAccount.refreshProfile()

            // delete cache file
            viewModel.file?.let {
                // The view-model reference is cleared only after the asynchronous delete
                // completes.
                RxFile.deleteFileAsync(it).subscribe {
                    viewModel.file = null
                }

            }

            if (Setting.isJumpAfterPost()) {
                // Jumps to the posted whisper only when the setting allows it, a description is
                // present and the activity is not finishing.
                if (it.whisper?.wDesc != null && !activity.isFinishing) {
                    SongRouter.openWhisper(this.context, it.whisper!!, false).subscribe({}, {})
                }
            }


            // Only posts that came from a draft delete that draft and broadcast VIDEO_POST_DONE.
            viewModel.mDraftKey?.let {
                SongDraftManager.deleteDraft(it)
                RxBus.get().post("VIDEO_POST_DONE", Any())
            }

        }.doOnError {
            DialogHelper.dismissLoading()
            handler.removeCallbacks(timeoutTask)
            // Failures reuse the timeout handling, whose override below also dismisses the loading
            // dialog.
            handleTimeout()
            it.printStackTrace()
        }
    }

    override fun handleTimeout() {
        super.handleTimeout()
        DialogHelper.dismissLoading()
    }
}

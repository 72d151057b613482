/*
 * Runs two user certification flows and publishes their state to the UI through LiveData and
 * ObservableField. In the recording flow, startProgressTimer ticks every 80 ms and turns elapsed
 * time into a step caption and a progress value. After 12 seconds finishProgress stops the timer
 * and posts DONE. uploadVideo then uploads `file`, registers the returned key with the server, and
 * reports the outcome through uploading and uploadResult. In the face flow,
 * checkPermissionAndStart asks for camera and microphone, fetches verification parameters, runs
 * the face verification SDK, reports its result to the server and then publishes faceAuthSuccess.
 */
package cn.peldarel.baobao.certificate

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.CertData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.BdFileHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.data.FaceAuthData
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.common.data.UpVideoData
import cn.peldarel.common.util.UploadListener
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.google.gson.JsonObject
import com.maning.mndialoglibrary.MProgressDialog
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import com.webank.facelight.contants.WbFaceError
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner
import com.webank.facelight.tools.WbCloudFaceVerifySdk
import com.webank.facelight.ui.FaceVerifyStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class UserCertViewModel : ViewModel() {
    companion object {
        /**
         * Retrofit service that uploadVideo uses to register the uploaded video's key; it lives in
         * the companion object, so one instance serves every ViewModel.
         */
        val commonService = RetrofitClient.retrofit.create(CommonService::class.java)
        /**
         * Recording length of 12,000 ms: startProgressTimer finishes once elapsed time exceeds it,
         * and uploadVideo passes it on to the upload call.
         */
        val recordLimitMillis=12 * 1000

        /**
         * Each caption in processSteps covers 3,000 ms of elapsed time.
         */
        private val frameIntervalMillis = 3000
        /**
         * Captions are read once from the application's resources; startProgressTimer indexes them
         * by elapsed time.
         */
        private val processSteps = TbadkApplication.getInst().resources.getStringArray(R.array.cert_process)
        /**
         * Within this class, only DONE is ever posted, by finishProgress.
         */
        enum class UserCertState{
            NONE,
            P1,
            P2,
            P3,
            P4,
            DONE
        }
    }


    val file = File(BdFileHelper.getFileDir() + "auth_video.mp4")
    val statusText = ObservableField<String>("")

    /**
     * Created by startProgressTimer; cancelTimer, finishProgress and onCleared each cancel it and
     * set it to null.
     */
    private var timer: Timer? = null

    val stateLiveData=MutableLiveData<UserCertState>()
    val progress=ObservableField<Int>(0)
    val uploading = MutableLiveData<Boolean>()
    val uploadResult=MutableLiveData<Boolean>()
    /**
     * Set when the timer starts; other classes can read it, but only this class writes it.
     */
    var startTime=0L
        private set
    var certData: CertData?=null

    fun cancelTimer(){
        timer?.cancel()
        timer=null
    }

    /**
     * Stops the ticks once the ViewModel is cleared, so the timer thread no longer writes to
     * statusText and progress.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        timer=null
    }



    /**
     * startLiveAuth runs only from the granted-permission lambda.
     */
    fun checkPermissionAndStart(context: BaseActivity) {
        PermissionsChecker.checkPermissions(
            context,
            context.getString(R.string.permission_for_user_cert),
            arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO),
            {
                startLiveAuth(context)
            }
        )
    }

    fun startProgressTimer() {
        // Cancelling the old timer first makes a repeated start restart the clock instead of
        // running two tasks at once.
        timer?.cancel()
        timer = Timer()
        startTime= System.currentTimeMillis()
        // Ticks start at once and repeat every 80 ms on the Timer's own thread.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                val time=System.currentTimeMillis()-startTime
                // Past 12,000 ms the run ends; finishProgress posts its state with postValue
                // because this code runs off the main thread.
                if(time>recordLimitMillis){
                    finishProgress()
                }
                // Integer division picks the caption: at 7,500 ms the index is 7500 / 3000 = 2.
                val index=time/frameIntervalMillis
                statusText.set(processSteps[index.toInt()])
                // Progress holds elapsed milliseconds, not a percentage, so it climbs to about
                // 12,000.
                progress.set(time.toInt())

            }
        }, 0, 80)
        // Sets the first caption on the calling thread without waiting for the timer thread's
        // first tick.
        statusText.set(processSteps[0])
    }

    fun uploadVideo(context: Context){
        // postValue lets this flag be raised from any thread.
        uploading.postValue(true)
        // The file is emitted after a 500 ms delay on the io scheduler and handed to the upload on
        // the main thread.
        Observable
            .just(file)
            .delay(500,TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                UploadUtil.uploadVideoPath(
                    file.absolutePath,
                    recordLimitMillis,object : UploadListener {
                    // A failed upload clears uploading and posts a false uploadResult.
                    override fun onError(code: Int, msg: String?) {
                        uploading.postValue(false)
                        uploadResult.postValue(false)
                    }

                    // A finished upload does not count as success until the server accepts the
                    // video key.
                    override fun onSuccess(data: UpVideoData) {
                        commonService
                            .uCertificateVideo(videoKey = data.videoKey)
                            .subscribe({
                                uploading.postValue(false)
                                // A server-side error is shown as a toast and counts as a failed
                                // upload; uploading is cleared on every branch.
                                if(it.hasError){
                                    ToastUtil.showToast(context,it.error.usermsg)
                                    uploadResult.postValue(false)
                                }else{
                                    uploadResult.postValue(true)
                                }
                            }, {
                                // If the registration request itself fails, the result is the same
                                // as a failed upload.
                                uploading.postValue(false)
                                uploadResult.postValue(false)
                            })
                    }

                    override fun onProgress(progress: Int) {

                    }

                })
            }

    }

    /**
     * Stops the timer and posts DONE; the timer's own tick also calls it.
     */
    fun finishProgress(){
        timer?.cancel()
        timer=null
        stateLiveData.postValue(UserCertState.DONE)
    }

    /**
     * 以下是人脸验证
     */
    private val profileService=RetrofitClient.retrofit.create(ProfileService::class.java)


    /**
     * Set only after the server accepts the reported outcome. If that report fails, a toast
     * appears and nothing is posted.
     */
    val faceAuthSuccess = MutableLiveData<Boolean>()

    @SuppressLint("CheckResult")
    private fun startLiveAuth(activity: BaseActivity){
        DialogHelper.showProgressDialog(
            activity,
            "加载中.."
        )
        profileService
            .faceGetFaceID()
            .bindUntilEvent<FaceAuthData>(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe({ data->
            if(data.hasError){
                MProgressDialog.dismissProgress()
                BdUtilHelper.showToast(activity,data.error.usermsg)
                return@subscribe
            }else{
                val bundle = Bundle()
                // The server-supplied parameters are passed by position in ACT mode, so their
                // order must match the InputData constructor.
                val inputData = WbCloudFaceVerifySdk.InputData(
                    data.faceId, data.orderId, data.appId, data.version, data.nonce, data.bbid, data.sign,
                    FaceVerifyStatus.Mode.ACT, data.keyLicence
                )
                bundle.putSerializable("inputData", inputData)
                bundle.putBoolean("showSuccessPage", true)
                bundle.putBoolean("showFailPage", true)
                //证明配置支持比对身份证 idCard
                bundle.putString(
                    "compareType",
                    "idCard"
                )
                WbCloudFaceVerifySdk.getInstance()
                    .initSdk(activity, bundle, object : WbCloudFaceVeirfyLoginListner {
                        override fun onLoginSuccess() {
                            // Verification starts only after the SDK login callback reports
                            // success.
                            WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(
                                activity
                            ) { result ->
                                MProgressDialog.dismissProgress()
                                if (result.isSuccess) {
                                //人脸识别成功
                                    val json=JsonObject()
                                    // The report carries the SDK's liveRate, sign, similarity and
                                    // orderNo, with status 1, keyed by the server's orderId.
                                    json.addProperty("liveRate",result.liveRate)
                                    json.addProperty("sign",result.sign)
                                    json.addProperty("similarity",result.similarity)
                                    json.addProperty("orderNo",result.orderNo)
                                    profileService
                                        .faceGetResult(data.orderId,1,json.toString())
                                        .subscribe({
                                            if(it.hasError){
                                                BdUtilHelper.showToast(activity,it.error.usermsg)
                                                return@subscribe
                                            }else{
                                                faceAuthSuccess.setValue(true)
                                            }
                                        }, {
                                            BdUtilHelper.showToast(activity, it.message)
                                        })
                                } else {
                                    // A failed verification is still reported, with status 0 and
                                    // an empty payload.
                                    profileService
                                        .faceGetResult(data.orderId,0,"")
                                        .subscribe({
                                            if(it.hasError){
                                                BdUtilHelper.showToast(activity,it.error.usermsg)
                                                return@subscribe
                                            }else{
                                                // False here means the server accepted a failed
                                                // verification, not that a request failed.
                                                faceAuthSuccess.setValue(false)
                                            }
                                        }, {
                                            BdUtilHelper.showToast(activity, it.message)
                                        })
                                }
                            }
                        }

                        // A login failure shows the error's description, which may be null, and
                        // posts nothing to faceAuthSuccess.
                        override fun onLoginFailed(error: WbFaceError?) {
                            BdUtilHelper.showToast(activity,error?.desc)
                            MProgressDialog.dismissProgress()
                        }
                    })
            }
        }, {
            // If fetching the parameters fails, the code only dismisses the dialog and shows a
            // toast.
            MProgressDialog.dismissProgress()
            BdUtilHelper.showToast(activity, it.message)
        })
    }

}

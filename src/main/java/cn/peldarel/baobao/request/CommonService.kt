package cn.peldarel.baobao.request

import android.os.Build

import cn.peldarel.adk.core.data.OrderData
import cn.peldarel.adk.core.data.PayResultData
import cn.peldarel.adk.core.data.PollingData
import cn.peldarel.adk.core.data.PositionData
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.AddAdminData
import cn.peldarel.adk.data.AntiAppealData
import cn.peldarel.adk.data.AppEvaluatereward
import cn.peldarel.adk.data.AtUser
import cn.peldarel.adk.data.CelebrityList
import cn.peldarel.adk.data.CircleAddReplyData
import cn.peldarel.adk.data.ExpressionDetailData
import cn.peldarel.adk.data.ExpressionListData
import cn.peldarel.adk.data.FirstPayWheelInfo
import cn.peldarel.adk.data.FmTopicList
import cn.peldarel.adk.data.GiftData
import cn.peldarel.adk.data.GiftInfo
import cn.peldarel.adk.data.HeadLineNews
import cn.peldarel.adk.data.InvalidateData
import cn.peldarel.adk.data.LoveGroupJoinData
import cn.peldarel.adk.data.MallLuckyItem
import cn.peldarel.adk.data.MobileAuth
import cn.peldarel.adk.data.PackGiftData
import cn.peldarel.adk.data.SignatureData
import cn.peldarel.adk.data.SpropsData
import cn.peldarel.adk.data.SyncextData
import cn.peldarel.adk.data.SysChildAdd
import cn.peldarel.adk.data.SysChildList
import cn.peldarel.adk.data.SysInitData
import cn.peldarel.adk.data.SysNlinit
import cn.peldarel.adk.data.SyncMusicData
import cn.peldarel.adk.data.UpVoiceData
import cn.peldarel.baobao.AppConfig
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.data.LoginData
import cn.peldarel.common.data.UpPicData
import cn.peldarel.common.data.UpVideoData
import cn.peldarel.common.util.DeviceIDMananger
import cn.peldarel.devlib.app.AppInfoUtil
import cn.peldarel.devlib.app.DeviceInfoMananger
import cn.peldarel.devlib.app.PackageInfoMananger
import cn.peldarel.devlib.data.CommonData

import io.reactivex.Observable

import java.util.Objects

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Each Observable method here sends its request only when subscribed, and sends it again on every
 * new subscription. Suspend methods return the parsed body directly and throw on a non-2xx
 * response. Default argument values are Kotlin defaults, so they are read again at the call site
 * on every call (device IDs, uid, stored referrer), not once when the service is created.
 */
interface CommonService {

    //领取极速充值的一次抽奖机会
    @GET("/zg/firstpay/luckwheelinfo")
    fun zgFirstpayLuckwheelinfo(@Query("deviceId2") deviceId2: String): Observable<FirstPayWheelInfo>

    /**
     * 获取游戏幸运奖的具体详情,抽中游戏奖时的动画
     */
    @GET("/mall/luckyitem")
    fun mallLuckyitem(
        @Query("luckyId") luckyId: String,
        @Query("from") from: Int
    ): Observable<MallLuckyItem>

    @GET("/mall/luckyview")
    fun mallLuckyview(
        @Query("luckyId") luckyId: String,
        @Query("from") from: Int,
        @Query("luckyType") luckyType: Int
    ): Observable<CommonData>

    /**
     * Every upload method in this interface carries the header urlname: media. A new upload
     * endpoint should carry it too, so it is sent the same way as the others.
     */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/uppic")
    fun uploadPic(
        @Part part: MultipartBody.Part,
        @Part("type") type: Int,
        @Part("bolFillWhite") bolFillWhite: Int = 0,
        @Part("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<UpPicData>

    /**
     * This overload has no bolFillWhite part at all, so the form sends no such part. That is not
     * the same as sending the 0 default used by the overload above.
     */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/uppic")
    fun uploadPic(
        @Part part: MultipartBody.Part,
        @Part("type") type: Int,
        @Part("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<UpPicData>

    /** uploadPic with its bolFillWhite part, under the name the upload closures call. */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/uppic")
    fun uploadPic3(
        @Part part: MultipartBody.Part,
        @Part("type") type: Int,
        @Part("bolFillWhite") bolFillWhite: Int = 0,
        @Part("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<UpPicData>

    /** uploadPic without a bolFillWhite part. */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/uppic")
    fun uploadPic2(
        @Part part: MultipartBody.Part,
        @Part("type") type: Int,
        @Part("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<UpPicData>

    @Multipart
    @Headers("urlname:media")
    @POST("/s/uppic")
    suspend fun doUploadPic(
        @Part part: MultipartBody.Part,
        @Part("type") type: Int,
        @Part("apiVersion") apiVersion: String
    ): UpPicData

    @POST("/anti/appeal")
    @FormUrlEncoded
    fun antiAppeal(@Field("content") content: String): Observable<AntiAppealData>

    /**
     * This overload sends duration and msDuration but no uId. The overload below drops the
     * durations and sends uId instead, which defaults to BBAccount.newUid at call time.
     */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/upvideo")
    fun uploadVideo(
        @Part part: MultipartBody.Part,
        @Part("md5") md5: String,
        @Part("fileTotalSize") fileTotalSize: Int,
        @Part("blockCount") blockCount: Int,
        @Part("currBlockNum") currBlockNum: Int,
        @Part("duration") duration: Int,
        @Part("msDuration") msDuration: Int,
        @Part("type") type: Int = 1,
        @Part("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<UpVideoData>

    @Multipart
    @Headers("urlname:media")
    @POST("/s/upvideo")
    fun uploadVideo(
        @Part part: MultipartBody.Part,
        @Part("md5") md5: String,
        @Part("fileTotalSize") fileTotalSize: Int,
        @Part("blockCount") blockCount: Int,
        @Part("currBlockNum") currBlockNum: Int,
        @Part("type") type: Int = 1,
        @Part("uId") uId: String = BBAccount.newUid ?: "",
        @Part("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<UpVideoData>

    /** uploadVideo with the durations, under the name the upload closures call. */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/upvideo")
    fun uploadVideo3(
        @Part part: MultipartBody.Part,
        @Part("md5") md5: String,
        @Part("fileTotalSize") fileTotalSize: Int,
        @Part("blockCount") blockCount: Int,
        @Part("currBlockNum") currBlockNum: Int,
        @Part("duration") duration: Int,
        @Part("msDuration") msDuration: Int,
        @Part("type") type: Int = 1,
        @Part("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<UpVideoData>

    /** uploadVideo without the durations, sending uId. */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/upvideo")
    fun uploadVideo2(
        @Part part: MultipartBody.Part,
        @Part("md5") md5: String,
        @Part("fileTotalSize") fileTotalSize: Int,
        @Part("blockCount") blockCount: Int,
        @Part("currBlockNum") currBlockNum: Int,
        @Part("type") type: Int = 1,
        @Part("uId") uId: String = BBAccount.newUid ?: "",
        @Part("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<UpVideoData>

    /** uploadVoice with the duration only. */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/upvoice")
    fun uploadVoice2(
        @Part part: MultipartBody.Part,
        @Query("duration") duration: Int,
        @Query("uId") uId: String = BBAccount.newUid.orEmpty(),
        @Query("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<UpVoiceData>

    /** uploadVoice with the duration in seconds and milliseconds and the recording's bitrate and sample rate. */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/upvoice")
    fun uploadVoice3(
        @Part part: MultipartBody.Part,
        @Query("duration") duration: Int,
        @Query("msDuration") msDuration: Int,
        @Query("bitrate") bitrate: Int,
        @Query("sampleRate") sampleRate: Int,
        @Query("uId") uId: String = BBAccount.newUid.orEmpty(),
        @Query("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<UpVoiceData>

    /**
     * The audio goes in the multipart body, but duration, type, uId and apiVersion go in the URL
     * query string, unlike uploadPic and uploadVideo, which send their values as parts. Moving
     * them into parts changes what the server receives.
     */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/upvoice")
    fun uploadVoice(
        @Part part: MultipartBody.Part,
        @Query("duration") duration: Int,
        @Query("msDuration") msDuration: Int,
        @Query("type") type: Int,
        @Query("bolCutBlank") bolCutBlank: Int,
        @Query("uId") uId: String = BBAccount.newUid.orEmpty(),
        @Query("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<UpVoiceData>

    //上传语音
    @Multipart
    @Headers("urlname:media")
    @POST("/s/upvoice")
    fun uploadVoice(
        @Part part: MultipartBody.Part,
        @Query("duration") duration: Int,
        @Query("uId") uId: String = BBAccount.newUid.orEmpty(),
        @Query("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<UpVoiceData>

    @GET("/sys/invalid")
    fun sysInvalid(): Observable<InvalidateData>

    /**
     * The map must hold no null keys or values, or Retrofit throws when building the request. An
     * empty map is still sent as an empty form body.
     */
    @POST("/sys/syncext")
    @FormUrlEncoded
    fun sysSyncext(@FieldMap map: Map<String, String>): Observable<SyncextData>

    /**
     * The Kotlin parameter is named journal, but it is sent as the query key "expression".
     */
    @GET("/sys/exprdetail")
    fun sysExprdetail(@Query("expression") journal: String): Observable<ExpressionDetailData>

    @GET("/sys/exprlist")
    fun sysExprlist(): Observable<ExpressionListData>

    @GET("/sync/noblegift")
    fun syncNoblegift(): Observable<GiftData>

    @GET("/sync/packgift")
    fun syncPackGift(): Observable<PackGiftData>

    @GET("/app/celebritylist")
    fun appCelebritylist(): Observable<CelebrityList>

    @GET("/sys/childlist")
    fun sysChildlist(): Observable<SysChildList>

    @GET("/sys/childadd")
    fun sysChildadd(): Observable<SysChildAdd>

    /**
     * The Kotlin parameter uid is sent as the form key "yUId".
     */
    @POST("/sys/childlogin")
    @FormUrlEncoded
    fun sysChildlogin(@Field("yUId") uid: String): Observable<LoginData>

    @GET("/z/getgift")
    fun getGift(@Query("giftId") giftId: Int): Observable<GiftInfo>

    /**
     * The Kotlin parameter deviceIds2 is sent as "deviceId2".
     */
    @POST("/z/share")
    @FormUrlEncoded
    fun zShare(
        @Field("zId") zId: Long,
        @Field("shareType") shareType: Int,
        @Field("deviceId2") deviceIds2: String
    ): Observable<CommonData>

    /**
     * The two zSpackGift overloads post to the same path. The second differs only by the added
     * yUId field.
     */
    @POST("/z/spackgift")
    @FormUrlEncoded
    fun zSpackGift(
        @Field("zId") zId: Long,
        @Field("localMId") localMId: Long,
        @Field("giftId") giftId: Int,
        @Field("giftNum") giftNum: Int,
        @Field("comboId") comboId: Int,
        @Field("sendNum") sendNum: Int
    ): Observable<CommonData>

    @POST("/z/spackgift")
    @FormUrlEncoded
    fun zSpackGift(
        @Field("zId") zId: Long,
        @Field("localMId") localMId: Long,
        @Field("giftId") giftId: Int,
        @Field("giftNum") giftNum: Int,
        @Field("comboId") comboId: Int,
        @Field("sendNum") sendNum: Int,
        @Field("yUId") yUId: String
    ): Observable<CommonData>

    /**
     * Also sends from, inputText and deviceId2, none of which zSpackGift sends.
     */
    @POST("/z/spkgift")
    @FormUrlEncoded
    fun zSpkgift(
        @Field("zId") zId: Long,
        @Field("localMId") localMId: Long,
        @Field("giftId") giftId: Int,
        @Field("giftNum") giftNum: Int,
        @Field("comboId") comboId: Int,
        @Field("yUId") yUId: String,
        @Field("from") from: Int,
        @Field("sendNum") sendNum: Int,
        @Field("inputText") inputText: String,
        @Field("deviceId2") deviceIds2: String
    ): Observable<CommonData>

    @POST("/z/sprops")
    @FormUrlEncoded
    fun zSprops(@Field("zId") zId: Long, @Field("typeId") typeId: Int): Observable<SpropsData>


    @GET("/app/evaluate")
    fun appEvaluate(): Observable<CommonData>


    @POST("/im/getmsg")
    @FormUrlEncoded
    fun imGetmsg(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<PollingData>

    /**
     * deviceId2 defaults to SysInit.getDeviceId() at call time. syncGiftsdk sends only the
     * version.
     */
    @GET("/sync/gift")
    fun syncGift(@Query("version") version: Int, @Query("deviceId2") deviceIds2: String = SysInit.getDeviceId()): Observable<GiftData>

    @GET("/sync/giftsdk")
    fun syncGiftsdk(@Query("version") version: Int): Observable<GiftData>

    /**
     * The background music list.
     */
    @GET("/sync/music")
    fun syncMusic(): Observable<SyncMusicData>

    @FormUrlEncoded
    @POST("/pay/result")
    fun payResult(
        @Field("orderId") orderId: String,
        @Field("pType") pType: Int,
        @Field("pResult") pResult: Int
    ): Observable<PayResultData>

    /**
     * Adds ssl and the two Google Play fields to the payResult form. Failures surface as thrown
     * exceptions rather than an error emission.
     */
    @FormUrlEncoded
    @POST("/pay/result")
    suspend fun payResultSuspend(
        @Field("orderId") orderId: String,
        @Field("pType") pType: Int,
        @Field("pResult") pResult: Int,
        @Field("ssl") ssl: Int,
        @Field("googlePayData") googlePayData: String,
        @Field("googlePaySign") googlePaySign: String
    ): PayResultData

    @FormUrlEncoded
    @POST("/pay/new")
    fun payNew(
        @Field("pType") pType: Int,
        @Field("itemId") itemId: Long,
        @Field("loginToken") loginToken: String?,
        @Field("tdBlackBox") tdBlackBox: String,
        @Field("from") from: Int
    ): Observable<OrderData>

    /**
     * Same as payNew plus the ssl field.
     */
    @FormUrlEncoded
    @POST("/pay/new")
    suspend fun payNewSuspend(
        @Field("pType") pType: Int,
        @Field("itemId") itemId: Long,
        @Field("loginToken") loginToken: String,
        @Field("tdBlackBox") tdBlackBox: String,
        @Field("from") from: Int,
        @Field("ssl") ssl: Int
    ): OrderData

    @FormUrlEncoded
    @POST("/z/addadmin")
    fun zAddadmin(@Field("yUId") yUId: String): Observable<AddAdminData>

    @FormUrlEncoded
    @POST("/z/deladmin")
    fun zDeladmin(@Field("yUId") yUId: String): Observable<CommonData>;

    @FormUrlEncoded
    @POST("/u/certificate")
    fun uCertificate(
        @Field("type") type: Int,
        @Field("code") code: String
    ): Observable<CommonData>

    /**
     * The caller's map supplies all fields. The type/code overload above covers the common case.
     */
    @FormUrlEncoded
    @POST("/u/certificate")
    fun uCertificate(
        @FieldMap params: MutableMap<String, String>
    ): Observable<CommonData>

    /**
     * type defaults to 5 but comes before the required videoKey, so a call that omits type must
     * pass videoKey by name.
     */
    @FormUrlEncoded
    @POST("/u/certificate")
    fun uCertificateVideo(
        @Field("type") type: Int = 5,
        @Field("videoKey") videoKey: String
    ): Observable<CommonData>

    /**
     * Without uId, the certificate code request identifies the user only by whatever the client
     * attaches outside these fields.
     */
    @FormUrlEncoded
    @POST("/u/certificategencode")
    fun uCertificategencode(
        @Field("areaCode") areaCode: String,
        @Field("telNum") telNum: String
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("/u/certificategencode")
    fun uCertificategencode(
        @Field("uId") uId: String,
        @Field("areaCode") areaCode: String,
        @Field("telNum") telNum: String
    ): Observable<CommonData>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root.
     */
    @GET("u/hightmoment")
    fun uHightmoment(
        @Query("yUId") yUId: String,
        @Query("type") type: Int
    ): Observable<HeadLineNews>

    /**
     * The argument is sent as the query key "available", whatever the parameter is named. The POST
     * overload below sends the full position.
     */
    @GET("/u/position")
    fun uPosition(@Query("available") uId: Int): Observable<PositionData>

    /**
     * longitude and latitude are passed as strings, so the caller controls their formatting and
     * precision.
     */
    @POST("/u/position")
    @FormUrlEncoded
    fun uPosition(
        @Field("position") position: String,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String,
        @Field("poi") poi: Int,
        @Field("coordType") coordType: Int,
        @Field("available") available: Int
    ): Observable<PositionData>

    @FormUrlEncoded
    @POST("/u/search")
    fun uSearch(@Field("keyword") keyword: String): Observable<AtUser>


    /**
     * Every field except uId and deviceToken is filled at call time from the device, package info,
     * channel and shared preferences. deepLink is empty when no "google_play_referrer" value has
     * been stored. deviceTokenType defaults to 3 and is sent with the token.
     */
    @FormUrlEncoded
    @POST("/sys/init")
    fun sysInit(
        @Field("uId") uId: String,
        @Field("deviceId") deviceId: String = DeviceIDMananger.getInstance().ID,
        @Field("deviceToken") deviceToken: String,
        @Field("deviceTokenType") deviceTokenType: Int = 3,
        @Field("deviceOs") deviceOs: String = "Android",
        @Field("deviceOp") deviceOp: String = Build.VERSION.RELEASE,
        @Field("deviceType") deviceType: String = Build.MODEL,
        @Field("deviceInfo") deviceInfo: String = DeviceInfoMananger.getInstance().deviceInfo,
        @Field("appVersion") appVersion: String = PackageInfoMananger.sharedInstance().apiVersion ?: "",
        @Field("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().versionName ?: "",
        @Field("channel") channel: String = AppInfoUtil.channelName(),
        @Field("gaid") gaid: String = "",
        @Field("appName") appName: String = AppConfig.appName,
        @Field("deepLink") deepLink: String = SharedPreferenceHelper.getString("google_play_referrer", ""),
        @Field("deviceId2") deviceIds2: String = SysInit.getDeviceId()
    ): Observable<SysInitData>


    /**
     * This variant sends neither deviceToken nor deviceTokenType. Use it when no push token is
     * available. uId defaults to the active account.
     */
    @FormUrlEncoded
    @POST("/sys/init")
    fun sysInitWithoutToken(
        @Field("uId") uId: String = BBAccount.getActiveUid(),
        @Field("deviceId") deviceId: String = DeviceIDMananger.getInstance().ID,
        @Field("deviceOs") deviceOs: String = "Android",
        @Field("deviceOp") deviceOp: String = Build.VERSION.RELEASE,
        @Field("deviceType") deviceType: String = Build.MODEL,
        @Field("deviceInfo") deviceInfo: String = DeviceInfoMananger.getInstance().deviceInfo,
        @Field("appVersion") appVersion: String = PackageInfoMananger.sharedInstance().apiVersion ?: "",
        @Field("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().versionName ?: "",
        @Field("channel") channel: String = AppInfoUtil.channelName(),
        @Field("gaid") gaid: String = "",
        @Field("appName") appName: String = AppConfig.appName,
        @Field("deepLink") deepLink: String = SharedPreferenceHelper.getString("google_play_referrer", ""),
        @Field("deviceId2") deviceIds2: String = SysInit.getDeviceId()
    ): Observable<SysInitData>

    /**
     * Here the caller supplies every field itself. None of the device or version defaults of the
     * other sysInit overloads are added.
     */
    @FormUrlEncoded
    @POST("/sys/init")
    fun sysInit(
        @FieldMap params: Map<String, String>,
    ): Observable<SysInitData>

    /**
     * deviceId and deviceOs have no defaults here and must be passed explicitly.
     */
    @FormUrlEncoded
    @POST("/sys/mobileauth")
    fun sysMobileauth(
        @Field("passcode") passcode: String,
        @Field("deviceId") deviceId: String,
        @Field("deviceOs") deviceOs: String
    ): Observable<MobileAuth>

    @FormUrlEncoded
    @POST("/sys/vcode")
    fun sysVcode(
        @Field("areaCode") areaCode: String,
        @Field("telNum") telNum: String
    ): Observable<CommonData>


    /**
     * Only the log file is a part. logLevel, uId and apiVersion travel as URL query parameters.
     */
    @POST("/sys/uplog")
    @Multipart
    fun sysUplog(
        @Part file: MultipartBody.Part,
        @Query("logLevel") logLevel: Int,
        @Query("uId") uId: String = BBAccount.getActiveUid(),
        @Query("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<CommonData>

    /** sysUplog under the name the log upload calls. */
    @POST("/sys/uplog")
    @Multipart
    fun sysUplog2(
        @Part file: MultipartBody.Part,
        @Query("logLevel") logLevel: Int,
        @Query("uId") uId: String = BBAccount.getActiveUid(),
        @Query("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().apiVersion
    ): Observable<CommonData>

    /**
     * type is optional between the two overloads. The second sends only tdBlackBox and deviceOs.
     */
    @FormUrlEncoded
    @POST("/sys/uptd")
    fun sysUptd(
        @Field("tdBlackBox") tdBlackBox: String,
        @Field("type") type: Int,
        @Field("deviceOs") deviceOs: String = "Android"
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("/sys/uptd")
    fun sysUptd(
        @Field("tdBlackBox") tdBlackBox: String,
        @Field("deviceOs") deviceOs: String = "Android"
    ): Observable<CommonData>

    @GET("/z/agreeunionannounce")
    fun zAgreeunionannounce(): Observable<CommonData>

    /**
     * The Kotlin parameter uId is sent as the form key "yUId".
     */
    @POST("/lovegroup/join")
    @FormUrlEncoded
    fun lovegroupJoin(@Field("yUId") uId: String): Observable<LoveGroupJoinData>

    @POST("/s/report")
    @FormUrlEncoded
    fun sReport(@FieldMap params: MutableMap<String, String>): Observable<CommonData>

    @GET("/sys/zfmtopiclist")
    fun sysZfmtopiclist(): Observable<FmTopicList>

    @POST("/cw/add")
    @FormUrlEncoded
    fun add(
        @Field("pub") pub: Int,
        @FieldMap param: MutableMap<String, String>
    ): Observable<CircleAddReplyData>

    /**
     * The same rule applies here to "circleId" and "pub": keys repeated in param are sent twice.
     */
    @POST("/cw/add")
    @FormUrlEncoded
    fun addCircleVideo(
        @Field("circleId") circleId: Long,
        @Field("pub") pub: Int,
        @FieldMap param: MutableMap<String, String>
    ): Observable<CircleAddReplyData>

    /**
     * Only content and coverPicKey are required. The rest default to empty strings or 0, and
     * topicId defaults to the string "0", so every call sends all fourteen fields.
     */
    @POST("/cw/add")
    @FormUrlEncoded
    fun addVideo(
        @Field("content") content: String,
        @Field("coverPicKey") coverPicKey: String,
        @Field("videoKey") videoKey: String = "",
        @Field("videoLen") videoLen: Int = 0,
        @Field("videoMsLen") videoMsLen: Int = 0,
        @Field("hidePosition") hidePosition: Int = 0,
        @Field("hide") hide: Int = 0,
        @Field("topicId") topicId: String = "0",
        @Field("addSource") addSource: Int = 0,
        @Field("abstract") abstract: String = "",
        @Field("firstFramePicKey") firstFramePicKey: String = "",
        @Field("firstFrameWidth") firstFrameWidth: Int = 0,
        @Field("firstFrameHeight") firstFrameHeight: Int = 0,
        @Field("bbidList") bbidList: String = ""
    ): Observable<CircleAddReplyData>

    @GET("/app/evaluatereward")
    fun appEvaluatereward(): Observable<AppEvaluatereward>

    // 获取签名
    @GET("/s/getsignature")
    suspend fun sGetsignature(@Query("uId") uId: String): SignatureData

    // 拉黑
    @POST("/s/addblack")
    @FormUrlEncoded
    fun sAddblack(@Field("yUId") id: String, @Field("yZUId") yZUId: String? = null)
            : Observable<CommonData>

    /**
     * The Rx and suspend forms send the same single deviceId2 query.
     */
    @GET("/sys/nlinit")
    fun sysNlinit(@Query("deviceId2") deviceId2: String = SysInit.getDeviceId()): Observable<SysNlinit>

    @GET("/sys/nlinit")
    suspend fun fetchSysNlinit(
        @Query("deviceId2") deviceId2: String = SysInit.getDeviceId()
    ): SysNlinit

    /**
     * pushType is sent as a string while fromType is an integer.
     */
    @FormUrlEncoded
    @POST("/sys/pushack")
    fun sysPushack(
        @Field("pushId") pushId: Long,
        @Field("fromType") fromType: Int,
        @Field("pushType") pushType: String
    ): Observable<CommonData>

    /**
     * Same device fields as sysInit, but without deviceToken, appName or deviceTokenType.
     */
    @FormUrlEncoded
    @POST("/sys/initext")
    fun sysInitext(
        @Field("uId") uId: String,
        @Field("deviceId") deviceId: String = DeviceIDMananger.getInstance().ID,
        @Field("deviceId2") deviceId2: String = SysInit.getDeviceId(),
        @Field("deviceOs") deviceOs: String = "Android",
        @Field("deviceOp") deviceOp: String = Build.VERSION.RELEASE,
        @Field("deviceType") deviceType: String = Build.MODEL,
        @Field("deviceInfo") deviceInfo: String = DeviceInfoMananger.getInstance().deviceInfo,
        @Field("appVersion") appVersion: String = PackageInfoMananger.sharedInstance().apiVersion ?: "",
        @Field("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().versionName ?: "",
        @Field("channel") channel: String = AppInfoUtil.channelName(),
        @Field("gaid") gaid: String = "",
        @Field("deepLink") deepLink: String = SharedPreferenceHelper.getString("google_play_referrer", "")
    ): Observable<CommonData>

    /**
     * Both the magic gift id and the user's own magic gift id are sent, along with the target
     * yUId.
     */
    @POST("/magic/send")
    @FormUrlEncoded
    fun magicSend(
        @Field("zId") zId: Long,
        @Field("localMId") localMId: Long,
        @Field("magicGiftId") magicGiftId: Int,
        @Field("userMagicGiftId") userMagicGiftId: Int,
        @Field("yUId") yUId: String
    ): Observable<CommonData>

    /**
     * This is the suspend twin of sysInit and posts the same fields. Unlike sysInit, uId defaults
     * to BBAccount.getActiveUid(), so only deviceToken must be given.
     */
    @FormUrlEncoded
    @POST("/sys/init")
    suspend fun fetchSysInit(
        @Field("uId") uId: String = BBAccount.getActiveUid(),
        @Field("deviceId") deviceId: String = DeviceIDMananger.getInstance().ID,
        @Field("deviceToken") deviceToken: String,
        @Field("deviceTokenType") deviceTokenType: Int = 3,
        @Field("deviceOs") deviceOs: String = "Android",
        @Field("deviceOp") deviceOp: String = Build.VERSION.RELEASE,
        @Field("deviceType") deviceType: String = Build.MODEL,
        @Field("deviceInfo") deviceInfo: String = DeviceInfoMananger.getInstance().deviceInfo,
        @Field("appVersion") appVersion: String = PackageInfoMananger.sharedInstance().apiVersion ?: "",
        @Field("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().versionName ?: "",
        @Field("channel") channel: String = AppInfoUtil.channelName(),
        @Field("gaid") gaid: String = "",
        @Field("appName") appName: String = AppConfig.appName,
        @Field("deepLink") deepLink: String = SharedPreferenceHelper.getString("google_play_referrer", ""),
        @Field("deviceId2") deviceIds2: String = SysInit.getDeviceId()
    ): SysInitData

    /**
     * This is the suspend twin of sysInitWithoutToken, with the same field set.
     */
    @FormUrlEncoded
    @POST("/sys/init")
    suspend fun fetchSysInitWithoutToken(
        @Field("uId") uId: String = BBAccount.getActiveUid(),
        @Field("deviceId") deviceId: String = DeviceIDMananger.getInstance().ID,
        @Field("deviceOs") deviceOs: String = "Android",
        @Field("deviceOp") deviceOp: String = Build.VERSION.RELEASE,
        @Field("deviceType") deviceType: String = Build.MODEL,
        @Field("deviceInfo") deviceInfo: String = DeviceInfoMananger.getInstance().deviceInfo,
        @Field("appVersion") appVersion: String = PackageInfoMananger.sharedInstance().apiVersion ?: "",
        @Field("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().versionName ?: "",
        @Field("channel") channel: String = AppInfoUtil.channelName(),
        @Field("gaid") gaid: String = "",
        @Field("appName") appName: String = AppConfig.appName,
        @Field("deepLink") deepLink: String = SharedPreferenceHelper.getString("google_play_referrer", ""),
        @Field("deviceId2") deviceIds2: String = SysInit.getDeviceId()
    ): SysInitData

    /**
     * A smaller fixed field set than sysInit: there are no deviceInfo, channel, gaid or deepLink
     * fields.
     */
    @FormUrlEncoded
    @POST("/sys/syncext")
    suspend fun fetchSysSyncext(
        @Field("uId") uId: String = BBAccount.getActiveUid(),
        @Field("deviceId") deviceId: String = DeviceIDMananger.getInstance().ID,
        @Field("deviceId2") deviceIds2: String = SysInit.getDeviceId(),
        @Field("deviceOs") deviceOs: String = "Android",
        @Field("deviceOp") deviceOp: String = Build.VERSION.RELEASE,
        @Field("deviceType") deviceType: String = Build.MODEL,
        @Field("appVersion") appVersion: String = PackageInfoMananger.sharedInstance().apiVersion ?: "",
        @Field("apiVersion") apiVersion: String = PackageInfoMananger.sharedInstance().versionName ?: ""
    ): SyncextData

    /**
     * Deletes one of the user's own whispers.
     */
    @FormUrlEncoded
    @POST("/s/delete")
    fun deleteWhisper(@Field("wId") wId: Long): Observable<CommonData>
}

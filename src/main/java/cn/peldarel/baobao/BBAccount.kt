/*
 * Keeps the account state in one singleton. At startup each field is read from KVStore, and each
 * setter writes its value back under the same key. setUser and setNewUid also push the new value
 * to their LiveData. setNewUid sets the login state, and it triggers sys-init only when the uid
 * really changes to a non-blank value. The Retrofit services are created on first use and then
 * reused. requestSysNlint and requestUserUpdate wrap their calls in Observables that subscribe on
 * the io scheduler. They update the token, the cached user and the LiveData before or while they
 * emit the result.
 */
package cn.peldarel.baobao

import android.annotation.SuppressLint

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.SysNlinit
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.data.UserProfileResponse
import cn.peldarel.adk.data.UserSyncData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.lifecycle.BBMutableLiveData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.utils.JsonUtil

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * 账号管理
 */

object BBAccount {
    /**
     * Lets Java code reach the singleton as a static field.
     */
    @JvmField
    val instance: BBAccount = this

    /**
     * 是否新手
     */
    private var isNewer: Boolean = KVStore.getBoolean("is_newer", true)

    /**
     * 服务器返回的登录token
     */
    private var loginToken: String? = KVStore.getString("loginToken", null)

    /**
     * 是否接受语聊
     */
    @get:JvmName("openLmValue")
    var openLm: Int = KVStore.getInt("bolOpenLm", 1)
        /**
         * This is changed only through setOpenLm, which persists it under bolOpenLm. The default
         * is 1.
         */
        private set

    /**
     * 是否接受语音
     */
    @get:JvmName("openVoiceValue")
    var openVoice: Int = KVStore.getInt("bolOpenVoice", 1)
        private set

    /**
     * 已登录的id
     */
    @get:JvmName("newUidValue")
    var newUid: String? = KVStore.getString("key_new_uid", null)
        private set

    /**
     * Starts with no value and gets one only from setNewUid.
     */
    @get:JvmName("newUidLiveDataValue")
    var newUidLiveData = BBMutableLiveData<String>()
        private set

    @get:JvmName("cWhisperLiveDataValue")
    var cWhisperLiveData = BBMutableLiveData<CWhisper>()
        private set

    @get:JvmName("hasLoginValue")
    var hasLogin = KVStore.getInt("has_login", 0) == 1
        private set

    @get:JvmName("sysNlinitLiveDataValue")
    var sysNlinitLiveData = BBMutableLiveData<SysNlinit>()
        private set
    @get:JvmName("userLiveDataValue")
    var userLiveData = BBMutableLiveData<User>()
        private set

    // 启动时读取本地缓存的用户资料
    @get:JvmName("userValue")
    var user: User? = try {
        // Reads key_user_profile from the androidkeyvaluestore library. Any exception during the
        // read or parse leaves user null instead of failing startup.
        if (com.lusfold.androidkeyvaluestore.KVStore.a().a("key_user_profile")) {
            JsonUtil.fromJson(com.lusfold.androidkeyvaluestore.KVStore.a().get("key_user_profile"), User::class.java)
        } else {
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
        private set

    @get:JvmName("userSyncLiveDataValue")
    var userSyncLiveData = BBMutableLiveData<UserSyncData>()
        private set

    /**
     * Both services stay null until a request first needs them, and requestSysInit and
     * requestSysNlint share commonService.
     */
    private var userService: UserService? = null
    private var commonService: CommonService? = null
    private var defaultText = ""

    fun getOpenLm() = openLm

    fun setOpenLm(openLm: Int) {
        this.openLm = openLm
        KVStore.putInt("bolOpenLm", this.openLm)
    }

    fun getOpenVoice() = openVoice

    fun setOpenVoice(openVoice: Int) {
        this.openVoice = openVoice
        KVStore.putInt("bolOpenVoice", this.openVoice)
    }

    fun getHasLogin() = hasLogin

    fun hasLogin() = hasLogin

    /**
     * This clears the newer flag whether login is being set or cleared.
     */
    fun setHasLogin(hasLogin: Boolean) {
        this.hasLogin = hasLogin
        KVStore.putInt("has_login", if (this.hasLogin) 1 else 0)
        setNewer(false)
    }

    fun setLoginToken(loginToken: String?) {
        this.loginToken = loginToken
        KVStore.putString("loginToken", this.loginToken)
    }

    fun getCWhisperLiveData() = cWhisperLiveData


    fun getSysNlinitLiveData() = sysNlinitLiveData

    /**
     * A null user is persisted and published like any other value.
     */
    fun setUser(user: User?) {
        this.user = user
        KVStore.putObject("key_user_profile", user)
        userLiveData.value = this.user
    }

    fun getUser() = user

    fun getUserLiveData() = userLiveData

    fun getUserSyncLiveData() = userSyncLiveData

    fun getPhoneNum(): String? {
        return user?.userBase?.phoneNum
    }

    @get:JvmName("phoneNumValue")
    val phoneNum: String?
        get() = getPhoneNum()

    /**
     * The profile that the account manager keeps for the logged-in user.
     */
    @get:JvmName("userProfileValue")
    val userProfile: UserProfileData?
        get() = BBAccountMananger.getInstance().getUserProfile()

    fun getUserProfile(): UserProfileData? = userProfile

    /**
     * 获取uid
     */
    @get:JvmName("activeUidValue")
    val activeUid: String
        get() = getActiveUid()

    /**
     * Logged out, this returns a fixed constant id rather than newUid.
     */
    fun getActiveUid(): String {
        return if (hasLogin) {
            newUid!!
        } else {
            "d5e02112752d2b1691cc177e"
        }
    }

    /**
     * 获取是否新手
     */
    fun getNewer() = isNewer


    /**
     * 记录是否新手
     */
    fun setNewer(isNewer: Boolean) {
        this.isNewer = isNewer
        KVStore.putBoolean("is_newer", isNewer)
    }

    fun setNewUid(newUid: String?) {
        // hasLogin follows only whether the new uid is non-blank. For example, setting it to "" or
        // null logs out.
        this.setHasLogin(!newUid.isNullOrBlank())
        // Must run before newUid is overwritten. For example, going from "a" to "b" gives true,
        // "a" to "a" gives false, and "a" to "" gives false, so sys-init does not run.
        val isUpdate =
            !(this.newUid == newUid || newUid == null || newUid.isBlank())
        this.newUid = newUid
        // Null is saved as "". After a restart, newUid reads "" instead of null, and isNullOrBlank
        // checks treat the two the same way.
        KVStore.putString("key_new_uid", newUid ?: "")
        newUidLiveData.value = newUid
        if (isUpdate) {
            requestSysInit()
        }
    }

    /**
     * 获取已登录的uid
     */
    fun getNewUid() = newUid

    fun getNewUidLiveData() = newUidLiveData


    fun requestSysInit() {
        commonService = commonService ?: RetrofitClient.retrofit.create(CommonService::class.java)
        // Sends the active uid. Only a server-side error shows a toast, and transport failures are
        // ignored.
        commonService!!.sysInitext(getActiveUid())
            .subscribe({
                if (it.hasError) {
                    ToastUtil.showToast(AdpInterface.getApplication(), it.error.usermsg)
                }
            }, {
            })
    }

    @SuppressLint("CheckResult")
    fun requestSysNlint(): Observable<SysNlinit> {
        commonService = commonService ?: RetrofitClient.retrofit.create(CommonService::class.java)
        // Each subscription fires a new request. The response updates sysNlinitLiveData and the
        // persisted login token before it is emitted, so subscribers see a token that is already
        // saved.
        return Observable.create<SysNlinit> { emit ->
            commonService!!.sysNlinit()
                .subscribe({
                    sysNlinitLiveData.value = it
                    setLoginToken(it.loginToken)
                    emit.onNext(it)
                    if (it.hasError) {

                    }
                }, {
                    // tryOnError does not throw when the downstream has already disposed.
                    emit.tryOnError(it)
                })

        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits every response first. An error response only shows its message. A success replaces the
     * cached user and copies that user into the current sync data, if there is any.
     */
    fun requestUserUpdate(params: HashMap<String, String>): Observable<UserProfileResponse> {
        userService = userService ?: RetrofitClient.retrofit.create(UserService::class.java)
        return Observable.create<UserProfileResponse> { emit ->
            userService!!.userUpdate(params)
                .subscribe({
                    emit.onNext(it)
                    if (it.hasError) {
                        BdUtilHelper.showToast(TbadkApplication.getContext(), it.error.usermsg);
                    } else {
                        if (it.user?.userBase?.hasCertificate == 0) {
                            BdUtilHelper.logTrace("testaaa hasCertificate=0")
                        }
                        setUser(it.user)
                        // When no sync has arrived yet, only userLiveData reflects the update.
                        var currentSync = userSyncLiveData.value;
                        if (currentSync != null) {
                            currentSync.user = getUser();
                            userSyncLiveData.value = currentSync;
                        }
                    }
                }, {
                    emit.tryOnError(it)
                })
        }.subscribeOn(Schedulers.io())
    }


    fun doSync() {
        userService = userService ?: RetrofitClient.retrofit.create(UserService::class.java)
        // Without a logged-in uid, neither the profile refresh nor the sync runs.
        if (getNewUid().isNullOrBlank()) {
            return
        }
        // The account manager's profile (getUserProfile: the name a hug or a post goes out under;
        // userFamily for the family tab, group creation) comes with its own sync, which the legacy
        // start sync sent.
        refreshProfile()

        // Only a response without an error updates the user and userSyncLiveData. Failures are
        // ignored.
        userService!!.userSync()
            .subscribe({
                if (!it.hasError) {
                    if (it.user?.userBase?.hasCertificate == 0) {
                        BdUtilHelper.logTrace("testaaa hasCertificate=0")
                    }
                    setUser(it.user)
                    userSyncLiveData.value = it
                }
            }, {})
    }

    /**
     * The login screens show the sign-in ad only when sys-init names its picture.
     */
    fun showLoginAd() = !sysNlinitLiveData.value?.loginAdImgUrl.isNullOrBlank()


    /**
     * Asks the server for the signed-in user's profile again (after a post changes its counts).
     */
    fun refreshProfile() {
        // The profile comes back through BBAccountMananger, which is where userProfile reads it.
        BBAccountMananger.getInstance().requestUserInfo()
    }

    /**
     * Holds the token from the last sys-nlinit response, or the persisted one when none has
     * arrived since startup.
     */
    fun getLoginToken() = loginToken
}

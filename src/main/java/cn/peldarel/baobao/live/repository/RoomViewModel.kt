/*
 * Holds the observable state of one live room and sends chat and bullet messages for it through
 * the repository. Each successful send is echoed into LiveMessageManager as a local message, then
 * the caller's callback runs. Neither send method does anything until updateLiveData has set room.
 * The bulletMode and freeDanNum setters both rewrite bulletHint, so the hint follows whichever of
 * the two was changed last.
 */
package cn.peldarel.baobao.live.repository

import androidx.lifecycle.ViewModel
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.LiveBaseData
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserList
import cn.peldarel.adk.data.WishGiftNum
import cn.peldarel.adk.data.WishInfo
import cn.peldarel.adk.data.WishRepay
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.devlib.lifecycle.BBMutableLiveData
import cn.peldarel.devlib.newnetwork.RetrofitClient

class RoomViewModel(
    private val repository: RoomRepository
) : ViewModel() {

    val liveInfo = BBMutableLiveData<LiveGetMsgData>()
    var liveBase = BBMutableLiveData<LiveBaseData>()
    val hasSzRoomUser = BBMutableLiveData<Boolean>()
    val room = BBMutableLiveData<RoomData>()
    val userList = BBMutableLiveData<UserList>()
    /**
     * Starts as true so that sending is allowed before any other code sets it.
     */
    val sendEnabled = BBMutableLiveData<Boolean>().also { it.value = true }
    val bulletEnabled = BBMutableLiveData<Boolean>()
    val wishGiftNum = BBMutableLiveData<WishGiftNum?>()
    val wishRepay = BBMutableLiveData<WishRepay?>()
    val giftItem = BBMutableLiveData<GiftItemData?>()
    val wishInfo = BBMutableLiveData<WishInfo>()

    var micIndex: Int = 0
    var seatIndex: Int = 0
    var specialSendPending: Boolean = false  // 为 true 时下一条文字消息以类型 93 发送

    // -1 未开启弹幕，0 普通弹幕，1 PK 弹幕；设置时刷新输入框提示
    var bulletMode: Int = -1
        set(mode) {
            // The field is stored before the hint is computed. Any mode other than -1, 0 or 1
            // leaves the hint unchanged.
            field = mode
            when (mode) {
                -1 -> bulletHint.value = "说点什么…"
                0 -> {
                    // The current free count picks the hint. For example, with freeDanNum at 2 the
                    // hint becomes "本次免费", and at 0 it shows the configured price per bullet.
                    bulletHint.value = if (freeDanNum > 0) "本次免费"
                    else "开启弹幕，${StategyManager.getInstance().conf?.zDanPrice}钻石/条"
                }
                1 -> {
                    val price = StategyManager.getInstance().conf?.zPkDanPrice
                    // A configured PK price of exactly 0 falls back to the plain chat hint.
                    bulletHint.value = if (price == 0) "说点什么…" else "向对方发送嘲讽弹幕 ${price}钻/条"
                }
            }
        }

    var freeDanNum: Int = 0  // 免费弹幕剩余数量
        set(num) {
            field = num
            val mode = bulletMode
            // Only modes -1 and 0 are handled here, so in PK mode (1) a change to the free count
            // leaves the PK hint as it is.
            when (mode) {
                -1 -> bulletHint.value = "说点什么…"
                0 -> {
                    if (num > 0) bulletHint.value = "本次免费"
                    else bulletHint.value = "开启弹幕，${StategyManager.getInstance().conf?.zDanPrice}钻石/条"
                }
            }
        }

    // 弹幕输入框提示文字
    val bulletHint = BBMutableLiveData<String>()

    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)

    fun buildLiveMsg(text: String, overrideUser: User?): LiveMsgData {
        val guardType = overrideUser?.userGuard?.guardType
        // Guard type 1 and 3 get their own colors. Any other type, or a null user, gives white
        // 0xFFFFFF.
        val color = when (guardType) {
            1 -> 0x67ACFCL
            3 -> 0xBAD5E2L
            else -> 0xFFFFFFL
        }
        // Ownership is read from liveInfo, not from room, so it is 0 whenever liveInfo is unset.
        val isOwner = liveInfo.value?.room?.isSelf == 1
        return LiveMsgData(
            mType = 1,
            isOwner = if (isOwner) 1 else 0,
            isSelf = 1,
            content = text,
            color = color,
            user = overrideUser ?: BBAccount.user
        )
    }

    fun sendTextMsg(content: String, user: User?, callback: () -> Unit) {
        if (room.value == null) return
        // The pending flag switches this one send to type 93. Otherwise the type is 1.
        val zType = if (specialSendPending) 93 else 1
        repository.sendMessage(room.value!!.zId, zType, content).subscribe({
            if (it.hasError) {
                ToastUtil.showToast(AdpInterface.getApplication(), it.error.usermsg)
            } else {
                if (user != null) {
                    LiveMessageManager.getInstance().addMessage(buildLiveMsg(content, user))
                }
                callback()
            }
        }) {
            // 发送失败时提示用户
            ToastUtil.showToast(AdpInterface.getApplication(), "发送失败")
        }
        // The flag is cleared right after subscribing, not inside the result handlers. Only the
        // next send uses type 93, whatever its outcome.
        specialSendPending = false
    }

    fun sendBulletMsg(content: String, user: User?, callback: () -> Unit) {
        if (room.value == null) return
        // Mode -1 is sent as 0, so an unset mode is sent as a normal bullet.
        repository.sendSdan(room.value!!.zId, content, bulletMode.coerceAtLeast(0)).subscribe({
            if (it.hasError) {
                ToastUtil.showToast(AdpInterface.getApplication(), it.error.usermsg)
            } else {
                if (user != null) {
                    LiveMessageManager.getInstance().addMessage(buildLiveMsg(content, user))
                }
                callback()
                // The free count from the server is stored after the callback, which in mode 0
                // also refreshes the hint.
                freeDanNum = it.freeDanNum
            }
        }) {
            // 发送失败时提示用户
            ToastUtil.showToast(AdpInterface.getApplication(), "发送失败")
        }
    }

    fun updateLiveData(liveData: LiveGetMsgData?) {
        // room is overwritten even when the input is null, which disables both send methods.
        room.value = liveData?.room
        if (liveData != null) {
            var hasType2User = false
            val szroomList = liveData.szroomRList?.szroomList
            if (szroomList != null) {
                for (szRoomUser in szroomList) {
                    if (szRoomUser.type == 2) {
                        hasType2User = true
                    }
                }
            }
            // This is true if any entry has type 2. A null or empty list gives false. For null
            // input, the old value is kept.
            hasSzRoomUser.value = hasType2User
        }
    }

    /**
     * Only liveInfo and room are reset. The other fields keep their values.
     */
    fun clearRoomData() {
        liveInfo.value = null
        room.value = null
    }

    /**
     * wishInfo is left as it is. Only the three nullable wish fields are reset.
     */
    fun clearWishData() {
        giftItem.value = null
        wishGiftNum.value = null
        wishRepay.value = null
    }
}

/*
 * Holds live-room state as observable fields and sends chat and bullet messages for the room held
 * in msgLiveData. Both send methods silently do nothing while msgLiveData is empty, which is the
 * case again after reset. Their results and errors are discarded. createLiveMsg builds a local
 * message record whose colour depends on the profile's guard type and whose owner flag comes from
 * the current room.
 */
package cn.peldarel.baobao.live

import androidx.lifecycle.ViewModel

import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.LiveGetMsgData
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserBase
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.data.WishGiftNum
import cn.peldarel.adk.data.WishInfo
import cn.peldarel.adk.data.WishRepay
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.live.viewmodel.LiveLightOnViewModel
import cn.peldarel.devlib.lifecycle.BBMutableLiveData
import cn.peldarel.devlib.newnetwork.RetrofitClient

class LiveViewModel : ViewModel() {

    val msgLiveData = BBMutableLiveData<LiveGetMsgData>()
    val flagLiveData = BBMutableLiveData<Boolean>()
    val roomLiveData = BBMutableLiveData<RoomData>()
    val enabledLiveData = BBMutableLiveData<Boolean>()
    val wishGiftNumLiveData = BBMutableLiveData<WishGiftNum>()
    val wishRepayLiveData = BBMutableLiveData<WishRepay>()
    val giftItemLiveData = BBMutableLiveData<GiftItemData>()
    val wishInfoLiveData = BBMutableLiveData<WishInfo>()

    private val liveService: LiveService
    var position = 0
    var lightOnViewModel: LiveLightOnViewModel? = null

    init {
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        // Observers of enabledLiveData see false until something else sets it.
        enabledLiveData.setValue(false)
    }


    /**
     * Clears the gift, gift-count and repay values but leaves wishInfoLiveData untouched.
     */
    fun clearWishData(){
        giftItemLiveData.setValue(null)
        wishGiftNumLiveData.setValue(null)
        wishRepayLiveData.setValue(null)
    }


    /**
     * After reset, sendMsg and sendBulletMsg are dropped until msgLiveData is set again.
     */
    fun reset() {
        msgLiveData.setValue(null)
        roomLiveData.setValue(null)
    }

    fun sendMsg(content: String) {
        val data = msgLiveData.value
        if (data != null) {
            // The room id comes from the current message data, and the timestamp is taken at call
            // time. Success and failure handlers are both empty.
            liveService.zSend(
                data.room.zId,
                System.currentTimeMillis(), 1, content, 0
            ).subscribe({

            },{

            })
        }
    }

    fun sendBulletMsg(content: String) {
        val data = msgLiveData.value
        if (data != null) {
            liveService.zSdan(
                data.room.zId,
                content,
                0,
                System.currentTimeMillis()
            ).subscribe({

            },{

            })

        }
    }

    fun createLiveMsg(content: String, userProfileData: UserProfileData?): LiveMsgData {
        val type = userProfileData?.userGuard?.guardType
        // Example: guardType 1 gives 0x67ACFC and 3 gives 0xBAD5E2. Any other type, or a missing
        // profile or guard, keeps 0xFFFFFF.
        var color = 0xFFFFFF.toLong()
        if (type != null) {
            color = when (type) {
                1 -> {
                    0x67ACFCL
                }
                3 -> {
                    0xBAD5E2L
                }
                else -> {
                    0xFFFFFFL
                }
            }
        }
        val curRoom = msgLiveData.value
        // isOwner is 1 only when the current room's isSelf equals 1. A missing room or a missing
        // isSelf gives 0.
        val isSelf = if (curRoom?.room?.isSelf == 1) 1 else 0
        // The sender shown is the given profile, else the signed-in one.
        val sender = (userProfileData ?: BBAccount.userProfile)?.userBase
        return LiveMsgData(
            content = content,
            user = User().apply {
                // With no sender available, uId falls back to an empty string while nickName and
                // portraitUrl stay null.
                userBase = UserBase(uId = sender?.uId ?: "", nickName = sender?.nickName, portraitUrl = sender?.portraitUrl)
            },
            color = color,
            isOwner = isSelf,
            mType = 1
        )
    }
}

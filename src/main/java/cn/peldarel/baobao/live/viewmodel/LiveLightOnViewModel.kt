/*
 * Keeps a running light-on count as live data, starting at zero. Incoming message batches have
 * their light-on entries stripped and added to the count. Sending calls the service and adds
 * locally, but only once setRoomData has supplied room data.
 */
package cn.peldarel.baobao.live.viewmodel

import androidx.lifecycle.ViewModel

import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.devlib.lifecycle.BBMutableLiveData
import cn.peldarel.devlib.newnetwork.RetrofitClient

class LiveLightOnViewModel : ViewModel() {

    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    private var lightOnNum = BBMutableLiveData<Int>()
    private var roomData: BBMutableLiveData<RoomData>? = null

    init {
        lightOnNum.value = 0
    }

    /**
     * Messages are removed in place through the iterator, so the caller's list loses them; a batch
     * holding two such messages adds 2.
     */
    fun removeLightOnMessages(msg: LiveGetMsgData) {
        val iterator = msg.msgList?.msg?.iterator()
        iterator?.run {
            var count = 0
            while (hasNext()) {
                val item = next()
                // message type 2 is a light-on message
                if (item.mType == 2) {
                    count++
                    remove()
                }
            }

            if (count <= 0) {
                return
            }

            lightOnNum.value = (lightOnNum.value ?: 0) + count
        }
    }

    fun sendLightOn(count: Int) {
        roomData?.value?.run {
            if (isSelf == 1) {
                //如果自己是主播
                return
            }

            // The request result is ignored, and the local count rises straight after subscribing.
            liveService.zSlight(this!!.zId, System.currentTimeMillis(), count).subscribe()
            lightOnNum.value = (lightOnNum.value ?: 0) + count
        }
    }

    fun getLightOnNum(): BBMutableLiveData<Int> {
        return lightOnNum
    }

    fun setRoomData(roomData: BBMutableLiveData<RoomData>?) {
        this.roomData = roomData;
    }
}

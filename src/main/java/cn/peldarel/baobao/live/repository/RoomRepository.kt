/*
 * Wraps LiveService calls for a live room: creating, joining and leaving it, listing its viewers,
 * and sending messages and danmaku. Create and join results are posted to BBMutableLiveData, and
 * each response also updates freeDanNum, which is visible within the module. The send methods
 * return Observables for the caller to subscribe to, while the other calls subscribe here.
 */
package cn.peldarel.baobao.live.repository

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.LiveBaseData
import cn.peldarel.adk.data.LiveSdan
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.UserList
import cn.peldarel.adk.data.ZSendData
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.beauty.BTBeautyConfig
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.lifecycle.BBMutableLiveData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Timer

/**
 * 房间相关 网络请求
 */
class RoomRepository(private val service: LiveService) {
    private val timer: Timer by lazy { Timer() }

    private val liveApi: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    /**
     * Flag 0 sends the account's openLm and openVoice settings plus a beauty flag. Any other flag
     * uses the shorter zCreate form with 0. In both cases the liveData passed in is filled and
     * then returned.
     */
    fun createRoom(
        flag: Int,
        title: String,
        liveData: BBMutableLiveData<LiveBaseData>
    ): BBMutableLiveData<LiveBaseData> {
        if (flag == 0) {
            val conf = StategyManager.getInstance().conf
            // 1 when the beauty camera is enabled both by config and locally
            val openBeauty =
                conf != null && conf.bolOpenBeautyCamera == 1 && BTBeautyConfig.shouldOpenBeauty()
            service.zCreate(
                flag, title, BBAccount.openLm,
                BBAccount.openVoice,
                if (openBeauty) 1 else 0
            ).subscribe({ liveBaseData: LiveBaseData ->
                liveData.value = liveBaseData
                // Keeps the free danmaku count from the latest create or join response.
                freeDanNum = liveBaseData.freeDanNum
            }) { t: Throwable? -> }
        } else {
            service.zCreate(flag, title, 0).subscribe({ liveBaseData: LiveBaseData ->
                liveData.value = liveBaseData
                freeDanNum = liveBaseData.freeDanNum
            }) { t: Throwable? -> }
        }
        return liveData
    }

    /**
     * True while a viewer list request is in flight. The success closure or the error lambda
     * clears it.
     */
    internal var loading = false
    private var joinDisposable: Disposable? = null
    fun joinRoom(
        zId: Long,
        fromC: Int,
        gnpfKey: String?
    ): BBMutableLiveData<LiveBaseData> {
        val roomData = BBMutableLiveData<LiveBaseData>()
        // Cancels a join that is still pending, so an earlier, slower response cannot overwrite
        // the newer room. Each call returns its own new LiveData.
        if (joinDisposable != null && !joinDisposable!!.isDisposed) {
            joinDisposable?.dispose()
        }
        joinDisposable = service.zJoin(zId, fromC, gnpfKey, SysInit.getDeviceId()).subscribe({
            roomData.value = it
            freeDanNum = it.freeDanNum
        }) { t: Throwable? -> }
        return roomData
    }

    /** The room's viewers (z/user) into data, one request at a time. */
    fun getUserList(zId: Long, data: BBMutableLiveData<UserList>) {
        // Drops the call while a request is running, so only one viewer list request is in flight
        // at a time.
        if (loading) {
            return
        }
        loading = true
        // Loading is cleared on error as well, so a failed request does not block every later
        // call.
        service.zUser(zId).subscribe(RoomRepositoryGetUserListClosure(data, this), { t: Throwable ->
            loading = false
            RoomRepositoryGetUserListClosure2(t)
        })
    }

    internal var freeDanNum = 0
    fun sendSdan(zId: Long, content: String, danType: Int): Observable<LiveSdan> {
        // Nothing is sent until the caller subscribes. The current time in milliseconds goes along
        // with the request.
        return service.zSdan(zId, content, danType, System.currentTimeMillis())
    }

    fun sendMessage(
        zId: Long,
        type: Int,
        content: String
    ): Observable<ZSendData> {
        return service.zSend(zId, System.currentTimeMillis(), type, content, 0)
    }

    fun leaveRoom(roomData: RoomData?, shareType: Int) {
        // Reports the share type only for a room with a positive id, and the response is not used.
        if (roomData != null && roomData.zId > 0) {
            service.zShare(roomData.zId, shareType, 2, SysInit.getDeviceId()).subscribe()
        }
    }
}

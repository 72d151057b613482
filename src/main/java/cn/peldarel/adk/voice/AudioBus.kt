package cn.peldarel.adk.voice

import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.Bus as RxEventBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.hwangjr.rxbus.thread.ThreadEnforcer

/**
 * The app's audio event bus. Views post PlayRequests under the tag "play_request"; the bus hands
 * them to the audio player, whose PlayEvents go out under the tag "play_evnet" and through
 * [playEvents].
 */
object AudioBus {
    const val TAG_PLAY_REQUEST = "play_request"
    const val TAG_PLAY_EVENT = "play_evnet"

    private val rxBus = RxEventBus(ThreadEnforcer.ANY)
    private val requestHandler = Bus()

    @get:JvmName("playEventsLiveData")
    val playEvents = MutableLiveData<PlayEvent>()

    @get:JvmName("busInstance")
    val bus: RxEventBus
        get() = rxBus

    @get:JvmName("instanceBus")
    val instance: RxEventBus
        get() = rxBus

    private val requestSubscriber = object {
        @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag(TAG_PLAY_REQUEST)])
        fun onPlayRequest(request: PlayRequest) {
            requestHandler.onPlayRequest(TAG_PLAY_REQUEST, request)
        }
    }

    init {
        rxBus.register(requestSubscriber)
    }

    @JvmStatic
    fun getInstance(): RxEventBus = rxBus

    @JvmStatic
    fun get(): RxEventBus = rxBus

    @JvmStatic
    fun getBus(): RxEventBus = rxBus

    @JvmStatic
    fun getPlayEvents(): MutableLiveData<PlayEvent> = playEvents

    /**
     * Sends a player event to the "play_evnet" subscribers and the playEvents observers.
     */
    fun dispatchPlayEvent(event: PlayEvent) {
        rxBus.post(TAG_PLAY_EVENT, event)
        requestHandler.dispatchPlayEvent(TAG_PLAY_EVENT, event)
    }
}

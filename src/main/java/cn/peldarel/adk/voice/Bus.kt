/*
 * Routes incoming PlayRequests to AudioPlayManager according to their status, and hands PlayEvents
 * on to AudioBus.playEvents. onPlayRequest is the entry point for requests, and null requests are
 * ignored.
 */
package cn.peldarel.adk.voice

import cn.peldarel.adk.base.mananger.ActivityStateManager

class Bus {
    private fun handleRequest(playRequest: PlayRequest) {
        when (playRequest.status) {
            RequestStatus.PLAY -> {
                // PLAY requests are dropped, not queued, while suspended or in the background;
                // every other status is forwarded regardless.
                if (!AudioPlayManager.isSuspended() && !ActivityStateManager.getInstance().isInBackground()) {
                    //不是悬浮状态且不在后台
                    AudioPlayManager.play(playRequest)
                }
            }
            RequestStatus.STOP -> AudioPlayManager.stop(playRequest)
            RequestStatus.PAUSE -> AudioPlayManager.pause(playRequest)
            RequestStatus.RESUME -> AudioPlayManager.resume(playRequest)
            RequestStatus.NEXT -> AudioPlayManager.skipTrack(playRequest)
            RequestStatus.SEEK -> AudioPlayManager.seek(playRequest)
            else -> Unit
        }
    }

    fun postPlayEvent(playEvent: PlayEvent) {
        AudioBus.playEvents.postValue(playEvent)
    }

    fun dispatchPlayEvent(requestKey: String, playEvent: PlayEvent) {
        postPlayEvent(playEvent)
    }


    /**
     * The private handleRequest is reached only through here.
     */
    fun onPlayRequest(requestKey: String, playRequest: PlayRequest?) {
        playRequest?.apply {
            handleRequest(playRequest)
        }
    }
}

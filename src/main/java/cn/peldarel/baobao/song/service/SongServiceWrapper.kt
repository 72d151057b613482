/*
 * Sends a share report for the whisper's wId. The empty handlers drop both the response and any
 * error.
 */
package cn.peldarel.baobao.song.service

import android.annotation.SuppressLint
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.devlib.newnetwork.RetrofitClient

object SongServiceWrapper {
    /**
     * The service is created once, when the object is first used.
     */
    private val songService = RetrofitClient.retrofit.create(SongService::class.java)
    @SuppressLint("CheckResult")
    fun reportShare(whisperData: WhisperData, scene: Int, platform: Int) {
        songService.reportShare(whisperData.wId, scene, platform)
            .subscribe({}, {})
    }
}

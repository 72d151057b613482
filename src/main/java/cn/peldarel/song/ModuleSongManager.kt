package cn.peldarel.song

import android.app.Application

import cn.peldarel.song.statistics.SongStatistics
import cn.peldarel.viewrecorder.ViewRecorder

/**
 * 接入方需要在初始化的时候调用这个方法
 */
object ModuleSongManager {

    /**
     * @param context 使用 applicationcontext
     */
    fun initialize(context: Application) {
        //自动化曝光统计
        ViewRecorder.initialize(context)
        //播报点击统计初始化
        SongStatistics.init()
    }
}

package cn.peldarel.baobao.common

import android.content.Context
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.devlib.callback.BBResult
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Observable
import java.io.File

/**
 * Saves a song whisper as a video file; an implementation is registered and looked up as an
 * ARouter provider.
 */
interface IWhisperDownload :IProvider {
    fun startDownload(context: Context, whisper: WhisperData, isShowProgress: Boolean): Observable<BBResult<File>>
}

/*
 * Starts decoding a gift's SVGA animation from one source and hands the parsed result to
 * SvgaPlayCallback. That callback plays it in the given FrameLayout with the loop and stretch
 * settings. An exception while choosing or opening the source is printed and swallowed, so the
 * caller gets no failure signal.
 */
package cn.peldarel.common.databinding

import android.widget.FrameLayout

import cn.peldarel.adk.data.Svga
import cn.peldarel.baobao.gift.GiftHelper
import cn.peldarel.common.util.FileUtil

import com.opensource.svgaplayer.SVGAParser
import com.tencent.bugly.crashreport.BuglyLog

import java.io.FileInputStream
import java.net.URL

import kotlinx.coroutines.CoroutineScope

internal class DataBindingImageUtilShowSvgaGiftClosure1x2(
    private val svga: Svga,
    private val svgaArea: FrameLayout,
    private val isLoop: Boolean,
    private val stretchMode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val playCallback = SvgaPlayCallback(svgaArea, svga, isLoop, stretchMode)
            BuglyLog.d("svgaurl", svga.url)
            // Prefer a locally stored gift file, then a remote URL, then a bundled asset
            val file = GiftHelper.getGiftFileByName(FileUtil.getFileNameFromUrl(svga.url))
            // If the file is found but missing on disk, the URL checks below decide the source.
            if (null != file && file.exists()) {
                SVGAParser.shareParser().decodeFromInputStream(
                    FileInputStream(file), svga.url, playCallback, true
                )
            } else if (svga.url.startsWith("http")) {
                SVGAParser.shareParser().decodeFromURL(
                    URL(svga.url),
                    playCallback
                )
            } else {
                // Any url not starting with "http" is treated as an asset name.
                SVGAParser.shareParser().decodeFromAssets(svga.url, playCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

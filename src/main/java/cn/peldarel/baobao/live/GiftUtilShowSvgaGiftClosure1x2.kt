/*
 * Starts decoding every gift animation in svgaList, giving each entry its own play callback. All
 * callbacks share one result list and one counter. For each entry the code picks an address,
 * counts it, then decodes it. A saved gift file is used first, then a web address, then the app
 * assets. If the loop throws any exception, the caller's callback receives true.
 */
package cn.peldarel.baobao.live

import android.widget.FrameLayout
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.Svga
import cn.peldarel.baobao.gift.GiftHelper
import cn.peldarel.baobao.live.data.SvgaLoadData
import cn.peldarel.baobao.live.databinding.GiftBottomMaskBinding
import cn.peldarel.baobao.live.databinding.GiftHeadTitleBinding
import cn.peldarel.baobao.live.databinding.MsgGiftConfessionBinding
import cn.peldarel.common.util.FileUtil
import cn.peldarel.devlib.callback.ICallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.BuglyLog
import java.io.FileInputStream
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import org.apache.commons.lang3.StringUtils

internal class GiftUtilShowSvgaGiftClosure1x2(
  private val svgaList: List<Svga>,
  private val msg: LiveMsgData?,
  private val callback: ICallback<Boolean>?,
  private val svgaArea: FrameLayout,
  private val giftMask: GiftBottomMaskBinding?,
  private val giftConfession: MsgGiftConfessionBinding?,
  private val giftHead: GiftHeadTitleBinding?
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Handed to every play callback built below, so all of them see the same list.
    val playSvgaList = AtomicReference<MutableList<SvgaLoadData>?>(ArrayList())
    var index = 0
    // Raised once for each entry with a usable address, before its decode starts. Entries with no
    // address are not counted, so three entries where the second has blank addresses leave it at
    // 2.
    val cacheCount = AtomicReference<Int?>(0)
    try {
      for (svga in svgaList) {
        val svgaPlayCallback = GiftUtilShowSvgaGiftPlayCallbackClosure1x2x1(callback, playSvgaList,
                                                                            index, svga, cacheCount, svgaArea, msg, giftMask, giftConfession, giftHead)
        // Gifts sent to another user use the alternative animation when one is set
        var svgaUrl = if (msg != null && msg.zId > 0 && msg.zId != LiveMessageManager.getInstance().roomId
            && StringUtils.isNotBlank(svga.otherUrl))
          svga.otherUrl
        else if (StringUtils.isNotBlank(svga.url)) svga.url else null
        if (!svgaUrl.isNullOrBlank()) {
          // The null fallback only guards the nullable type, since the count starts at 0.
          cacheCount.set((cacheCount.get() ?: 0) + 1)
          BuglyLog.d("svgaurl", svgaUrl)
          // A file saved under the name taken from the address is preferred over fetching it
          // again.
          val svgaFile = GiftHelper.getGiftFileByName(FileUtil.getFileNameFromUrl(svgaUrl))
          if (svgaFile != null && svgaFile.exists()) {
            SVGAParser.shareParser().decodeFromInputStream(FileInputStream(svgaFile), svgaUrl, svgaPlayCallback, true)
          } else {
            // With no saved file, addresses starting with http are fetched and anything else is
            // read as a name in the app assets.
            if (svgaUrl.startsWith("http")) {
              SVGAParser.shareParser().decodeFromURL(URL(svgaUrl), svgaPlayCallback)
            } else {
              SVGAParser.shareParser().decodeFromAssets(svgaUrl, svgaPlayCallback)
            }
          }
        }
        // Advances for every entry, skipped or not, so each callback's index matches the entry's
        // position in svgaList.
        index++
      }
    } catch (e: Exception) {
      e.printStackTrace()
      // Reached only when something in the loop throws, so decodes already started are not
      // stopped.
      callback?.callback(true)
    }

  }
}

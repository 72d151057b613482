/*
 * Binding adapter that sets a MsgPureTextView's message and loads its bubble skin as the
 * background of the parent ConstraintLayout. With a non-blank skin URL, it downloads and decodes
 * the image on the IO dispatcher. It builds a NinePatchDrawable only if the bitmap carries a valid
 * nine-patch chunk, then applies the result on the main dispatcher. Without a URL, it clears the
 * view's padding and the parent background.
 */
@file:JvmName("MsgPureTextViewKt")

package cn.peldarel.baobao.live.msg

import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.NinePatchDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.devlib.image.NinePatchChunk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.apache.commons.lang3.StringUtils

@BindingAdapter("msg")
fun bindBubble(textView: MsgPureTextView, data: LiveMsgData?) {
    textView.data = data
    var bubbleSkinUrl = data?.bubble?.zTextSkinBg
    if (StringUtils.isNotBlank(bubbleSkinUrl)) {
        CoroutineScope(Dispatchers.Main).launch {
            // Download errors, undecodable images and plain bitmaps all yield null, which clears
            // the background when applied.
            val imageDrawable: Deferred<NinePatchDrawable?> = CoroutineScope(Dispatchers.IO).async {
                try {
                    val responseBody = BBDownload.downloadService.downloadImage(bubbleSkinUrl!!) as ResponseBody
                    // use closes the response body once the stream has been decoded.
                    val bitmap = responseBody.use {
                        val inputSteam = responseBody.byteStream()
                        BitmapFactory.decodeStream(inputSteam)
                    }
                    val ninePatchChunk = bitmap?.ninePatchChunk
                    if (bitmap != null && NinePatch.isNinePatchChunk(ninePatchChunk)) {
                        // Padding comes from the deserialized chunk, so the stretchable image also
                        // sets where the content sits.
                        NinePatchDrawable(
                            TbadkApplication.appContext.resources, bitmap, ninePatchChunk, NinePatchChunk.deserialize(ninePatchChunk).padding, null
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null

                }
            }

            // await suspends the main-dispatcher coroutine without blocking the UI thread.
            val drawable = imageDrawable.await()
            // Apply only if the view is still bound to the message this skin was loaded for.
            if (textView.data === data) {
                (textView.parent as ConstraintLayout).background = drawable
            }
        }
    } else {
        // The parent must be a ConstraintLayout, or the cast throws.
        textView.setPadding(0, 0, 0, 0)
        (textView.parent as ConstraintLayout).background = null
    }
}

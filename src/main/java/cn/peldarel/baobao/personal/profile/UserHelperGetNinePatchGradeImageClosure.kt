/*
 * Works as a suspend function object that fetches the image named by the user's grade background
 * field, prefixed by the system-init setting. Its nine-patch chunk is checked before a drawable is
 * built. The padding stored in that chunk becomes the drawable's padding. Download, decode or
 * parse errors are caught and turned into null.
 */
package cn.peldarel.baobao.personal.profile

import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.NinePatchDrawable
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.image.NinePatchChunk
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads the user's grade background and turns it into a nine-patch drawable,
 * or yields null when the image is missing or not a nine-patch.
 */
internal class UserHelperGetNinePatchGradeImageClosure(private val user: User) :
    suspend (CoroutineScope) -> NinePatchDrawable? {

    override suspend fun invoke(scope: CoroutineScope): NinePatchDrawable? {
        try {
            val sysInit = SysInit.instance.sysInitLiveData.value
            val resp = BBDownload.downloadService.downloadImage(
                "${sysInit?.gradeBgPicPrefix}" + user.userZhibo.gradeBgPic!!
            )
            // The response is closed by use after the bitmap is read, including when decoding
            // throws.
            val bit = resp.use { BitmapFactory.decodeStream(it.byteStream()) }
            // Android keeps a chunk only for images compiled as nine-patches; a plain bitmap has
            // none and fails the check below.
            val chunk = bit?.ninePatchChunk
            return if (bit !== null && NinePatch.isNinePatchChunk(chunk)) {
                val info = NinePatchChunk.deserialize(chunk)
                NinePatchDrawable(
                    TbadkApplication.getInst().resources,
                    bit,
                    chunk,
                    info.padding,
                    null
                )
            } else
                null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception has been caught and printed.
        return null
    }
}

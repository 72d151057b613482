/*
 * Downloads an image for the given UserDialog and wraps it in a BitmapDrawable using the
 * application's resources. The URL joins SysInit's gradeBgPicPrefix with the user's gradeBgBigPic.
 * `use` closes the response body after decoding. Any exception, including a null user or picture
 * name, is printed and yields null, so callers must handle a missing drawable.
 */
package cn.peldarel.baobao.dialog

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.baobao.sync.SysInit
import kotlinx.coroutines.CoroutineScope

internal class UserDialogSyncUserDrawableClosure1x1(private val dialog: UserDialog) :
    suspend (CoroutineScope) -> BitmapDrawable? {

    override suspend fun invoke(scope: CoroutineScope): BitmapDrawable? = try {
        val service = BBDownload.downloadService
        val url = (SysInit.sysInitLiveData.value?.gradeBgPicPrefix
                + dialog.user!!.userZhibo.gradeBgBigPic!!)

        service.downloadImage(url).use {
            BitmapDrawable(TbadkApplication.getContext().resources, BitmapFactory.decodeStream(it.byteStream()))
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
        null
    }
}

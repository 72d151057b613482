/*
 * Maps a prepared multipart image part to the primary service's uploadPic3 call, passing the
 * captured type and bolFillWhite values along with it unchanged.
 */
package cn.peldarel.common.util

import cn.peldarel.common.data.UpPicData
import io.reactivex.ObservableSource
import okhttp3.MultipartBody

internal class UploadUtilUploadPicClosure9(private val type: Int, private val bolFillWhite: Int) : Function1<MultipartBody.Part, ObservableSource<out UpPicData>> {
    override fun invoke(it: MultipartBody.Part): ObservableSource<out UpPicData> {
        return UploadUtilKt.getPrimaryService().uploadPic3(it, type,bolFillWhite)
    }
}

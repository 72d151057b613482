/*
 * Result callback that, only on RESULT_OK, casts the returned data to String and sets it as the
 * fragment's cover picture. Any other result code is ignored.
 */
package cn.peldarel.tiaoyin.video.post

import android.app.Activity
import cn.peldarel.devlib.callback.BBResult

internal class PostVideoPreviewFragmentInitViewClosure4x2(

    private val fragment: PostVideoPreviewFragment

) : (BBResult<String>) -> Unit {

    override fun invoke(result: BBResult<String>) {

        if (result.resultCode == Activity.RESULT_OK) {

            val text = result.data as String

            fragment.setCoverPic(text)

        }

    }

}

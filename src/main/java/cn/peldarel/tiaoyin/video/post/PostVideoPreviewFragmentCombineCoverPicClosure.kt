/*
 * Turns an overlay view into a bitmap at the given size and lays it over two images: the current
 * cover picture and the video's first frame. Each result is saved as a new PNG under /screenshot,
 * and postVideoData is pointed at the new file with its key blanked. If no first frame has been
 * saved yet, it is pulled from localPath with VideoUtil.c and saved as a JPEG-quality-75 file
 * before the overlay is applied.
 */
package cn.peldarel.tiaoyin.video.post

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.View.MeasureSpec
import cn.peldarel.base.util.BBFile
import cn.peldarel.base.util.Location
import cn.peldarel.devlib.utils.ImageUtil
import cn.peldarel.viewrecorder.bean.Size
import com.cyranor.utilslibrary.utils.BitmapUtils
import com.hw.videoprocessor.VideoUtil

internal class PostVideoPreviewFragmentCombineCoverPicClosure(

    val overlayView: View,

    val size: Size,

    val fragment: PostVideoPreviewFragment

) : (PostVideoModel) -> Unit {

    override fun invoke(model: PostVideoModel) {

        // The view is measured and laid out by hand, so draw has a width and height to render even
        // when the view is not attached.
        overlayView.measure(

            MeasureSpec.makeMeasureSpec(size.width, MeasureSpec.EXACTLY),

            MeasureSpec.makeMeasureSpec(size.height, MeasureSpec.EXACTLY)

        )

        overlayView.layout(0, 0, size.width, size.height)

        // overlayView.width and overlayView.height come from the layout just above, so they equal size.
        val bitmap = Bitmap.createBitmap(overlayView.width, overlayView.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        overlayView.draw(canvas)

        val model = fragment.mViewModel

        var b1 = BitmapUtils.getBitmapFromFile(model.postVideoData.localCoverPic)

        b1 = BitmapUtils.overlayBitmap(b1, bitmap)

        var s = BBFile.getFile("/screenshot/${System.currentTimeMillis()}_cover.png")!!

        BitmapUtils.saveBitmap(fragment.requireContext(), s.absolutePath, b1)

        fragment.mViewModel.postVideoData.localCoverPic = s.absolutePath

        // The key is reset in step with the new path, so it no longer pairs with the old cover
        // file.
        fragment.mViewModel.postVideoData.coverKey = ""

        if (fragment.mViewModel.postVideoData.localFirstFramePath == null) {

            val bitmap = VideoUtil.c(fragment.mViewModel.postVideoData.localPath)

            s = BBFile.createFile("/screenshot/${System.currentTimeMillis()}_first_frame.png", Location.EXTERN)

            ImageUtil.saveBitmap(bitmap, s.absolutePath, 75)

            fragment.mViewModel.postVideoData.localFirstFramePath = s.absolutePath

        }

        var b = BitmapUtils.getBitmapFromFile(fragment.mViewModel.postVideoData.localFirstFramePath)

        b = BitmapUtils.overlayBitmap(b, bitmap)

        // The suffix differs from the cover's "_cover" name, so the two saves never share a file
        // name, even within the same millisecond.
        s = BBFile.getFile("/screenshot/${System.currentTimeMillis()}.png")!!

        BitmapUtils.saveBitmap(fragment.requireContext(), s.absolutePath, b)

        fragment.mViewModel.postVideoData.localFirstFramePath = s.absolutePath

        fragment.mViewModel.postVideoData.localFirstFrameKey = ""

    }

}

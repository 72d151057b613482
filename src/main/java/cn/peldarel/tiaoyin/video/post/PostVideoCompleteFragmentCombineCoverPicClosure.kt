/*
 * Burns an overlay view into both the post's cover image and its first-frame image. invoke renders
 * overlayView at the given size into one ARGB bitmap and overlays it on the current localCoverPic.
 * It then does the same for localFirstFramePath, creating that image from the video first if it is
 * missing. Each result is saved to a new timestamped PNG whose path replaces the old one in
 * postVideoData, and the matching key is emptied.
 */
package cn.peldarel.tiaoyin.video.post

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import cn.peldarel.base.util.BBFile
import cn.peldarel.base.util.Location
import cn.peldarel.devlib.utils.ImageUtil
import cn.peldarel.viewrecorder.bean.Size

import com.cyranor.utilslibrary.utils.BitmapUtils
import com.hw.videoprocessor.VideoUtil

// 将视图绘制结果叠加到封面和首帧图片上
internal class PostVideoCompleteFragmentCombineCoverPicClosure(
    private val overlayView: View,
    private val size: Size,
    private val fragment: PostVideoCompleteFragment
) : (PostVideoModel) -> Unit {
    override fun invoke(model: PostVideoModel) {
        // Exact measure specs force the view's width and height to equal size before createBitmap
        // reads them; an unlaid-out view would report zero, which createBitmap rejects.
        overlayView.measure(
            View.MeasureSpec.makeMeasureSpec(size.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size.height, View.MeasureSpec.EXACTLY)
        )
        overlayView.layout(0, 0, size.width, size.height)
        val bmp = Bitmap.createBitmap(overlayView.width, overlayView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        overlayView.draw(canvas)
        val cBmp = BitmapUtils.getBitmapFromFile(fragment.viewModel.postVideoData.localCoverPic)
        val bmp1 = BitmapUtils.overlayBitmap(cBmp, bmp)
        val toFile = BBFile.createFile("/screenshot/" + System.currentTimeMillis() + "_cover.png")
        BitmapUtils.saveBitmap(
            fragment.requireContext(),
            toFile.absolutePath,
            bmp1
        )
        fragment.viewModel.postVideoData.localCoverPic = toFile.absolutePath
        // The key is emptied along with the path change, so no key tied to the replaced image
        // remains.
        fragment.viewModel.postVideoData.coverKey = ""

        // A first-frame image is produced only when none exists yet; the overlay step below runs
        // in both cases.
        if (fragment.viewModel.postVideoData.localFirstFramePath == null) {
            val cover =
                VideoUtil.c(fragment.viewModel.postVideoData.localPath)
            val screenShotFile =
                cn.peldarel.base.util.BBFile.createFile(
                    "/screenshot/" + System.currentTimeMillis() + "_first_frame.png",
                    Location.EXTERN
                )
            ImageUtil.saveBitmap(
                cover,
                screenShotFile.absolutePath,
                75
            )
            fragment.viewModel.postVideoData.localFirstFramePath =
                screenShotFile.absolutePath
        }
        val cBmp1 = BitmapUtils.getBitmapFromFile(fragment.viewModel.postVideoData.localFirstFramePath)
        // The same overlay bitmap is reused, so the cover and the first frame carry identical
        // overlays.
        val bmp3 = BitmapUtils.overlayBitmap(cBmp1, bmp)

        val toFile2 = BBFile.createFile("/screenshot/" + System.currentTimeMillis() + ".png")
        BitmapUtils.saveBitmap(
            fragment.requireContext(),
            toFile2.absolutePath,
            bmp3
        )
        fragment.viewModel.postVideoData.localFirstFramePath =
            toFile2.absolutePath
        // As with coverKey, the key is cleared because its image file has just been replaced.
        fragment.viewModel.postVideoData.localFirstFrameKey = ""
    }
}

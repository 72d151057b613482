/*
 * Full-screen picture viewer: a ViewPager pages through picList starting from position. Glide
 * fills each page's PhotoView as a GIF or a static drawable, with zoom levels and a starting
 * matrix derived from the picture's declared size and the view's size. onCreate closes the screen
 * when the list is null or empty. Tapping a page closes it, a long press offers a
 * permission-checked save, and the download button saves the current page. Page views dropped by
 * the pager are pooled for reuse.
 */
package cn.peldarel.circle.circle.activity

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.Pic
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.circle.circle.R
import cn.peldarel.common.util.FileUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.min

class CWhisperPhotoListActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * The adapter and indicator read this list with !!, so they rely on onCreate having returned
     * early when it is null or empty.
     */
    @JvmField
    var picList: List<Pic>? = null

    /**
     * Index of the page shown first, handed to the pager in onCreate.
     */
    @JvmField
    var position: Int = 0

    private val adapter = object : PagerAdapter() {

        // Page views removed from the pager, kept for reuse
        private val cacheSet = hashSetOf<View>()

        override fun getCount() = picList!!.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        @SuppressLint("CheckResult")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A pooled view is taken out of the set before reuse, so one view is not handed to two
            // pages; its handlers are reassigned and its image reloaded below.
            val view = if (cacheSet.isEmpty()) {
                layoutInflater.inflate(R.layout.item_photo_view, container, false)
            } else {
                cacheSet.iterator().next()!!.apply {
                    cacheSet.remove(this)
                }
            }

            view.findViewById<PhotoView>(R.id.photo_view)!!.apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setOnClickListener { finish() }
                setOnLongClickListener {
                    val alertTips = getString(R.string.save_local)
                    val items = arrayListOf(alertTips)
                    DialogHelper.showListDialog(
                        this@CWhisperPhotoListActivity, items
                    ) { _, _, i ->
                        if (i == 0) saveToGalleryWithPermissionCheck(picList!![position].picUrl)
                    }
                    false
                }
                // Posted so the load runs after this method has added the view to the container;
                // the load sizes its request from the view's width and height.
                post {
                    val pic = picList!![position]
                    // A bolGif of 1 picks the GIF path; any other value loads a static drawable.
                    if (pic.bolGif == 1) loadGif(view, pic) else loadBitmap(view, pic)
                }
            }

            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            (obj as View).let {
                container.removeView(it)
                cacheSet.add(it)
            }
        }

        private fun loadBitmap(view: View, pic: Pic) {
            val photoView = view.findViewById<PhotoView>(R.id.photo_view)!!
            val loading = view.findViewById<View>(R.id.loading)!!
            // Example: a 1000x3000 picture in a 1080x1920 view is narrower than the view, so the
            // override is min(1000, 1080) = 1000 wide and 3000 * (1000 / 1080) ≈ 2777 high.
            val requestOptions = RequestOptions()
                .override(min(pic.width, photoView.width), calcFitHeight(pic, photoView))
            loading.visibility = View.VISIBLE
            Glide.with(this@CWhisperPhotoListActivity)
                .load(pic.picUrl)
                .apply(requestOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        e?.printStackTrace()
                        loading.visibility = View.GONE
                        // Returning false lets Glide hand the failure on to the target as usual.
                        return false
                    }

                    override fun onResourceReady(
                            resource: Drawable, model: Any, target: Target<Drawable>,
                            dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        photoView.apply {
                            // Scale levels are based on the scale that fits the image width to the view
                            val realWidth = calcFitWidth(photoView, pic, resource)
                            val minimumScale = width.toFloat() / realWidth
                            val mediumScale = 1.5f * minimumScale
                            val maximumScale = 2f * minimumScale
                            e(minimumScale, mediumScale, maximumScale)

                            val matrix = Matrix()
                            // The scale comes from the view's own minimumScale property, read
                            // after e, not from the local value, and is anchored at the top-left
                            // corner.
                            matrix.setScale(photoView.minimumScale, photoView.minimumScale, 0f, 0f)
                            // A picture counts as long when realWidth over the drawable's minimum
                            // height is narrower than the view's aspect; with a reported height of
                            // 2777, 640 / 2777 ≈ 0.23 < 0.5625.
                            val isLongBitmap = realWidth.toFloat() / resource.minimumHeight < width.toFloat() / height
                            if (isLongBitmap) {
                                // The subtraction and halving are integer arithmetic before the
                                // float multiply: (2777 - 640) / 2 = 1068, and 1068 * 1.6875 gives
                                // a shift of 1802.25 pixels.
                                matrix.postTranslate(0f, (resource.minimumHeight - realWidth) / 2 * minimumScale)
                            }
                            // Posted so d runs after Glide has put the drawable into the view,
                            // which it does because false is returned below.
                            post {
                                d(matrix)
                                loading.visibility = View.GONE
                            }
                        }

                        return false

                    }
                }).into(photoView)
        }

        private fun loadGif(view: View, pic: Pic) {
            val photoView = view.findViewById<PhotoView>(R.id.photo_view)!!
            val loading = view.findViewById<View>(R.id.loading)!!
            val requestOptions = RequestOptions()
                .override(min(pic.width, photoView.width), calcFitHeight(pic, photoView))
            loading.visibility = View.VISIBLE
            Glide.with(this@CWhisperPhotoListActivity)
                .asGif()
                .load(pic.picUrl)
                .apply(requestOptions)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean
                    ): Boolean {
                        e?.printStackTrace()
                        loading.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                            resource: GifDrawable, model: Any,
                            target: Target<GifDrawable>, dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        photoView.apply {
                            // Scale levels are based on the scale that fits the image width to the view
                            val realWidth = calcFitWidth(photoView, pic, resource)
                            val minimumScale = width.toFloat() / realWidth
                            val mediumScale = 1.5f * minimumScale
                            val maximumScale = 2f * minimumScale
                            e(minimumScale, mediumScale, maximumScale)

                            val matrix = Matrix()
                            matrix.setScale(photoView.minimumScale, photoView.minimumScale, 0f, 0f)
                            val isLongBitmap = realWidth.toFloat() / resource.minimumHeight < width.toFloat() / height
                            if (isLongBitmap) {
                                matrix.postTranslate(0f, (resource.minimumHeight - realWidth) / 2 * minimumScale)
                            }
                            post {
                                d(matrix)
                                loading.visibility = View.GONE
                            }
                        }

                        return false

                    }
                }).into(photoView)
        }

        // A picture narrower in aspect than the view is scaled to the view's height (1000x3000 in
        // 1080x1920 gives 640); otherwise the drawable's minimum width is used.
        private fun calcFitWidth(view: PhotoView, pic: Pic, drawable: Drawable): Int {
            return if (pic.width.toFloat() / pic.height < view.width.toFloat() / view.height) {
                (pic.width * (view.height.toFloat() / pic.height)).toInt()
            } else {
                drawable.minimumWidth
            }
        }

        // For a picture narrower than the view, the height is multiplied by pic.width /
        // view.width; otherwise the declared height is kept.
        private fun calcFitHeight(pic: Pic, view: PhotoView): Int {
            return if (pic.width.toFloat() / pic.height < view.width.toFloat() / view.height) {
                (pic.height * (pic.width.toFloat() / view.width)).toInt()
            } else {
                pic.height
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.share_dialog_center_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .fullScreen(true)
            .init()
        setContentView(R.layout.activity_cwhisper_photo_list)

        if (picList.isNullOrEmpty()) {
            // Returning here stops setup, since getCount would dereference a null list.
            finish()
            return
        }

        val viewPager: ViewPager = findViewById<ViewPager>(R.id.view_pager)!!
        val downloadButton: View = findViewById<View>(R.id.download)!!

        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        viewPager.currentItem = position
        // Keeps up to three pages on each side of the current one, so views reach the pool only
        // after the user moves further away.
        viewPager.offscreenPageLimit = 3
        updateIndicator(position)
        // This button saves at once with no permission check, unlike the long-press path.
        downloadButton.setOnClickListener { FileUtil.saveFileToDcim(picList!![viewPager.currentItem].picUrl) }
    }

    private fun updateIndicator(position: Int) {
        val indicatorView = findViewById<TextView>(R.id.indicator)!!
        // The indicator is 1-based: index 0 of five pictures shows 1 and 5 through
        // photo_indicator.
        indicatorView.text = getString(R.string.photo_indicator, position + 1, picList!!.size)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        updateIndicator(position)
    }

    /**
     * Reached directly when the permission is already held, or later through the pending request's
     * grant; a null path does nothing.
     */
    fun saveToGallery(imagePath: String?) {
        imagePath?.let {
            FileUtil.saveFileToDcim(it)
        }
    }

}

/*
 * Shows a list of images as a swipeable pager inside a dialog, with a report button for the page
 * on screen. One inflated root view is reused across show() calls. Each call detaches that view
 * from any old parent, creates a dialog when none exists, swaps in the new list and jumps to the
 * requested page. The inner adapter builds one view per page that loads its URL and dismisses the
 * dialog on a tap. Dismissing clears the dialog field, so the next show() builds a fresh dialog.
 */
package cn.peldarel.baobao.common.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.PointF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.adk.R
import cn.peldarel.adk.data.ImageInfo
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.widget.HackyViewPager
import java.util.HashMap

class ImageWallShower(private val context: Context) {

    private var imageList: List<ImageInfo>? = null
    private var dialog: Dialog? = null
    private val rootView = LayoutInflater.from(context).inflate(R.layout.image_wall_layout, null)
    private val reportView: View = rootView.findViewById<View>(R.id.image_report)!!
    private val viewPager: HackyViewPager
    private val adapter = ImageAdapter()
    /**
     * Shared by every page: it keeps the last ACTION_DOWN position, which is compared on
     * ACTION_UP.
     */
    private val downPoint = PointF()

    inner class ImageAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return if (imageList != null) imageList!!.size else 0
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val url = imageList!![position].url
            val img = object : ImageDetailView(context) {
                @SuppressLint("ClickableViewAccessibility")
                override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                    // The super call lets the image view still handle its gestures, but its result
                    // is ignored and true consumes every event.
                    super.dispatchTouchEvent(event)

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> downPoint.set(event.x, event.y)
                        // A tap is a Manhattan distance under 50 px: moving 20 and 25 gives 45 and
                        // dismisses; 30 and 30 gives 60 and counts as a drag.
                        MotionEvent.ACTION_UP -> if (Math.abs(event.x - downPoint.x) + Math.abs(event.y - downPoint.y) < 50) {
                            dialog?.dismiss()
                        }
                    }
                    return true
                }
            }
            img.loadImage(url)
            container.addView(img)
            return img
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a new
            // list replaces the old views.
            return PagerAdapter.POSITION_NONE
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
        }
    }

    init {
        viewPager = rootView.findViewById<HackyViewPager>(R.id.view_pager)!!
        viewPager.adapter = adapter
    }

    private fun reportCurrentImage() {
        // This needs show() to have set the list first.
        val image = imageList!![viewPager.currentItem]
        val (_, key, value) = image
        val params = HashMap<String,String>()
        params[key] = value
        BaseRouter.openReport(context, params)?.subscribe()
    }

    fun show(list: List<ImageInfo>, currentItem: Int) {
        // A view that still has a parent cannot be added again, so the old dialog's parent is
        // cleared first.
        if (dialog == null && rootView.parent != null) {
            val parent = rootView.parent as ViewGroup
            parent.removeView(rootView)
        }
        if (dialog == null) {
            dialog = DialogHelper.showViewDialog(context, rootView, Gravity.CENTER, true)
        }
        if (dialog != null) {
            dialog!!.setOnDismissListener { dialog -> this@ImageWallShower.dialog = null }
        }
        imageList = list
        adapter.notifyDataSetChanged()
        // This is set after the notify so the requested page exists.
        viewPager.currentItem = currentItem
        reportView.setOnClickListener { reportCurrentImage() }
    }


}

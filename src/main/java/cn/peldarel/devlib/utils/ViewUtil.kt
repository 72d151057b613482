/*
 * Collects view helpers: unit and screen-size lookups served from display metrics cached on first
 * use, a search for a view by id through its ancestors, drawing a view into a bitmap, text
 * insertion at the cursor, outline clipping for rounded corners, and a walk over a view tree. The
 * cached fields are filled by loadDisplayMetrics. Each lookup calls it first if initialized is
 * still false, and later calls reuse the values until it is called again.
 */
package cn.peldarel.devlib.utils

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.EditText

object ViewUtil {
    private var initialized = false
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var density: Float = 0.toFloat()
    private var densityDpi: Int = 1

    fun dpToPx(ctx:Context, dp: Float): Int {
        if (!initialized) {
            loadDisplayMetrics(ctx)
        }
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 is 27.5, and adding 0.5
        // gives 28.
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Searches the subtree of view, then the subtree of each ancestor, for up to depth levels.
     * With depth 1 only view and its descendants are searched, and depth 0 returns null.
     */
    fun findViewInAncestors(view: View, id: Int, depth: Int): View? {
        var view: View? = view
        for (i in 0 until depth) {
            val ret = view!!.findViewById<View>(id)
            if (ret != null) {
                return ret
            }
            if (view.parent is View) {
                view = view.parent as View
            } else {
                break
            }
        }
        return null
    }

    fun getScreenHeight(context: Context): Int {
        if (!ViewUtil.initialized) {
            ViewUtil.loadDisplayMetrics(context)
        }
        return ViewUtil.screenHeight
    }

    fun getScreenRatio(context: Context): Float {
        if (!ViewUtil.initialized) {
            ViewUtil.loadDisplayMetrics(context)
        }
        // Height over width, so 2400 / 1080 gives about 2.22.
        return ViewUtil.screenHeight.toFloat() / ViewUtil.screenWidth.toFloat()
    }

    fun getScreenWidth(context: Context): Int {
        if (!ViewUtil.initialized) {
            ViewUtil.loadDisplayMetrics(context)
        }
        return ViewUtil.screenWidth
    }

    fun captureViewAsDrawable(view: View): BitmapDrawable {
        // UNSPECIFIED lets the view take the size it wants. It is then laid out at the origin with
        // that size, so the drawing cache has a size to draw at.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val width = view.measuredWidth
        val height = view.measuredHeight
        view.layout(0, 0, width, height)
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val ret = BitmapDrawable(view.drawingCache)
        ret.setBounds(0, 0, width, height)
        return ret
    }

    fun loadDisplayMetrics(ctx: Context) {
        val metrics = ctx.resources.displayMetrics
        density = metrics.density
        densityDpi = metrics.densityDpi
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        initialized = true
    }

    fun insertText(editText: EditText, text: String) {
        val editable = editText.text ?: return
        // Text goes in at the selection start, before any selected text, which is left in place.
        var start = editText.selectionStart
        editable.insert(start, text)
    }

    /**
     * Height of the status bar in pixels, 0 when the system does not say.
     */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * A photo whose height over width is above this ratio (the screen's) counts as a long photo.
     */
    fun getLongPhotoRatio(context: Context): Float = getScreenRatio(context)

    /**
     * Clips view to its bounds with corners of the given radius.
     */
    fun setRoundCorner(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // Reads the view's width and height each time the outline is built.
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }

    fun setRadius(view: View, radius: Float) = setRoundCorner(view, radius)

    /**
     * Clips view to the width x height area at its top left, with rounded corners.
     */
    fun setRoundCornerWithSize(view: View, radius: Float, width: Int, height: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // The size is fixed when this method is called, unlike in setRoundCorner.
                outline.setRoundRect(0, 0, width, height, radius)
            }
        }
        view.clipToOutline = true
    }

    /**
     * Calls action for view and every view below it.
     */
    fun forEachView(view: View?, action: (View) -> Unit) {
        view ?: return
        // Parents are visited before their children, depth first.
        action(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                forEachView(view.getChildAt(i), action)
            }
        }
    }
}

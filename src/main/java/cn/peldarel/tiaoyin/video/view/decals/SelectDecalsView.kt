/*
 * Shows a two-tab pager of GIF stickers and emoji, and turns each tapped item into a
 * DecalsEditWrapper that it hands to the caller. Tapping a tab switches the pager to page 0 or 1
 * and swaps the tabs' selected state. The pages are built the first time the view becomes visible.
 * Each wrapper it creates is stored in decalsSet, passed to onDecalsSelectListener, and given this
 * view as its listener. Removing a wrapper therefore drops it from decalsSet, and scaling one
 * resizes its text.
 */
package cn.peldarel.tiaoyin.video.view.decals

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.peldarel.adk.emoji.data.EmojiItemData
import cn.peldarel.common.adapter.AdapterViewpager
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.GifDecals

import pl.droidsonroids.gif.GifImageView

class SelectDecalsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DecalsEditWrapper.DecalsEditWrapperListener, OnDecalsItemClickListener {

    private val gifTab: ImageView
    private val emojiTab: ImageView
    private val viewPager: ViewPager

    /**
     * Assigned only in initDecalsPages, so these are unset until the view has first become
     * visible.
     */
    private lateinit var gifDecalsLayout: GifDecalsLayout
    private lateinit var emojiDecalsLayout: EmojiDecalsLayout

    //记录decals item集合信息
    var decalsSet: MutableList<DecalsEditWrapper> = ArrayList()
    /**
     * While this is null, item taps return at once, so no wrapper is created or recorded.
     */
    var onDecalsSelectListener: OnDecalsSelectListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.fragment_post_video_decals, this)
        gifTab = findViewById<ImageView>(R.id.gif_decals)!!
        emojiTab = findViewById<ImageView>(R.id.emoji_decals)!!
        viewPager = findViewById<ViewPager>(R.id.decals_view_pager)!!

        // Matches the pager's default page 0 before any tab is tapped.
        gifTab.isSelected = true

        gifTab.setOnClickListener {
            gifTab.isSelected = true
            emojiTab.isSelected = false
            viewPager.currentItem = 0
        }

        emojiTab.setOnClickListener {
            gifTab.isSelected = false
            emojiTab.isSelected = true
            viewPager.currentItem = 1
        }

        // Hides the view without tearing down the pages; the adapter stays set, so the pages are
        // not built again on the next show.
        findViewById<View>(R.id.close)!!.setOnClickListener {
            this@SelectDecalsView.visibility = View.GONE
        }

    }

    /**
     * 创建DecalsWrapper
     */
    private fun createDecalsWrapper(): DecalsEditWrapper {
        val wrapper = DecalsEditWrapper(context)
        wrapper.setBorderWidth(wrapper.context.resources.getDimensionPixelSize(R.dimen.default_gap_2))
        return wrapper
    }

    /**
     * 装载贴纸和emoji viewpager
     */
    private fun initDecalsPages() {
        gifDecalsLayout = GifDecalsLayout(context)
        emojiDecalsLayout = EmojiDecalsLayout(context)
        gifDecalsLayout.setListener(this)
        emojiDecalsLayout.setListener(this)
        // Keeps both pages alive, so switching tabs does not rebuild either one.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = AdapterViewpager(listOf(gifDecalsLayout, emojiDecalsLayout))
    }

    override fun onWrapperScaled(view: DecalsEditWrapper, oldWidth: Int, oldHeight: Int, newWidth: Float, newHeight: Float) {
        val child = view.getChildAt(0)
        if (child is TextView) {
            // Text size grows with the width ratio; scaling from 100 to 150 px wide turns 40 px
            // text into 60 px.
            child.setTextSize(TypedValue.COMPLEX_UNIT_PX, child.textSize * (newWidth / oldWidth))
        }
    }

    override fun onWrapperRemoved(view: DecalsEditWrapper) {
        (view.parent as ViewGroup).removeView(view)
        decalsSet.remove(view)
    }

    override fun onDecalsItemClick(type: Int, decals: GifDecals?, data: EmojiItemData?) {
        if (onDecalsSelectListener == null) {
            return
        }

        val wrapper = createDecalsWrapper()
        wrapper.setGifDecals(decals)
        wrapper.setEmoji(data)

        //gif贴纸
        val child: View
        // Type 0 is a GIF sticker and needs decals; any other type is an emoji shown as text and
        // needs data.
        if (type == 0) {
            child = GifImageView(wrapper.context)
            child.setImageResource(decals!!.decals)
        }
        //文字贴纸
        else {
            child = TextView(wrapper.context)
            child.text = data!!.string
            child.setTextSize(TypedValue.COMPLEX_UNIT_PX, child.resources.getDimensionPixelSize(R.dimen.default_gap_85).toFloat())
            child.setTextColor(Color.parseColor("#ff000000"))
            child.gravity = Gravity.CENTER
        }

        // The sticker fills the whole wrapper.
        wrapper.addView(child, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Routes the wrapper's remove and scale events back to this view.
        wrapper.setListener(this)

        //记录item信息到set集合
        decalsSet.add(wrapper)
        // This view never adds the wrapper to a parent; placing it is left to the listener.
        onDecalsSelectListener!!.onDecalsSelected(type, wrapper)
    }

    /**
     * Returns one description per tracked wrapper, in the order they were added, or an empty list
     * if there are none.
     */
    fun getDecalsInfoList(): List<DecalsDescription> {
        val list = ArrayList<DecalsDescription>()
        for (wrapper: DecalsEditWrapper in decalsSet) {
            list.add(wrapper.mDescription)
        }

        return list
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE
                && viewPager.adapter == null) {
            initDecalsPages()
        }
    }

    interface OnDecalsSelectListener {
        fun onDecalsSelected(type: Int, wrapper: DecalsEditWrapper)
    }

    /**
     * Moves and rotations need no handling here.
     */
    override fun onWrapperMoved(x: Float, y: Float) {

    }

    override fun onWrapperRotated(angle: Float) {

    }

    fun clearDecalsSet() {
        // Only forgets the wrappers; they stay in their parents and still report to this view.
        this.decalsSet.clear()
    }

    companion object
}

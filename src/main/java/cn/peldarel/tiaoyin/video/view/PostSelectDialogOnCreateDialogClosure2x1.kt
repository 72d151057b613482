/*
 * Restyles tab titles in a TabLayout when the selection changes and switches the dialog between
 * its music and volume panels. It reaches each title by walking the tab strip's views. The first
 * child of the layout holds one LinearLayout per tab, and the second child of each tab view is its
 * title TextView.
 */
package cn.peldarel.tiaoyin.video.view

import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.peldarel.tiaoyin.video.R
import com.google.android.material.tabs.TabLayout

class PostSelectDialogOnCreateDialogClosure2x1(private val layout: TabLayout, private val dialog: PostSelectDialog) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val linearLayout = layout.getChildAt(0) as LinearLayout
        // A null tab falls back to index 0, so the first tab's title is the one that gets
        // restyled.
        val linearLayout1 = linearLayout.getChildAt(tab?.position?:0) as LinearLayout
        val txtTitle = linearLayout1.getChildAt(1) as TextView
        txtTitle.setTextAppearance(dialog.context, R.style.post_select_style_nor)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val linearLayout = layout.getChildAt(0) as LinearLayout
        val linearLayout1 = linearLayout.getChildAt(tab?.position?:0) as LinearLayout
        val txtTitle = linearLayout1.getChildAt(1) as TextView
        txtTitle.setTextAppearance(dialog.context, R.style.post_select_style_sel)
        // A null tab restyles the title at index 0, but it fails this test, so the volume panel is
        // shown instead of the music panel.
        if (tab?.position == 0) {
            dialog.binding.selectMusic.visibility = View.VISIBLE
            dialog.binding.selectVolume.visibility = View.GONE
        } else {
            dialog.binding.selectMusic.visibility = View.GONE
            dialog.binding.selectVolume.visibility = View.VISIBLE
        }
    }
}

/*
 * A bare holder around a thumbnail item's root view.
 */
package cn.peldarel.tiaoyin.video.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ThumbHolder(view: View) : RecyclerView.ViewHolder(view)

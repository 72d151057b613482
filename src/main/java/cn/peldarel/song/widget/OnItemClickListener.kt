/*
 * Declares the callback that reports which item position was clicked.
 */
package cn.peldarel.song.widget

interface OnItemClickListener {
    fun onItemClick(position: Int)
}

package cn.peldarel.tiaoyin.video.view

/**
 * Hears which thumbnail of a ThumbListView was picked: its index and its image path.
 */
interface OnSelectListener {
    fun onSelect(index: Int, imgUrl: String)
}

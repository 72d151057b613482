package cn.peldarel.viewrecorder.bean

/**
 * A width and height in pixels, such as the size of a recorded video frame.
 */
data class Size(val width: Int, val height: Int)

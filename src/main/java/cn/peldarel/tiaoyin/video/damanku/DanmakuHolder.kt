package cn.peldarel.tiaoyin.video.damanku

/**
 * A page of the danmaku editor: the text it gives for the video.
 */
interface DanmakuHolder {
    fun getText(): String
}

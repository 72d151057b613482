/*
 * Groups three constant integer codes exposed as getter properties.
 */
package cn.peldarel.song.constants

object PostCode {
    val firstCode
        get() = 10003

    val secondCode
        get() = 10004

    val thirdCode
        get() = 10005
}

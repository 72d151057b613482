/*
 * Pairs the room's broadcast state with a sticker that may be absent, extending CommonData.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.CommonData

data class TextStickerData(
    val zRoomOpen: Int,//"开播状态: `1`开播中，`0`未开播",
    val textSticker: TextSticker?//"贴纸数据结构体"
): CommonData()

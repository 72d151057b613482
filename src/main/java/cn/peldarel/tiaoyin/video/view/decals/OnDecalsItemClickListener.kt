package cn.peldarel.tiaoyin.video.view.decals

import cn.peldarel.adk.emoji.data.EmojiItemData
import cn.peldarel.tiaoyin.video.bean.GifDecals

/**
 * A decal picked in the decals panel: type 0 is a gif decal (decals set), any other type an emoji
 * (data set).
 */
interface OnDecalsItemClickListener {
    fun onDecalsItemClick(type: Int, decals: GifDecals?, data: EmojiItemData?)
}

/*
 * Maps a whisper to its row layout resource: itemType 1 selects the refresh layout, and every
 * other value selects the pic layout.
 */
package cn.peldarel.circle.circle.adapter

import cn.peldarel.adk.data.CWhisper
import cn.peldarel.circle.circle.R

object CircleWhisperItemFactory {
     @JvmStatic
     fun getItemLayout(cWhisper:CWhisper):Int{
        return when(cWhisper.itemType){
            1 -> {
                R.layout.item_home_cw_refresh
            }
            else -> {
                R.layout.item_home_follow_circle_whisper_pic

            }
        }

    }
}

/*
 * Inflates the preload page layout into itself and passes a RoomData, possibly null, to its data
 * binding. The bound layout decides what the room shows.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LivePreLoadPageBinding

class LiveBlurView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    RelativeLayout(context, attr) {

    private val binding: LivePreLoadPageBinding = DataBindingUtil.inflate<LivePreLoadPageBinding>(
        LayoutInflater.from(context), R.layout.live_pre_load_page, this, true
    )

    fun setRoom(room: RoomData?) {
        binding.setRoomData(room)
    }
}

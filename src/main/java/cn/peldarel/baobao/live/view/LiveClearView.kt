/*
 * Inflates a layout with two buttons and turns each click into an EventBus message: the close
 * button posts code 3000 and the recover button posts code 6002. Whatever subscribes to those
 * codes does the work, and the view keeps no state besides its binding.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LiveClearViewLayoutBinding
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus

class LiveClearView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding: LiveClearViewLayoutBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.live_clear_view_layout, this, true)

        RxView.clicks(binding.closeBtn).subscribe {
            EventBus.getDefault().post(EventBusMessage(3000))
        }
        RxView.clicks(binding.btnRecover).subscribe {
            EventBus.getDefault().post(EventBusMessage(6002))
        }
    }

}

/*
 * A plain AppCompatTextView with no added behaviour, giving the android:text binding adapter its
 * own view type.
 */
package cn.peldarel.baobao.live.wheel

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class WheelTipTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr)
{

}

package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The banner area of the live room page (its banner slot).
 */
class LiveBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

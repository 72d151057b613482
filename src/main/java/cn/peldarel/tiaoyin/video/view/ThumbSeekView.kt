/*
 * Declares a plain custom View with the usual constructors and no drawing or state.
 */
package cn.peldarel.tiaoyin.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ThumbSeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr)

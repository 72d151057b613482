/*
 * View pager that catches any throwable raised while handling a key event, rather than letting it
 * crash the app.
 */
package cn.peldarel.adk.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.nightonke.wowoviewpager.WoWoViewPager

class BBWowoViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WoWoViewPager(context, attrs, defStyle) {

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return try {
            super.executeKeyEvent(event)
        } catch (e: Throwable) {
            e.printStackTrace()
            // False reports the key event as not consumed.
            false
        }

    }
}

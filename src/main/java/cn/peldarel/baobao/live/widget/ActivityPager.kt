package cn.peldarel.baobao.live.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the room's activity entrances (the room page's activity_pager and
 * activity_pager_left slots).
 */
class ActivityPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)

/*
 * Builds and caches CenterVerticalImageSpan icons for a user's guard status. Each span is made by
 * setting an image on a throwaway ImageView, converting that view to a bitmap drawable through
 * ViewHelper, and wrapping the drawable. Both methods share one SparseArray keyed by integers, so
 * each key is rendered at most once and reused for as long as the object lives.
 */
package cn.peldarel.baobao.live.guard

import android.content.Context
import android.util.SparseArray
import android.widget.ImageView
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.widget.CenterVerticalImageSpan
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil

object GuardUtil {
    /**
     * Shared by both getters; the capacity of 6 only sizes the array at the start, and it grows
     * past that.
     */
    private val spanCache = SparseArray<CenterVerticalImageSpan>(6)

    /**
     * 守护等级图标，以 guardType 和 guardLevel 拼接成的数字作为缓存 key
     */
    fun getGuardLevelSpan(context: Context, user: User): CenterVerticalImageSpan? {
        // The two numbers are joined as text, not added: guardType 1 and guardLevel 3 give the
        // string "13" and the key 13.
        val key = Integer.parseInt(user.userGuard.guardType.toString() + "" + user.userGuard.guardLevel)
        var span = spanCache.get(key)

        if (span != null) {
            return span

        } else {
            val iv = ImageView(context)
            LiveBindingUserUtil.setGuardIcon(iv, user)
            val draw = ViewHelper.viewToBitmapDrawable(iv)

            span = CenterVerticalImageSpan(draw)
            spanCache.put(key, span)

            return span
        }
    }

    /**
     * 守护图标
     */
    fun getGuardTypeSpan(context: Context, user: User): CenterVerticalImageSpan? {
        val key = user.userGuard.guardType
        var span: CenterVerticalImageSpan? = null
        span = spanCache.get(key)
        if (span != null) {
            return span
        } else {
            val iv = ImageView(context)
            when (user.userGuard.guardType) {
                1 -> {
                    iv.setImageResource(R.drawable.icon_yue)
                }
                2 -> {
                    iv.setImageResource(R.drawable.icon_nian)
                }
                else -> {
                    iv.setImageResource(R.drawable.icon_tian)
                }
            }
            span = CenterVerticalImageSpan(ViewHelper.viewToBitmapDrawable(iv))
            spanCache.put(key, span)
            return span
        }

    }
}

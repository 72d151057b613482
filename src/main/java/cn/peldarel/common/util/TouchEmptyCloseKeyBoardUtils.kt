/*
 * Hides the soft keyboard when a touch-down lands outside every EditText and every listed view.
 * hideKeyboardOnTouchOutside needs an ACTION_DOWN event and a focused view in the window. It then
 * searches the decor view depth-first for the topmost leaf under the touch, and clears focus and
 * hides the keyboard only if that leaf is not excluded. touchLocation and viewRect are shared
 * scratch state that each hit test overwrites.
 */
package cn.peldarel.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class TouchEmptyCloseKeyBoardUtils {
    /**
     * getLocationOnScreen fills this with x, then y.
     */
    private val touchLocation = IntArray(2)
    private val viewRect = Rect()

    private fun hideSoftInput(view: View?, context: Context) {
        // hideSoftInputFromWindow uses the focused view's window token with flags 0.
        val inputMethodManager = context.applicationContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view?.let { v ->
            inputMethodManager.hideSoftInputFromWindow(
                v.windowToken,
                0
            )
        }
    }

    /**
     * 查找触摸点下最上层、最深层的View，通过深度优先遍历实现
     */
    private fun findTouchedView(rootView: ViewGroup, event: MotionEvent): View? {
        // Callers have already matched the touch to this group's bounds, so a group with no
        // children is itself the hit.
        if (rootView.childCount == 0) {
            return rootView
        }
        // Children are scanned from last to first so the child drawn on top wins: of overlapping
        // children at indexes 0 and 1, index 1 is tested first.
        for (i in rootView.childCount - 1 downTo 0) {
            val view: View = rootView.getChildAt(i)
            if (isTouchInsideView(view, event)) {
                if (view is ViewGroup) {
                    val touchedChild = findTouchedView(view, event)
                    // Null means the touch hit this group but none of its children, so the scan
                    // moves on to the siblings beneath it.
                    if (touchedChild != null) {
                        return touchedChild
                    }
                } else {
                    return view
                }
            }
        }
        return null
    }

    private fun isViewOrAncestorInList(touchView: View?, viewList: ArrayList<View>): Boolean {
        // 遍历寻找
        var currentView: View? = touchView
        while (currentView != null) {
            if (viewList.contains(currentView)) {
                return true
            }
            // The walk stops when a parent is not a View, as at the top of the hierarchy.
            currentView = currentView.parent as? View
        }
        return false
    }

    private fun isTouchInsideView(targetView: View, event: MotionEvent): Boolean {
        targetView.getLocationOnScreen(touchLocation)
        viewRect.left = touchLocation[0]
        viewRect.top = touchLocation[1]
        // A 100x50 view at screen position (20, 30) gives the rect (20,30)-(120,80); Rect.contains
        // excludes the right and bottom edges.
        viewRect.right = viewRect.left + targetView.width
        viewRect.bottom = viewRect.top + targetView.height
        // Screen location is compared with raw screen coordinates, so the two agree wherever the
        // window sits.
        return viewRect.contains(
            event.rawX.toInt(),
            event.rawY.toInt()
        )
    }

    fun hideKeyboardOnTouchOutside(
        activity: Activity,
        ev: MotionEvent,
        filterViews: ArrayList<View>
    ): Boolean {
        // 如果不是按下View的事件或者无焦点直接跳过
        if (ev.action != MotionEvent.ACTION_DOWN) {
            return false
        }

        val focusedView: View? = activity.window.currentFocus
        if (null == focusedView) {
            return false
        }

        val rootView = activity.window.decorView
        //如果点击的区域在界面之外
        if (!isTouchInsideView(rootView, ev)) {
            return false
        }
        if (rootView is ViewGroup) {
            val touchedView: View? = findTouchedView(rootView, ev)
            //如果触摸了EditText, 或过滤列表中的View及其子View
            if (touchedView is EditText || isViewOrAncestorInList(touchedView, filterViews)) {
                return false
            }
            // 清理焦点
            rootView.isFocusable = true
            rootView.isFocusableInTouchMode = true
            rootView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            focusedView.clearFocus()
            val context: Context = focusedView.context
            // 隐藏键盘
            hideSoftInput(focusedView, context)
            // Returns true only when focus was cleared and the keyboard hidden.
            return true
        } else {
            return false
        }
    }
}

/*
 * Walks a view tree depth-first, handing each view to an ICallback. Also inserts text into an
 * EditText and sets the selected state through a tree walk.
 */
package cn.peldarel.facelayout.utils

import android.view.View
import android.view.ViewGroup
import android.widget.EditText

/**
 * UI 操作通用工具类
 */
object ViewUtil {


    /**
     * Pre-order recursion: a root with children A and B, where A holds C, is visited as root, A,
     * C, B. A null view visits nothing.
     */
    fun traverse(view: View?, callback: ICallback<View>) {
        if (view == null) {
            return
        }
        callback.callback(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                traverse(view.getChildAt(i), callback)
            }
        }
    }

    interface ICallback<T> {
        fun callback(item: T)
    }


    /**
     * 在光标处插入文本
     */
    fun insertText(edit: EditText, text: String) {
        val s = edit.selectionStart
        val et = edit.text ?: return
        // Text goes in before any selected range, which stays in place after the new text.
        et.insert(s, text)
    }


    fun setSelected(view: View?, z: Boolean) {
        traverse(view, object : ICallback<View> {
            override fun callback(item: View) {
                // 每次回调都作用于传入的根 View
                view?.isSelected = z
            }
        })
    }
}

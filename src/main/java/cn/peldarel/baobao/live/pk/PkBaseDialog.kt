/*
 * Base for bottom-anchored, full-width dialogs that build their own view and carry one data item
 * of type T. The init block calls initView first, and initView must call setContentLayout, because
 * the stored view is installed on the window afterwards.
 */
package cn.peldarel.baobao.live.pk

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.R

abstract class PkBaseDialog<T>(mContext: Context) : Dialog(mContext, R.style.popup_dialog) {
    val hostContext = mContext
    private var contentView: View? = null
    var mData: T? = null

    init {
        setCanceledOnTouchOutside(false)
        initView()
        val dialogWindow = window!!
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lp = dialogWindow.attributes

        dialogWindow.setGravity(Gravity.BOTTOM)
        lp.width = ScreenUtil.getScreenWidth()
        // Writing the attributes back applies the screen-width change to the window.
        dialogWindow.attributes = lp
        dialogWindow.setContentView(contentView)
    }

    abstract fun initView()

    open fun bindData(t: T) {
        this.mData=t
    }

    fun setContentLayout(view: View){
        this.contentView = view
    }

}

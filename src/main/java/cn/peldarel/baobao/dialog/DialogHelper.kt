/*
 * Builds, shows and returns the app's dialogs. Most entry points first return null when
 * BBContextUtil reports the context's activity as not alive. The usual path inflates a layout,
 * fills in its texts, and hands the root view to a window helper (showCenteredViewDialog,
 * createCenterDialog, showPopupDialog, showCommentDialog, showCustomViewDialog or createDialog).
 * That helper creates the Dialog, shows it, then sets the window's animation, gravity, size and
 * content. Click handlers are attached only after the dialog exists, because each one dismisses
 * it. The createCommonDialog overloads and the show*Dialog wrappers all end in the nine-argument
 * createCommonDialog, while loading spinners go through MProgressDialog and are closed by
 * dismissLoading.
 */
package cn.peldarel.baobao.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.R
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.databinding.CenterListDialogBinding
import cn.peldarel.adk.databinding.CommonDialogLayoutBinding
import cn.peldarel.adk.databinding.ListDialogBinding
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.devlib.image.BBContextUtil
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.widget.BBImageView
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.config.MDialogConfig

import kotlin.jvm.JvmStatic

object DialogHelper {

    /**
     * Returns null when the activity is gone or the window helper gives no dialog. isMaster picks
     * the OK button's look: a purple background with white text, or a grey background with dark
     * text. isShowSure hides the cancel button, so for example isMaster = true and isShowSure =
     * true shows one purple OK button. Each button runs its own runnable, if there is one, and
     * then dismisses.
     */
    fun createCommonDialog(
        context: Context, title: String?, content: String?, runnable: Runnable?,
        runnable1: Runnable?, okText: String?, cancelText: String?,
        isMaster: Boolean, isShowSure: Boolean = false
    ): Dialog? {
        // This check runs before any inflation, so nothing is built for a finished activity.
        if (!BBContextUtil.isActivityAlive(context)) {
            return null
        }
        val binding: CommonDialogLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.common_dialog_layout, null, false
            )
        // A null title, content or button text leaves the layout's own text in place. The
        // visibility check below still hides a null or empty title.
        title?.also { binding.title.text = it }
        content?.also { binding.content.text = it }
        // TextUtils.isEmpty is true for both null and "", so either value hides the title row.
        binding.title.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        okText?.also { binding.ok.text = it }
        cancelText?.also { binding.cancel.text = it }
        binding.ok.setBackgroundResource(if (isMaster) R.drawable.purple_radius_44 else R.drawable.grey_radius_44)
        binding.ok.setTextColor(context.resources.getColor(if (isMaster) R.color.white else R.color.color_333333))
        if (isShowSure) {
            binding.cancel.visibility = View.GONE
        }
        val view: View = binding.getRoot()

        // The dialog returned here is already showing; the listeners below can reference it
        // because they are attached afterwards.
        val dialog: Dialog = showCenteredViewDialog(context, view) ?: return null
        // The callback runs before dismiss(), so it still sees the dialog open.
        RxView.clicks(binding.ok).subscribe {
            runnable?.run()
            dialog.dismiss()
        }
        RxView.clicks(binding.cancel).subscribe {
            runnable1?.run()
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * One-button form: the button shows negativeText and runs listener.
     */
    fun createCommonDialog(
        context: Context, title: String? = null, message: String?, listener: Runnable? = null,
        negativeText: String? = null, isMaster: Boolean = true
    ): Dialog? {
        // Passes a null cancel action and null cancel text with isShowSure = true, so the cancel
        // button is hidden and negativeText appears on the OK button.
        return createCommonDialog(context, title, message, listener, null, negativeText, null, isMaster, true)
    }

    /**
     * Performs no activity check; its caller does. The dialog keeps AlertDialog's default window
     * background and wraps its content in both directions.
     */
    private fun createCenterDialog(context: Context, view: View): Dialog? {
        val dialog: Dialog =
            AlertDialog.Builder(context).create()
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            // AlertDialog installs its own content when first shown, so the custom view is set
            // after show() to replace it.
            dialog.show()
            window.setWindowAnimations(R.style.share_dialog_center_style)
            window.setGravity(Gravity.CENTER)
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setContentView(view)
            return dialog
        }
        return null
    }

    /**
     * Shows title over a vertical list of items in a centred dialog; tapping a row closes the
     * dialog and then reports the tap.
     */
    fun showCenterListDialog(
        context: Context, title: String,
        items: ArrayList<String>,
        itemListener: BaseQuickAdapter.OnItemClickListener?
    ): Dialog? {
        if (!BBContextUtil.isActivityAlive(context)) {
            return null
        }
        val binding: CenterListDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.center_list_dialog, null, false
            )
        binding.title.text = title
        binding.list.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        val adapter = CommonRecyclerViewAdapter(items)
        binding.list.setAdapter(adapter)
        val setTopicTypeMultiTypeDelegate =
            CommonMultiTypeDelegate<String>()
        // Every item is a String, so every row is inflated from list_dialog_item.
        setTopicTypeMultiTypeDelegate.registViewType(
            String::class.java,
            R.layout.list_dialog_item
        )
        adapter.setMultiTypeDelegate(setTopicTypeMultiTypeDelegate)
        val view: View = binding.getRoot()
        val dialog: Dialog = createCenterDialog(context, view) ?: return null
        // Dismisses first, then forwards the same adapter, row view and position; position indexes
        // into items.
        adapter.setOnItemClickListener { adapter1, view1, position ->
            dialog.dismiss()
            itemListener?.onItemClick(adapter1, view1, position)
        }
        return dialog
    }

    /**
     * Shows the items as a bottom sheet through showPopupDialog. The dialog may be null there,
     * hence the ?. calls; cancelView closes it without calling itemListener.
     */
    fun showListDialog(
        context: Context,
        items: ArrayList<String>,
        itemListener: BaseQuickAdapter.OnItemClickListener?
    ): Dialog? {
        if (!BBContextUtil.isActivityAlive(context)) {
            return null
        }
        val binding: ListDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_dialog, null, false
            )
        binding.listView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        val adapter =
            CommonRecyclerViewAdapter(items)
        binding.listView.adapter = adapter
        val setTopicTypeMultiTypeDelegate =
            CommonMultiTypeDelegate<String>()
        setTopicTypeMultiTypeDelegate.registViewType(
            String::class.java,
            R.layout.list_dialog_item
        )
        adapter.setMultiTypeDelegate(setTopicTypeMultiTypeDelegate)
        val view: View = binding.getRoot()
        val dialog: Dialog? = showPopupDialog(context, view, Gravity.BOTTOM)
        binding.cancelView.setOnClickListener { v: View? ->
            dialog?.dismiss()
        }
        adapter.setOnItemClickListener { adapter1, view1, i ->
            dialog?.dismiss()
            itemListener?.onItemClick(adapter1, view1, i)
        }
        return dialog
    }

    /**
     * Can be closed neither by the back key nor by a tap outside. The download button is the only
     * way out: it runs runnable and then dismisses. An empty title keeps the layout's own text.
     */
    @JvmStatic
    fun showForceUpdateDialog(
        context: Context, title: String, runnable: Runnable?
    ): Dialog? {
        if (!BBContextUtil.isActivityAlive(context)) {
            return null
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.force_update_layout, null)
        // The !! throws if force_update_layout lacks these ids.
        val titleView = view.findViewById<TextView>(R.id.title)!!
        val downloadView = view.findViewById<View>(R.id.download)!!
        val dialog: Dialog = showCenteredViewDialog(context, view) ?: return null
        if (StringHelper.isNotEmpty(title)) {
            titleView.text = title
        }
        // Overrides the tap-outside cancel that showCenteredViewDialog turned on.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        downloadView.setOnClickListener(View.OnClickListener { view: View? ->
            runnable?.run()
            dialog.dismiss()
        })
        return dialog
    }

    /**
     * Shows no title and two buttons with fixed default texts and a grey OK button; cancel only
     * dismisses.
     */
    @JvmStatic
    fun showOkDialog(context: Context, content: String?, runnable: Runnable?): Dialog? {
        return createCommonDialog(
            context,
            null,
            content,
            runnable,
            null,
            "确定",
            "取消",
            false,
            false
        )
    }

    /**
     * OK runs runnable and cancel runs runnable1; either one then dismisses. Both buttons stay
     * visible.
     */
    @JvmStatic
    fun showTwoButtonDialog(
        context: Context,
        title: String? = null,
        content: String?,
        runnable: Runnable? = null,
        runnable1: Runnable? = null,
        ok: String? = "确定",
        cancel: String? = "取消",
        isMaster: Boolean = false
    ): Dialog? {
        return createCommonDialog(
            context,
            title,
            content,
            runnable,
            runnable1,
            ok,
            cancel,
            isMaster,
            false
        )
    }


    /**
     * Same as showOkDialog but with a title.
     */
    @JvmStatic
    fun showMessageDialog(
        context: Context,
        title: String?,
        content: String?,
        runnable: Runnable?
    ): Dialog? {
        return createCommonDialog(
            context,
            title,
            content,
            runnable,
            null,
            "确定",
            "取消",
            false,
            false
        )
    }

    @JvmStatic
    @JvmOverloads
    fun showConfirmDialog(
        context: Context,
        title: String? = null,
        content: String?,
        runnable: Runnable? = null,
        ok: String? = "确定",
        isMaster: Boolean = true,
        isShowSure: Boolean = true
    ): Dialog? {
        return createCommonDialog(
            context,
            title,
            content,
            runnable,
            null,
            ok,
            "取消",
            isMaster,
            isShowSure
        )
    }

    /**
     * The confirm dialog with both buttons' actions and texts given.
     */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String?,
        content: String?,
        runnable: Runnable?,
        cancelRunnable: Runnable?,
        ok: String? = "确定",
        cancel: String? = "取消",
        isMaster: Boolean = true,
        isShowSure: Boolean = true
    ): Dialog? {
        return createCommonDialog(context, title, content, runnable, cancelRunnable, ok, cancel, isMaster, isShowSure)
    }

    /**
     * Like createCenterDialog, but clears the window background so only mRootView is drawn.
     */
    @JvmStatic
    fun showCustomViewDialog(context: Context, mRootView: View): Dialog? {
        if (!BBContextUtil.isActivityAlive(context)) {
            return null
        }
        val dialog: Dialog =
            AlertDialog.Builder(context).create()
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            dialog.show()
            window.setWindowAnimations(R.style.share_dialog_center_style)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(null)
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setContentView(mRootView)
            return dialog
        }
        return null
    }

    @JvmStatic
    fun showViewDialog(
        context: Context,
        mRootView: View,
        gravity: Int,
        isFull: Boolean
    ): Dialog? {
        // A y offset of 0 keeps the window flush at its gravity.
        return showCommentDialog(context, mRootView, gravity, isFull, 0)
    }

    /**
     * Sizes the window to the full screen width, or 0.9 of it when isFull is false. For example, a
     * width of 1080 gives 972. y moves the window from the edge named by gravity.
     */
    @JvmStatic
    fun showCommentDialog(
        context: Context, mRootView: View,
        gravity: Int, isFull: Boolean, y: Int
    ): Dialog? {
        if (!BBContextUtil.isActivityAlive(context)) {
            return null
        }
        val dialog: Dialog =
            Dialog(context, R.style.comment_dialog_style)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            dialog.show()
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setWindowAnimations(R.style.share_dialog_center_style)
            window.setGravity(gravity)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val params = window.attributes
            val displayWidth: Int = ScreenUtil.getScreenWidth()
            // Set after setLayout, so this width replaces MATCH_PARENT.
            params.width =
                if (isFull) displayWidth else (displayWidth * 0.9f).toInt()
            params.y = y
            window.attributes = params
            window.setContentView(mRootView)
            return dialog
        }
        return null
    }

    /**
     * Spans the full width and wraps its height at the given gravity, using the popup_dialog_style
     * theme.
     */
    fun showPopupDialog(context: Context, mRootView: View, gravity: Int): Dialog? {
        if (!BBContextUtil.isActivityAlive(context)) {
            return null
        }
        val dialog =
            Dialog(context, R.style.popup_dialog_style)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            dialog.show()
            window.setWindowAnimations(R.style.share_dialog_center_style)
            window.setGravity(gravity)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val params = window.attributes
            window.attributes = params
            window.setContentView(mRootView)
            return dialog
        }
        return null
    }

    /**
     * Uses a transparent background and 0.9 of the screen width. For example, a width of 720 gives
     * 648, and the truncation in toInt drops any fraction.
     */
    fun showCenteredViewDialog(
        context: Context, mRootView: View,
        gravity: Int = Gravity.CENTER
    ): Dialog? {
        if (!BBContextUtil.isActivityAlive(context)) {
            return null
        }
        val dialog: Dialog =
            AlertDialog.Builder(context).create()
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            dialog.show()
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setWindowAnimations(R.style.share_dialog_center_style)
            window.setGravity(gravity)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val params = window.attributes
            val displayWidth: Int = ScreenUtil.getScreenWidth()
            params.width = (displayWidth * 0.9).toInt()
            window.attributes = params
            window.setContentView(mRootView)
            return dialog
        }
        return null
    }

    /**
     * Performs no activity check and never returns null. setItems makes AlertDialog dismiss on a
     * tap and pass the tapped index to listener.
     */
    @JvmStatic
    fun showItemsDialog(context: Context, title: String?, itemsOperate: Array<CharSequence>, listener: DialogInterface.OnClickListener): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setItems(itemsOperate, listener)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            // 去除遮罩
            window.setDimAmount(0f)
        }
        dialog.show()
        return dialog
    }

    /**
     * Uses the same MProgressDialog settings as showLoadingDialog; dismissLoading closes either
     * one.
     */
    @JvmStatic
    fun showProgressDialog(context: Context, title: String) {
        if (!BBContextUtil.isActivityAlive(context)) {
            return
        }
        MProgressDialog.showProgress(
            context, title, MDialogConfig.Builder()
                .setBackgroundWindowColor(Int.MIN_VALUE)
                .setCornerRadius(15f)
                .setProgressColor(ContextCompat.getColor(context, R.color.link_purple))
                .setTextColor(ContextCompat.getColor(context, R.color.white))
                .build()
        )
    }

    /**
     * ok runs listener and cancel runs listener2, each then dismissing. An empty content hides the
     * text, and empty button texts keep the layout's defaults.
     */
    fun showIconDialog(
        context: Context, picUrl: String, content: String?,
        listener: Runnable?, listener2: Runnable?, positiveText: String, negativeText: String
    ): Dialog? {
        if (!BBContextUtil.isActivityAlive(context)) {
            return null
        }


        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_with_icon_layout, null)
        val iconView: BBImageView = view.findViewById<BBImageView>(R.id.icon)!!
        val contentView: TextView = view.findViewById<TextView>(R.id.content)!!
        val ok: TextView = view.findViewById<TextView>(R.id.ok)!!
        val cancel: TextView = view.findViewById<TextView>(R.id.cancel)!!
        val dialog: Dialog = showCenteredViewDialog(context, view) ?: return null
        // An empty picUrl falls back to the configured URL. That lookup yields null if syncext or
        // conf is null, and the null is then passed to the loader.
        val bbChatPicUrl: String? = if (!StringHelper.isNotEmpty(picUrl)) {
            StategyManager.getInstance().syncext?.conf?.bbChatPicUrl
        } else {
            picUrl
        }
        BBImageLoader.loadStyledImageDefault(iconView, bbChatPicUrl)
        if (!StringHelper.isNotEmpty(content)) {
            contentView.setVisibility(View.GONE)
        } else {
            contentView.text = content
        }
        if (StringHelper.isNotEmpty(positiveText)) {
            ok.text = positiveText
        }
        if (StringHelper.isNotEmpty(negativeText)) {
            cancel.text = negativeText
        }
        ok.setOnClickListener(View.OnClickListener { v: View? ->
            listener?.run()
            dialog.dismiss()
        })
        cancel.setOnClickListener(View.OnClickListener { v: View? ->
            listener2?.run()
            dialog.dismiss()
        })
        return dialog
    }

    /**
     * Shows the shared MProgressDialog spinner; close it with dismissLoading.
     */
    fun showLoadingDialog(context: Context, message: String?) {
        if (!BBContextUtil.isActivityAlive(context)) {
            return
        }
        MProgressDialog.showProgress(
            context, message, MDialogConfig.Builder()
                .setBackgroundWindowColor(Int.MIN_VALUE)
                .setCornerRadius(15f)
                .setProgressColor(ContextCompat.getColor(context, R.color.link_purple))
                .setTextColor(ContextCompat.getColor(context, R.color.white))
                .build()
        )
    }

    fun showNoticeDialog(
        context: Context, message: String,
        listener: Runnable?
    ): Dialog? {
        // Two buttons with the default texts and a purple OK button; cancel only dismisses.
        return showTwoButtonDialog(context, null, message, listener, null, isMaster = true)
    }

    /**
     * One-button form that also says whether only the OK button shows.
     */
    fun createCommonDialog(
        context: Context, title: String?, message: String?, listener: Runnable?,
        negativeText: String?, isMaster: Boolean, isShowSure: Boolean
    ): Dialog? {
        // The null cancel text leaves the layout's own text, which shows only when isShowSure is
        // false.
        return createCommonDialog(context, title, message, listener, null, negativeText, null, isMaster, isShowSure)
    }

    /**
     * Closes the loading dialog that showLoadingDialog opened.
     */
    fun dismissLoading() {
        MProgressDialog.dismissProgress()
    }

    /**
     * Shows view in a dialog placed at gravity; cancelable says whether a tap outside closes it.
     * Null when the dialog has no window, and then nothing is shown.
     */
    @JvmStatic
    fun createDialog(context: Context, view: View, gravity: Int, cancelable: Boolean): Dialog? {
        if (!BBContextUtil.isActivityAlive(context)) {
            return null
        }
        val dialog: Dialog = AlertDialog.Builder(context).create()
        dialog.setCanceledOnTouchOutside(cancelable)
        // Returns before show(), so a dialog without a window is never displayed.
        val window = dialog.window ?: return null
        // Shown before the content is set, as in createCenterDialog.
        dialog.show()
        window.setGravity(gravity)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setContentView(view)
        return dialog
    }
}

/*
 * Shown after a user declines the privacy terms, this dialog has one button that closes it. Its
 * dismiss hook then finishes every task the app owns, so any way the dialog is closed ends the
 * app's activities.
 */
package cn.peldarel.baobao.login

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.R.dimen
import cn.peldarel.adk.R.style
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.baobao.profile.R.layout
import cn.peldarel.baobao.profile.databinding.PrivacyDisagreeDialogBinding
import com.jakewharton.rxbinding2.view.RxView

class PrivacyDisagreeDialog : BaseDialogFragment() {
    lateinit var mBinding: PrivacyDisagreeDialogBinding

    companion object {
        @JvmStatic
        fun newInstance(): PrivacyDisagreeDialog {
            return PrivacyDisagreeDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, layout.privacy_disagree_dialog, container, false)
        setWidth(resources.getDimensionPixelOffset(dimen.default_gap_630))
        setAnimationStyle(style.dialog_center_style)
        setGravity(Gravity.CENTER)
        // The button only dismisses; the exit happens in onDialogDismiss, so it runs however the
        // dialog ends.
        RxView.clicks(mBinding.btn).subscribe {
            dismiss()
        }
        return mBinding.root
    }

    // Closing this dialog exits the app
    override fun onDialogDismiss(di: DialogInterface) {
        super.onDialogDismiss(di)
        finishAllTasks()
    }

    private fun finishAllTasks() {
        // The application context is used to reach ActivityManager, and appTasks lists only this
        // app's tasks.
        val activityManager = requireContext().applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks: List<ActivityManager.AppTask> = activityManager.appTasks
        // finishAndRemoveTask ends every activity in each task and removes the task from recents.
        for (task in appTasks) {
            task.finishAndRemoveTask()
        }
    }
}

package cn.peldarel.adk.core.widget

import androidx.fragment.app.DialogFragment

/**
 * A DialogFragment whose dialog lets go of it when its view goes: a dialog can outlive the
 * fragment in a pending message, so the listeners that reach back into the fragment are dropped.
 */
open class LeakDialogFragment : DialogFragment() {

    override fun onDestroyView() {
        dialog?.setOnKeyListener(null)
        dialog?.setOnShowListener(null)
        super.onDestroyView()
    }
}

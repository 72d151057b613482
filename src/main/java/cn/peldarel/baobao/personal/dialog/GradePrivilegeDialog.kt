/*
 * Shows GradePrivilegeData in a bound dialog layout and keeps one shared instance in the companion
 * object. Callers use obtain, which reuses that instance or creates it and stores the new data,
 * and then call show. onCreateView binds the stored data when the view is built, and onDestroy
 * clears the shared slot, so the next obtain builds a new dialog.
 */
package cn.peldarel.baobao.personal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import cn.peldarel.adk.core.widget.LeakDialogFragment
import cn.peldarel.adk.data.GradePrivilegeData
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.DialogGradePrivilegeBinding

class GradePrivilegeDialog : LeakDialogFragment() {

    companion object {
        /**
         * Holds at most one dialog, shared by all callers.
         */
        private var instance: GradePrivilegeDialog? = null

        fun getInstance(): GradePrivilegeDialog? = instance
        fun setInstance(value: GradePrivilegeDialog?) {
            instance = value
        }

        @JvmStatic
        fun obtain(privilegeData: GradePrivilegeData): GradePrivilegeDialog {
            if (getInstance() == null) {
                setInstance(GradePrivilegeDialog())
            }
            // The data is replaced on each obtain, even when an existing instance is reused.
            getInstance()!!.privilege = privilegeData
            return getInstance()!!
        }


    }

    private var privilege: GradePrivilegeData? = null

    private var binding: DialogGradePrivilegeBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is made transparent so only the inflated layout is visible, and it uses the
        // centered animation style.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setWindowAnimations(R.style.share_dialog_center_style)

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_grade_privilege, container, false)
        // privilege is null unless obtain set it, for example when the fragment is created some
        // other way.
        binding!!.setGradePrivilege(privilege)


        return binding!!.root
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // The instance is reused, so remove it from the manager before showing it again
        manager.beginTransaction().remove(this).commit()
        super.show(manager, tag)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so it does not outlive the view.
        binding = null
        // This identity check means only this dialog is cleared, never a newer instance that
        // obtain has already stored.
        if (getInstance() === this) {
            setInstance(null)
        }
    }
}

/*
 * Shows a confirm dialog for signing up to a cricket entry. mData and mViewModel are lateinit, so
 * they must be assigned before the view is created or onViewCreated throws.
 */
package cn.peldarel.baobao.live.cricket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.peldarel.adk.data.Cricket
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.databinding.DialogCricketSignConfirmBinding
import com.jakewharton.rxbinding2.view.RxView

class CricketSignDialog : DialogFragment() {

    lateinit var mViewModel: CricketViewModel
    lateinit var mBinding: DialogCricketSignConfirmBinding
    lateinit var mData: Cricket

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogCricketSignConfirmBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    /**
     * The width is set in onResume, once the dialog window exists. setLayout overrides the
     * MATCH_PARENT width with 80% of the screen width (a 1080 px screen gives 864 px) and keeps
     * the height WRAP_CONTENT.
     */
    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.setLayout((ScreenUtil.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.data = mData
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
        // Confirm passes mData to signUp and closes the dialog; cancel only closes it.
        RxView.clicks(mBinding.confirmButton).subscribe {
            mViewModel.signUp(mData)
            dismiss()
        }
        RxView.clicks(mBinding.cancelButton).subscribe {
            dismiss()
        }
    }
}

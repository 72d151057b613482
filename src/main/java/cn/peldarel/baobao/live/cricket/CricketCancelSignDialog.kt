/*
 * Confirmation dialog for cancelling a cricket sign-up. The caller must set mViewModel and mData
 * before the view is created, because onViewCreated binds both into the layout. Cancel only closes
 * the dialog, while confirm calls cancelSign on the view model and then closes it.
 */
package cn.peldarel.baobao.live.cricket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.peldarel.adk.data.Cricket
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.databinding.DialogCricketSignCancelConfirmBinding
import com.jakewharton.rxbinding2.view.RxView

class CricketCancelSignDialog : DialogFragment() {
    /**
     * This field and mData are lateinit, so reading them before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: CricketViewModel
    lateinit var mBinding: DialogCricketSignCancelConfirmBinding
    lateinit var mData: Cricket
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated from the context with no parent, so the container is not used.
        mBinding = DialogCricketSignCancelConfirmBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }


    override fun onResume() {
        super.onResume()
        // Sizing happens in onResume because the dialog window exists by then.
        dialog!!.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width is 80% of the screen, so a 1080 px screen gives 864.
        dialog!!.window!!.setLayout(
            (ScreenUtil.getScreenWidth() * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setData(mData)
        mBinding.setViewModel(mViewModel)
        // The lifecycle owner lets the binding follow observable data from mViewModel.
        mBinding.lifecycleOwner = this
        RxView.clicks(mBinding.cancel).subscribe {
            onCancelClick(it)
        }
        RxView.clicks(mBinding.confirm).subscribe {
            onConfirmCancelClick(it)
        }
    }

    private fun onCancelClick(o: Any?) {
        this.dismiss()
    }

    private fun onConfirmCancelClick(o: Any?) {
        // cancelSign is called before dismiss, so the request starts even though the dialog then
        // closes.
        mViewModel.cancelSign()
        this.dismiss()
    }
}

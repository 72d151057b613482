/*
 * Shows room guessing-gift details in a dialog whose pager holds two views: an info page at index
 * 0 and a record page at index 1. onCreateView builds both views and wires the title, message and
 * image clicks. onViewCreated then places the views in the pager. The info view's callback and the
 * back click on the first page both close the dialog, and closing removes its LiveDialogStatics
 * entry.
 */
package cn.peldarel.baobao.live.guessgift

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.GuessgiftInfoDialogBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.widget.CommonViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class GuessGiftInfoDialog(private val roomData: RoomData) : BaseDialogFragment() {

    lateinit var mBinding: GuessgiftInfoDialogBinding

    private var recordFragment: GuessGiftRecordFragment? = null
    private var infoFragment: GuessGiftInfoFragment? = null

    private fun showRecordPage(any: Any) {
        // Index 1 is the record view added second in initViewPager; false switches pages without a
        // scroll animation.
        mBinding.viewPager.setCurrentItem(1, false)
    }

    private fun showHelp(any: Any) {
        // The help URL comes from the info view's loaded data, and the web page uses the same
        // height dimension that onViewCreated gives this dialog.
        BaseRouter.openHalfWebPage(requireContext(), WebViewData(infoFragment!!.mData?.helpUrl), resources.getDimensionPixelOffset(R.dimen.default_gap_1117))
    }

    // On the first page the back button closes the dialog, otherwise it returns to the first page
    private fun handleBackClick(o: Any) {
        if (mBinding.viewPager.currentItem == 0) {
            dismiss()
        } else {
            mBinding.viewPager.setCurrentItem(0, false)
        }
    }

    private fun initViewPager() {
        mBinding.viewPager.isNestedScrollingEnabled = true
        // With only two pages, a limit of 2 keeps both views attached, so switching back does not
        // rebuild either one.
        mBinding.viewPager.offscreenPageLimit = 2
        val adapter = CommonViewAdapter()
        adapter.addView(infoFragment)
        adapter.addView(recordFragment)

        mBinding.viewPager.adapter = adapter
        // The Boolean passed by the info view is ignored, so any callback from it closes the
        // dialog.
        infoFragment!!.mCallback = ICallback { handleClose(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = GuessgiftInfoDialogBinding.inflate(LayoutInflater.from(context))

        // Both views must exist here, because initViewPager and showHelp later dereference them
        // with !!.
        infoFragment = GuessGiftInfoFragment(requireContext(), roomData)
        recordFragment = GuessGiftRecordFragment(requireContext(), roomData)

        RxView.clicks(mBinding.titleView).subscribe(::showRecordPage)
        RxView.clicks(mBinding.messageView).subscribe(::showHelp)
        RxView.clicks(mBinding.imageView).subscribe(::handleBackClick)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_1117))
        mBinding.lifecycleOwner = this
        initViewPager()
    }

    private fun handleClose(b: Boolean) {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The entry is keyed by this class's simple name.
        LiveDialogStatics.unregister(GuessGiftInfoDialog::class.java.simpleName)
    }

}

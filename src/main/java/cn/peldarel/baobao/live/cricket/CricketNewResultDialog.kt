/*
 * Shows a result dialog bound to one ExtraInfo, with close, revenge and play-again buttons. The
 * revenge and play-again buttons open a half-height web page from revengeUrl or gameUrl and then
 * dismiss, while close only dismisses. Every dismissal unregisters the dialog from
 * LiveDialogStatics by its simple class name.
 */
package cn.peldarel.baobao.live.cricket

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.ExtraInfo
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.CricketResultDialogBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.router.BaseRouter
import com.jakewharton.rxbinding2.view.RxView

class CricketNewResultDialog() : BaseDialogFragment() {
    private var initialInfo: ExtraInfo? = null

    /**
     * Property initializers run before this body, so extraInfo starts as null copied from
     * initialInfo and is assigned here; with the no-argument constructor both stay null, and the
     * binding and the URLs then get null.
     */
    constructor(content: ExtraInfo) : this() {
        initialInfo = content
        extraInfo = content
    }

    lateinit var mBinding: CricketResultDialogBinding

    private var extraInfo: ExtraInfo? = initialInfo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CricketResultDialogBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    @Suppress("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog height is fixed from the default_gap_936 dimension.
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_936))
        mBinding.lifecycleOwner = this
        mBinding.extraInfo = extraInfo

        // Each button's click stream calls its handler; the emitted value passed as any is not
        // used.
        RxView.clicks(mBinding.closeButton).subscribe {
            onCloseClick(it)
        }

        RxView.clicks(mBinding.actionButton).subscribe {
            onRevengeClick(it)
        }

        RxView.clicks(mBinding.againButton).subscribe {
            onGameClick(it)
        }
    }

    private fun onCloseClick(any: Any) {
        dismiss()
    }

    private fun onRevengeClick(any: Any) {
        // A null extraInfo passes a null URL into WebViewData; the page height comes from
        // cricket_height, and the dialog is dismissed after the page opens.
        BaseRouter.openHalfWebPage(requireContext(), WebViewData(extraInfo?.revengeUrl),
            requireContext().resources.getDimensionPixelOffset(R.dimen.cricket_height)
        )
        dismiss()
    }

    private fun onGameClick(any: Any) {
        BaseRouter.openHalfWebPage(requireContext(), WebViewData(extraInfo?.gameUrl),
            requireContext().resources.getDimensionPixelOffset(R.dimen.cricket_height)
        )
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including the dismiss calls made by the three button
        // handlers.
        LiveDialogStatics.unregister(CricketNewResultDialog::class.java.simpleName)
    }
}

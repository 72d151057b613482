package cn.peldarel.baobao.youth

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.YouthRemindDialogBinding
import cn.peldarel.baobao.router.MainRouter
import com.jakewharton.rxbinding2.view.RxView

/**
 * Shows a centered reminder dialog whose width is the screen width minus a fixed margin. Close and
 * cancel both dismiss it, while enter opens the youth intro screen through MainRouter and then
 * dismisses. newInstance attaches an empty argument Bundle, which the onCreate check needs before
 * it applies the animation, gravity and width.
 */
class YouthRemindDialog : BaseDialogFragment() {
    lateinit var mBinding: YouthRemindDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment was built without arguments, the animation, gravity and width setup is
        // skipped and the base defaults stay.
        if (arguments == null) {
            return
        }
        setAnimationStyle(R.style.MiddleAnimationFadeInOut)
        setGravity(Gravity.CENTER)
        setWidth(ScreenUtil.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.dimen_90))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.youth_remind_dialog, container, false)
        RxView.clicks(mBinding.close).subscribe { dismiss() }
        RxView.clicks(mBinding.cancel).subscribe { dismiss() }
        RxView.clicks(mBinding.enter)
                .subscribe {
                    // The hosting activity must be a BaseActivity, or this cast throws when enter
                    // is clicked.
                    MainRouter.openYouthIntro(requireActivity() as BaseActivity, false)
                    dismiss()
                }
        return mBinding.root
    }

    override fun onDestroyView() {
        (mBinding.root as ViewGroup).removeAllViews()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): YouthRemindDialog {
            val fragment = YouthRemindDialog()
            // The Bundle is empty, but a non-null arguments value is what lets onCreate apply the
            // dialog styling.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}

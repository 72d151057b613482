/*
 * Shows the talent description in a lightly dimmed dialog of fixed height, which closes when the
 * description text is tapped; dim and height are set in onCreate, before the view exists.
 */
package cn.peldarel.baobao.live.talent

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.TalentDescBinding
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class TalentDescDialog: BaseDialogFragment() {

    lateinit var mBinding: TalentDescBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDimAmount(0.08f)
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_610))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.talent_desc,
            container,
            false
        )

        // bindEvents reads mBinding, so it runs only after inflation.
        bindEvents()

        return mBinding.root
    }

    fun bindEvents() {
        RxView.clicks(mBinding.descText).subscribe {
            dismiss()
        }
    }
}

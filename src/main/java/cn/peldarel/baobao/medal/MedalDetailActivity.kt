/*
 * Shows one medal's details in a window stretched to full size and pinned to the bottom, with the
 * layout's background removed in dialog mode. onCreate inflates the binding first and then calls
 * init, which pushes mMedal and mIsDialog into the binding and wires clicks on the icon and
 * divider, either of which closes the activity. Both fields must be set before onCreate runs.
 */
package cn.peldarel.baobao.medal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.Medal
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.MedalDetailActivityBinding

import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class MedalDetailActivity : BaseActivity() {
    @JvmField
    var mMedal: Medal? = null

    @JvmField
    var mIsDialog = false

    lateinit var mBinding: MedalDetailActivityBinding

    private fun init() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.attributes.gravity = Gravity.BOTTOM

        mBinding.medal = mMedal
        // The same flag drives the binding's selected variable and the background choice below.
        mBinding.selected = mIsDialog
        if (mIsDialog) {
            // Resource id 0 clears the background.
            mBinding.root.setBackgroundResource(0)
        } else {
            mBinding.root.setBackgroundResource(R.drawable.bg_xzq)
        }

        RxView.clicks(mBinding.icon).subscribe() { this.finishOnFirstClick(it) }
        RxView.clicks(mBinding.divider).subscribe() { this.finishOnSecondClick(it) }
    }

    private fun finishOnFirstClick(obj: Any) {
        finish()
    }

    private fun finishOnSecondClick(obj: Any) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before init, which reads the lateinit mBinding and would throw if it were
        // still unset.
        mBinding = DataBindingUtil.setContentView(this, R.layout.medal_detail_activity)
        init()
    }
}

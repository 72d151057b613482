/*
 * Compound layout that shows a user's earning figures and offers withdraw and detail actions. At
 * construction it inflates its data-bound layout into itself, wires click streams to both actions,
 * and shows the withdraw section once, based on the strategy configuration. Assigning mData fills
 * the bound views, and a withdraw click reads the same mData.
 */
package cn.peldarel.baobao.personal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.UserEarning
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.MyGainViewBinding
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.router.ProfileRouter

import com.jakewharton.rxbinding2.view.RxView

class MyGainView @JvmOverloads constructor(
    private val callback: () -> Unit,
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var mData: UserEarning? = null
        set(value) {
            field = value
            // Assigning null fails this assertion, so callers must always pass a value.
            mBinding.gainNum.setText(value!!.gainNum.toString())
            mBinding.earning.setText(value.earning)
            mBinding.withdrawalToday.setText(value.withdrawalToday)
        }

    var mBinding: MyGainViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.my_gain_view, this, true)
        RxView.clicks(mBinding.withdraw).subscribe {
            onWithdrawClick(it)
        }
        RxView.clicks(mBinding.detail).subscribe {
            onDetailClick(it)
        }
        val data = StategyManager.getInstance().conf
        // Only a configuration flag of exactly 1 shows the section; a missing configuration hides
        // it.
        if (data != null && data.bolMyEarningWithdraw == 1) {
            mBinding.withdrawLayout.visibility = View.VISIBLE
        } else {
            mBinding.withdrawLayout.visibility = View.GONE
        }
    }

    private fun onWithdrawClick(o: Any) {
        // Does nothing until mData is set and carries an exchange list.
        if (mData != null && mData!!.exchangeList != null) {
            ProfileRouter.openExchangeList(context, mData!!.exchangeList, mData!!.gainNum)
                .subscribe { callback() }
        }
    }


    private fun onDetailClick(o: Any) {
        MainRouter.openHelp(context,1)
    }

    /**
     * Changes the shown number only; mData keeps its old gainNum.
     */
    fun setGainNum(i: Int) {
        mBinding.gainNum.setText(i.toString())
    }
}

/*
 * Runs a two-step report flow in a view pager, where the first page picks a report type and the
 * second takes the report content. The type fragment calls back into this activity, which moves
 * the pager to the second page and passes the chosen key to the content fragment. The routed
 * "params" map is given to the content fragment during init. The hardware back key and the title
 * bar's back button both return to the first page before they close the screen.
 */
package cn.peldarel.baobao.report

import android.os.Bundle
import android.view.KeyEvent

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.ReportItem
import cn.peldarel.adk.databinding.ReportActivityBinding
import cn.peldarel.devlib.callback.ICallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

import java.util.HashMap

class ReportActivity : BaseActivity(), ICallback<ReportItem> {

    lateinit var mBinding: ReportActivityBinding

    /**
     * Holds the pages in pager order: index 0 is the type fragment and index 1 is the content
     * fragment.
     */
    var mFragmentList = ArrayList<BaseFragment>()
        private set

    lateinit var mReportTypeFragment: ReportTypeFragment
    lateinit var mReportImageFragment: ReportContentFragment

    @JvmField
    @Autowired(name = "params")
    var mParams: HashMap<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.report_activity)
        init()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.viewPager.currentItem != 0) {
                mBinding.viewPager.currentItem = 0
                // Returning true consumes the key, so super does not close the activity while the
                // second page is showing.
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun init() {
        mReportTypeFragment = ReportTypeFragment()
        mReportImageFragment = ReportContentFragment()
        mFragmentList = arrayListOf(mReportTypeFragment, mReportImageFragment)
        mBinding.viewPager.setAdapter(object : WoWoViewPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getCount(): Int = mFragmentList.size

        })

        mBinding.titleBar.setBackClickListener {
            if (mBinding.viewPager.currentItem != 0) {
                mBinding.viewPager.currentItem = 0
            } else {
                finish()
            }
        }
        mReportTypeFragment.setCallback(this)

        // The content fragment gets the map as it stands when init runs, including null if nothing
        // was injected by then.
        mReportImageFragment.params = mParams
    }

    override fun callback(item: ReportItem?) {
        mBinding.viewPager.currentItem = 1
        // Throws if the callback arrives with a null item.
        mReportImageFragment.type = item!!.key
    }

}

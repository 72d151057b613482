/*
 * Screen of grade pages in a ViewPager2 linked to a TabLayout. setupViewPager, run from onCreate
 * after the content view is bound, builds the tab list from two strategy configuration flags. The
 * titles and fragments are kept in parallel lists. A page change callback bolds the selected tab's
 * text. When the gain grade tab exists, the screen opens on the user grade tab instead.
 */
package cn.peldarel.baobao.personal

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.MyGradeActivityBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MyGradeActivity : BaseActivity() {
    @Autowired
    @JvmField
    var mData: User? = null

    private lateinit var mBinding: MyGradeActivityBinding

    /**
     * Same index order as mFragmentList, which bindTabTitle relies on.
     */
    private var mTitles = arrayListOf<String>()
    private val mFragmentList = arrayListOf<BaseFragment>()

    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // Works only on tabs whose custom view is the TextView set in bindTabTitle.
        override fun onPageSelected(position: Int) {
            for (i in 0 until mBinding.tabLayout.tabCount) {
                val tab = mBinding.tabLayout.getTabAt(i) ?: continue
                val tabTextView = tab.customView as? TextView
                tabTextView?.setTypeface(
                    if (tab.position == position) {
                        Typeface.DEFAULT_BOLD
                    } else {
                        Typeface.DEFAULT
                    }
                )
            }
        }
    }

    private fun setupViewPager() {
        val data = StategyManager.getInstance().conf
        mBinding.setOpenCoinGrade(data?.bolOpenCoinGrade)

        val data1 = StategyManager.getInstance().conf
        mBinding.setOpenGainGrade(data1?.bolOpenGainGrade)
        // Example: with both flags at 1, the tabs are gain, user and coin, and startPos 1 opens on
        // user. With only the coin flag on, the tabs are user and coin, and startPos stays 0.
        var startPos = 0
        if (mBinding.getOpenGainGrade() == 1) {
            //是否开启了收益分等级
            startPos = 1
            mTitles.add(getString(R.string.gain_grade))
            mFragmentList.add(GainGradeFragment())
        }
        mTitles.add(getString(R.string.user_grade))
        mFragmentList.add(GradeFragment())
        if (mBinding.getOpenCoinGrade() == 1) {
            mFragmentList.add(CoinGradeFragment())
            mTitles.add(getString(R.string.coin_grade))

        }
        // Returns the prebuilt instance at each position, so the lists must be complete before the
        // adapter is set.
        mBinding.viewPager.setAdapter(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getItemCount(): Int {
                return mFragmentList.size
            }
        })
        mBinding.viewPager.registerOnPageChangeCallback(mPageChangeCallback)
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()
        if (startPos > 0) {
            // Posting defers the selection until the mediator's tabs are laid out.
            mBinding.tabLayout.post {
                selectTab(startPos)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.my_grade_activity)
        setupViewPager()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, i: Int) {
        // TabLayout writes the tab text into a custom view's TextView with id android.R.id.text1,
        // so setText fills this view.
        tab.setCustomView(TextView(this).apply { id = android.R.id.text1 })
        tab.setText(mTitles[i])
    }

    private fun selectTab(tabIndex: Int) {
        mBinding.tabLayout.getTabAt(tabIndex)?.select()
    }
}

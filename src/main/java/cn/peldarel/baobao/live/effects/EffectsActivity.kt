/*
 * Shows the user's effects in a ViewPager with tabs. onCreate first builds two EffectsFragment
 * tabs and then registers for EventBus, which triggers the first load from LiveService. Each
 * successful response is pushed into EffectsViewModel. On the first successful load only, an extra
 * GoodsFragment tab may be added and the starting tab is chosen. An EventBus message of type 3009
 * reloads the data. The adapter takes its page count from titles and its pages from fragments, so
 * the two lists must grow together.
 */
package cn.peldarel.baobao.live.effects

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.EffectsActivityBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EffectsActivity : BaseActivity() {

    private lateinit var mBinding: EffectsActivityBinding
    private val viewModel: EffectsViewModel by viewModels()
    private var liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    /**
     * Set after the first successful response. It stops the buy tab from being added twice and the
     * selected tab from being reset on later reloads.
     */
    private var dataLoaded: Boolean = false
    private var pageAdapter: EffectsPageAdapter? = null
    private var titles = ArrayList<String>()
    private val fragments = ArrayList<BaseFragment>()

    private fun registerEventBus() {
        EventBus.getDefault().register(this)
        loadData()
    }

    private fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.effects_activity)
        RxView.clicks(mBinding.backButton)
            .subscribe { finish() }
        pageAdapter = EffectsPageAdapter(supportFragmentManager)
        // The adapter holds the same list instance, so the fragments added below are seen by the
        // adapter. The later setData calls are needed to trigger notifyDataSetChanged.
        pageAdapter!!.setData(fragments)
        mBinding.viewPager.setAdapter(pageAdapter)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        titles.add(getString(R.string.effects_privilege))
        titles.add(getString(R.string.effects_activity))
        fragments.add(EffectsFragment.newInstance(0))
        fragments.add(EffectsFragment.newInstance(1))
        pageAdapter!!.setData(fragments)
        // With at most three tabs, a limit of 3 keeps every page alive while switching between
        // them.
        mBinding.viewPager.setOffscreenPageLimit(3)
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles.toTypedArray())
    }

    @SuppressLint("CheckResult")
    private fun loadData() {
        liveService.effectsMylist()
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(this, it.error.usermsg)
                } else {
                    // Adds a third tab only when bolShowBuyTag is 1 on the first successful
                    // response. The title and the fragment are added together because getCount
                    // reads titles.
                    if (it.bolShowBuyTag == 1 && !dataLoaded) {
                        fragments.add(GoodsFragment.newInstance())
                        titles.add(getString(R.string.effects_buy))
                        pageAdapter!!.setData(fragments)
                        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles.toTypedArray())
                    }
                    viewModel.effects.setValue(it)
                    if (!dataLoaded) {
                        // Any defaultTag other than "privilege", including null, opens the second
                        // tab.
                        mBinding.viewPager.setCurrentItem(if ("privilege" == it.defaultTag) 0 else 1)
                        dataLoaded = true
                    }
                }
            }, {
                BdUtilHelper.showToast(this, it.message ?: it.toString())
            })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Must run after initView, because loadData uses mBinding and pageAdapter as soon as the
        // response arrives.
        registerEventBus()
    }

    override fun onDestroy() {
        // Unregistering here ends reloads from onEvent once the activity is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        // Only messages of type 3009 cause a reload. All other messages are ignored.
        if (event.messageType == 3009) {
            loadData()
        }
    }

    private inner class EffectsPageAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private var data: List<BaseFragment> = ArrayList()
        fun setData(data: List<BaseFragment>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            // The count comes from titles rather than data, so getItem depends on fragments
            // holding at least as many entries as titles.
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            return data[position]
        }

    }
}

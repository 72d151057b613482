/*
 * Shows the goods list as tabs over a view pager. onCreateView inflates the binding, then
 * onActivityCreated attaches the page adapter and starts loadData. The request callback uses both
 * the binding and the adapter, so that order must hold. A successful reply adds one tab per
 * GoodsTab and hands the list to the adapter. An error reply or a failure shows a toast.
 */
package cn.peldarel.baobao.live.effects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.GoodsTab
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.EffectsFragmentBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient

class GoodsFragment : BaseFragment() {

    private var mBinding: EffectsFragmentBinding? = null
    private var mAdapter: EffectsGoodsPageAdapter? = null
    lateinit var mLiveService: LiveService
    private var mTabs : List<GoodsTab> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance() = GoodsFragment()
    }

    private fun loadData() {

        mLiveService =
            RetrofitClient.retrofit.create(LiveService::class.java)
        mLiveService.effectsGoodslist().subscribe({
            if (it.hasError) {
                // requireContext throws when the fragment is detached, so the toast is skipped
                // once the fragment is no longer added.
                if (!isAdded) return@subscribe
                ToastUtil.showToast(requireContext(), it.error.usermsg)
                return@subscribe
            }
            mTabs = it.goodsList

            mTabs.forEach {
                // Each tab is labelled with its GoodsTab's labelName, in list order.
                mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText(it.labelName))
            }

            mBinding!!.tabLayout.setupWithViewPager(mBinding!!.viewPager)
            mAdapter!!.setData(mTabs)

        }, {
            if (isAdded) {
                ToastUtil.showToast(requireContext(), it.message ?: it.toString())
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter must exist before loadData, because the success callback dereferences it
        // with !!.
        mAdapter = EffectsGoodsPageAdapter(requireContext())
        mBinding!!.viewPager.adapter = mAdapter

        loadData()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.effects_fragment, container, false)
        return mBinding!!.root
    }


}

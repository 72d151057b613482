/*
 * Builds one pager of effect groups from the effects list that the activity-scoped
 * EffectsViewModel publishes. newInstance puts the type into the arguments, and onCreateView
 * inflates the binding. onActivityCreated then attaches EffectsTabPageAdapter to the view pager
 * and observes the list, and each emission goes through showData to the tab strip and the adapter.
 * The binding has to exist before onActivityCreated runs, because it is dereferenced there with
 * !!.
 */
package cn.peldarel.baobao.live.effects

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.EffectsList
import cn.peldarel.adk.data.EffectsTab
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.EffectsFragmentBinding

/**
 * One tab of the effects page: type 0 shows the privilege groups, type 1 the activity groups of
 * the user's effects list, one EffectsPageView per group.
 */
class EffectsFragment : BaseFragment() {

    private var mBinding: EffectsFragmentBinding? = null
    /**
     * Created in onActivityCreated before the observer is registered, so showData, which only that
     * observer calls, finds it set.
     */
    private var mAdapter: EffectsTabPageAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(type: Int): EffectsFragment {
            val fragment = EffectsFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read back from the arguments. A fragment built without newInstance, or without the "type"
     * key, gets 0 and shows the privilege groups.
     */
    private val type: Int
        get() = arguments?.getInt("type", 0) ?: 0

    /** Shows the user's effects as the page loaded them; the page loads them again after a purchase (event 3009). */
    private fun showData(it: EffectsList) {
        // Any type other than 0 falls to the activity groups, not only type 1.
        val tabs = if (type == 0) it.privilegeList else it.activityList
        tabs.forEach { tab ->
            mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText(tab.labelName))
        }
        mBinding!!.tabLayout.setupWithViewPager(mBinding!!.viewPager)
        mAdapter!!.setData(tabs, it.forbidTips)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = EffectsTabPageAdapter(requireContext(), type)
        mBinding!!.viewPager.adapter = mAdapter
        // The view model comes from the activity, so every tab of the page observes the same list.
        // Because the observer is tied to viewLifecycleOwner, updates stop once the fragment's
        // view is gone.
        ViewModelProvider(requireActivity()).get(EffectsViewModel::class.java).effects.observe(viewLifecycleOwner) { showData(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.effects_fragment, container, false)
        return mBinding!!.root
    }

    private class EffectsTabPageAdapter(private val context: Context, private val type: Int) : PagerAdapter() {

        private var tabs: List<EffectsTab> = ArrayList()
        private var forbidTips: String? = null

        fun setData(tabs: List<EffectsTab>, forbidTips: String?) {
            this.tabs = tabs
            this.forbidTips = forbidTips
            notifyDataSetChanged()
        }

        override fun getCount(): Int = tabs.size

        // pages are built again from the reloaded tabs
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = EffectsPageView(type, context)
            // The tips and the group are set on the page before it joins the container, so the
            // page has both from the start.
            page.mForbidTips = forbidTips
            page.mData = tabs[position]
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getPageTitle(position: Int): CharSequence? = tabs[position].labelName
    }
}

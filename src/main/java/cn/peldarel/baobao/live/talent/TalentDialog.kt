/*
 * Hosts the talent feature in a dialog with a two-page pager: page 0 is the list fragment and page
 * 1 the add fragment, both built with the room id from the arguments. The pages call back through
 * ITalentCallback: onTabChanged switches pages and tells the add page what to edit, onItemSelected
 * writes the saved entry into talentList and pushes the list to the list page, and onListLoaded
 * stores the list. selectedIndex carries the edited entry's position from onTabChanged to
 * onItemSelected.
 */
package cn.peldarel.baobao.live.talent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.TalentItem
import cn.peldarel.baobao.live.data.TalentList
import cn.peldarel.baobao.live.databinding.TalentLayoutBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

class TalentDialog : BaseDialogFragment(), ITalentCallback {

    private var liveId: Long = 0

    private var talentList: TalentList? = null

    private var showFragment: TalentShowFragment? = null
    private var addFragment: TalentAddFragment? = null
    private var fragments: MutableList<BaseFragment>? = null
    lateinit var mBinding: TalentLayoutBinding

    private var liveService: LiveService? = null

    /**
     * Position in talentList.giftList of the entry open on the add page, or -1 when a new entry is
     * being added.
     */
    private var selectedIndex: Int = -1

    private fun initPager() {
        // Pages the system restored with this dialog are the ones the pager shows again.
        showFragment = childFragmentManager.fragments.filterIsInstance<TalentShowFragment>().firstOrNull() ?: TalentShowFragment(liveId)
        addFragment = childFragmentManager.fragments.filterIsInstance<TalentAddFragment>().firstOrNull() ?: TalentAddFragment(liveId)
        fragments = mutableListOf(showFragment!!, addFragment!!)
        // A limit of 2 keeps both pages alive, so the add page keeps its form while the list is
        // shown.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = object : WoWoViewPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments!!.size
            }

            override fun getItem(i: Int): Fragment {
                return fragments!![i]
            }
        }
        mBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(p0: Int) {
                // Page 1 is the add page; pass it the gifts already in use
                if (p0 == 1 && talentList?.giftList != null && talentList!!.giftList.isNotEmpty()) {
                    // The add page passes these ids to the gift dialog; while the list is unloaded
                    // or empty, the previous ids stay.
                    addFragment!!.setGiftIds(talentList!!.giftList.map { it.giftId }.toIntArray())
                }
            }
        })
    }

    override fun onTabChanged(tab: Int, item: TalentItem?) {

        if (tab == 0) {
            mBinding.viewPager.setCurrentItem(0, false)
        } else {

            // Example: editing an entry whose gTId matches the third element gives 2; a null item
            // or no match gives -1, so the later save appends instead.
            selectedIndex = if (item == null) {
                -1
            } else {
                talentList!!.giftList.indexOfFirst { data ->
                    data.gTId == item.gTId
                }
            }

            addFragment!!.updateItem(item)
            mBinding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun onItemSelected(item: TalentItem?) {
        mBinding.viewPager.setCurrentItem(0, false)
        // Replaces the edited entry in place or appends a new one, then hands the whole list to
        // the list page.
        if (selectedIndex >= 0) {
            talentList!!.giftList[selectedIndex] = item!!
        } else {
            talentList!!.giftList.add(item!!)
        }
        showFragment!!.talentList = talentList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arg = requireArguments()
        // Read here because initPager, called from onCreateView, builds both pages with liveId.
        liveId = arg.getLong("zId")

        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_788))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.talent_layout,
            container,
            false
        )

        initPager()

        return mBinding.root
    }

    override fun onRefresh() {
        // A refresh request from either page closes the whole dialog.
        dismiss()
    }

    override fun onListLoaded(list: TalentList) {
        this.talentList = list
    }

    companion object {
        @JvmStatic
        fun newInstance(liveId: Long): TalentDialog {
            return TalentDialog().apply {
                arguments = Bundle().apply {
                    putLong("zId", liveId)
                }

            }
        }
    }
}

/*
 * Shows search results as five tabbed pages in a ViewPager: four SearchResultTabFragment pages
 * followed by one SearchUserResultTabFragment page. The view model is shared with the host
 * activity. Each new keyword runs a song search, and the result type picks which tab is refreshed
 * and shown. A non-null user profile jumps straight to the user tab.
 */
package cn.peldarel.baobao.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.SearchResultFragmentBinding
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.newnetwork.RetrofitClient

import io.reactivex.functions.Consumer

class SearchResultFragment : BaseFragment() {
    private lateinit var binding: SearchResultFragmentBinding
    private lateinit var viewModel: SearchViewModel
    private var userResultTabFragment: SearchUserResultTabFragment? = null
    private val tabFragments = mutableListOf<BaseFragment>()
    private var tabTitles = mutableListOf<String>()
    private val songService: SongService = RetrofitClient.retrofit.create(SongService::class.java)

    private fun setupTabs() {
        // Titles match tabFragments by position, so the order here must follow the order in which
        // the fragments are added below.
        tabTitles = mutableListOf("歌曲名", "歌手名", "主题", "歌词", "抱抱号")

        tabFragments.clear()
        // Indices 1 to 4 fill pages 0 to 3; the user tab is added afterwards as page 4.
        for (i in 1..4) {
            val tabFragment = SearchResultTabFragment.newInstance(i)
            tabFragments.add(tabFragment)
            tabFragment.callback = Consumer {
                binding.root
            }
        }
        userResultTabFragment = SearchUserResultTabFragment.newInstance()
        tabFragments.add(userResultTabFragment!!)
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return tabFragments.size
            }

            override fun getItem(position: Int): Fragment {
                return tabFragments[position] as Fragment
            }

            override fun getPageTitle(position: Int) = tabTitles[position]
        }
        // A limit of 5 keeps all five pages alive, so the refreshData call below always reaches a
        // live fragment.
        binding.viewPager.offscreenPageLimit = 5
        binding.tabLayout.setViewPager(binding.viewPager)
        viewModel.keyWord.observe(this, Observer {
            // A null keyword is sent as an empty string; the first argument is fixed at 0.
            songService.search(0, viewModel.keyWord.value?: "")
                .subscribe(Consumer {
                    if (it.hasError) {
                        return@Consumer
                    }

                    // resultType is one-based: a result type of 3 selects page 2, while 0 or
                    // anything above 5 falls back to page 0.
                    var currentTab = it.resultType() - 1
                    if (currentTab < 0 || tabFragments.size <= currentTab) {
                        currentTab = 0
                    }
                    // Skips the refresh once the fragment has no host activity.
                    if (activity != null) {
                        tabFragments[currentTab].refreshData()
                        binding.viewPager.setCurrentItem(currentTab, false)
                    }
                })

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is a field, so a recreated view reuses it, and the observers and tabs are
        // set up only once.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.search_result_fragment,
                container, false
            )
            // Scoping to the activity shares keyWord and userProfile with other fragments of that
            // activity; this throws if the fragment is not attached.
            viewModel = ViewModelProviders.of(activity!!).get(SearchViewModel::class.java)
            viewModel.userProfile.observe(this, Observer<User?> {
                if (it != null) {
                    // Page 4 is the user tab.
                    binding.viewPager.setCurrentItem(4, false)
                }
            })
            setupTabs()
        }
        return binding.root
    }

    /**
     * Unless a user profile is set, selects the earliest of the first four tabs whose list is not
     * empty; firstAvailableTab stays -1 when all four are empty.
     */
    private val runnable = Runnable {
        if (viewModel.userProfile.value != null) {
            return@Runnable
        }
        //尝试切换到可用的tab
        var firstAvailableTab = -1
        for ((index, fragment) in tabFragments.subList(0, 4).withIndex()) {
            if (fragment is SearchResultTabFragment) {
                if (!fragment.isListEmpty() && firstAvailableTab == -1) {
                    firstAvailableTab = index
                }
            }
        }
        binding.viewPager.setCurrentItem(firstAvailableTab, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

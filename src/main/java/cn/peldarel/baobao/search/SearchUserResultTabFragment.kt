/*
 * Displays the user found by the id lookup on the search screen. It reads the activity-scoped
 * SearchViewModel, so it sees the userProfile value published by SearchSongActivity. A userProfile
 * observer binds that user into the layout. Tapping the row opens that user's profile, marked as
 * coming from search.
 */
package cn.peldarel.baobao.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.FragmentSearchUserResultBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import com.jakewharton.rxbinding2.view.RxView

class SearchUserResultTabFragment : BaseFragment() {

    private lateinit var binding: FragmentSearchUserResultBinding
    private lateinit var viewModel: SearchViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search_user_result, container, false)
        // Scoping to the activity shares one view model instance with SearchSongActivity;
        // activity!! throws if the fragment is not attached.
        viewModel = ViewModelProviders.of(activity!!).get(SearchViewModel::class.java)
        bindEvents()
        return binding.root
    }

    private fun bindEvents() {
        // Clicks are ignored while no user is bound.
        RxView.clicks(binding.itemIdBinding.root).subscribe {
            binding.user?.let {
                ProfileRouter.openProfileJump(context!!, ProfileJumpData(it, ProfileConfig.FROM_SEARCH))
            }
        }

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again with the next view.
        viewModel.userProfile.observe(viewLifecycleOwner, Observer<User?> {
            binding.user = it
        })
    }

    /**
     * Only calls the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchUserResultTabFragment =
            SearchUserResultTabFragment()
    }

}

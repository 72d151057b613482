/*
 * Shows a user's profile details as a list whose header holds the user fields, a nested tag list
 * and the edit and avatar controls, with an empty view when the details are blank. The user comes
 * either from the fragment argument, read once the views are built, or later through setUser or
 * setProfileResponse, and each path updates the header binding, the tag adapter and the empty-view
 * text. initViews has to run before readArguments, because setUser binds the header only after
 * mHeaderBinding is initialized.
 */
package cn.peldarel.baobao.profile

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.TagCategory
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserProfileResponse
import cn.peldarel.adk.databinding.CommonEmptyLayoutBinding
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.AndroidUtils
import cn.peldarel.baobao.profile.databinding.FragmentProfileDetailsBinding
import cn.peldarel.baobao.profile.databinding.HeaderProfileDetailsBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.widget.ColorClickableSpan
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonSpaceItemDecoration

import com.jakewharton.rxbinding2.view.RxView

class ProfileDetailsFragment : BaseFragment() {

    private lateinit var mBinding: FragmentProfileDetailsBinding
    private lateinit var mHeaderBinding: HeaderProfileDetailsBinding
    private var mEmptyBinding: CommonEmptyLayoutBinding? = null
    private var user: User? = null
    private var profileResponse: UserProfileResponse? = null

    private var adapter: CommonRecyclerViewAdapter<Any> = CommonRecyclerViewAdapter()
    private var tagAdapter: CommonRecyclerViewAdapter<TagCategory> =
        CommonRecyclerViewAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_profile_details, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        readArguments()
    }

    /**
     * Turns the empty view on when hometown, horoscope, age, position and family name are all
     * blank, and, when isSelf is not 1, only if bbid is also 0. For example, with all five blank
     * and bbid 12345, the result is empty when isSelf is 1 but not empty when isSelf is 0.
     */
    private fun updateEmptyState() {
        // Leaves the adapter's empty flag as it was while no user is set.
        val u = user ?: return
        val isEditProfile = u.isSelf != 1
        val isEmpty = TextUtils.isEmpty(u.userBase.hometown) &&
            TextUtils.isEmpty(u.userBase.horoscope) &&
            TextUtils.isEmpty(u.userBase.age) &&
            TextUtils.isEmpty(u.userBase.position) &&
            TextUtils.isEmpty(u.userFamily.fName)

        val finalIsEmpty = if (isEditProfile) {
            isEmpty && u.userBase.bbid == 0L
        } else {
            isEmpty
        }
        adapter.isUseEmpty(finalIsEmpty)
    }

    private fun readArguments() {
        // Nothing is set when the argument is missing or newInstance got a null user.
        arguments?.getSerializable(ARG_USER)?.let {
            setUser(it as User)
        }
    }

    private fun initViews() {
        mBinding.list.layoutManager = LinearLayoutManager(requireContext())
        // Replaces the adapter built at construction, so state applied to the old one before the
        // view existed, such as isUseEmpty, is reapplied once the empty view is set.
        adapter = CommonRecyclerViewAdapter()
        adapter.setMultiTypeDelegate(CommonMultiTypeDelegate<Any>())
        mBinding.list.adapter = adapter

        mEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.common_empty_layout, mBinding.list, false
        )
        // The non-null assertion holds because the binding was assigned just above.
        adapter.emptyView = mEmptyBinding!!.root
        updateEmptyState()

        mHeaderBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.header_profile_details, mBinding.list, false
        )
        // Binds whatever user is present at this point, so the header is bound again by setUser
        // when readArguments runs afterwards.
        mHeaderBinding.setUser(user)
        adapter.addHeaderView(mHeaderBinding.root)

        mHeaderBinding.tagList.layoutManager = LinearLayoutManager(context)
        mHeaderBinding.tagList.adapter = tagAdapter
        val space = mBinding.root.resources.getDimensionPixelOffset(R.dimen.default_gap_1)
        mHeaderBinding.tagList.addItemDecoration(
            CommonSpaceItemDecoration(
                0, space,
                false, false, false, false, true,
                ContextCompat.getDrawable(
                    mBinding.root.context,
                    R.drawable.deliver_30
                )
            )
        )

        val delegate = CommonMultiTypeDelegate<TagCategory>()
        // Every tag row is a TagCategory laid out with user_tag_list.
        delegate.registViewType(TagCategory::class.java, R.layout.user_tag_list)
        tagAdapter.setMultiTypeDelegate(delegate)

        RxView.clicks(mHeaderBinding.edit)
            .subscribe{openProfile(it)}
        RxView.clicks(mHeaderBinding.avatarIv)
            .subscribe{onCopyClick(it)}

        // Runs before readArguments, so user is usually still null here and the non-self text is
        // shown until setUser redraws it.
        refresh()
    }

    private fun openProfile(it: Any?) {
        user?.let {
            ProfileRouter.instance.openEditProfile(requireContext(), it, true)
        }
    }

    private fun refreshEmptyView() {
        val binding = mEmptyBinding ?: return
        binding.tip.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.icon_kong_ziliao,
            0,
            0
        )
        // For the user's own profile, the last three characters of no_content_self become a purple
        // clickable link, so that string needs at least three characters. For example, a length of
        // 10 makes the span cover 7 to 10.
        if (user?.isSelf == 1) {
            val text = getString(R.string.no_content_self)
            val span = SpannableString(text)
            span.setSpan(
                ColorClickableSpan(
                    ContextCompat.getColor(requireContext(), R.color.link_purple),
                    View.OnClickListener {
                        // Checks the user again at click time, because setUser may have replaced
                        // it after this span was built.
                        user?.takeIf { current -> current.isSelf == 1 }?.let { current ->
                            ProfileRouter.instance.openEditProfile(
                                requireContext(),
                                current
                            )
                        }
                    }
                ),
                span.length - 3,
                span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tip.text = span
        } else {
            binding.tip.setText(R.string.no_content)
        }
    }

    private fun onCopyClick(it: Any) {
        copyBbid()
    }

    private fun copyBbid() {
        val u = user ?: return
        // Copies the bbid as its decimal text, so 12345 becomes "12345".
        AndroidUtils.copyToClipboard(u.userBase.bbid.toString())
        BdUtilHelper.showToast(context, cn.peldarel.adk.R.string.copy_success)
    }

    /**
     * Only redraws the empty-view text and icon. Whether the empty view shows is decided by
     * updateEmptyState.
     */
    override fun refresh() {
        refreshEmptyView()
    }

    /**
     * Can be called before the view exists. In that case the header is skipped, the tags still go
     * into tagAdapter, and refreshEmptyView returns early.
     */
    fun setUser(guser: User?) {
        user = guser
        if (::mHeaderBinding.isInitialized) {
            mHeaderBinding.setUser(guser)
        }
        tagAdapter.setNewData(guser?.userTags)
        refreshEmptyView()
    }

    /**
     * Calls updateEmptyState after setUser so the empty decision uses the new user. A null
     * response clears the user, and the previous empty state stays in place.
     */
    fun setProfileResponse(m: UserProfileResponse?) {
        profileResponse = m
        setUser(m?.user)
        updateEmptyState()
    }

    companion object {
        private const val ARG_USER = "user"

        /**
         * The user is stored with putSerializable and read back in readArguments once the view is
         * created.
         */
        fun newInstance(user: User?): ProfileDetailsFragment {
            return ProfileDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_USER, user)
                }
            }
        }
    }
}

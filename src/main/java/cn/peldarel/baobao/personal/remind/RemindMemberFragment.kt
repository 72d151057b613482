/*
 * Shows the users returned by ProfileService.uInteractuserlist in a pull-refresh list backed by
 * RemindMemberAdapter. onCreate starts the request, and onCreateView builds the binding, the
 * adapter and the pull view. The success and failure callbacks fill the adapter and stop the
 * refresh. onDestroy disposes the pending request through cancelRequest, and item clicks on user
 * rows open that user's profile.
 */
package cn.peldarel.baobao.personal.remind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.InteractUserItemData
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.adapter.RemindMemberAdapter
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.RemindMemberFragmentBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient

class RemindMemberFragment : BaseFragment(), AdapterView.OnItemClickListener {

    lateinit var mBinding: RemindMemberFragmentBinding

    lateinit var mAdapter: RemindMemberAdapter

    private var profileService: ProfileService? = null

    /**
     * Holds only the disposer of the most recent request; null means there is nothing to cancel.
     */
    private var cancelRequest: (() -> Unit)? = null

    // Set by RemindMemberActivity from its intent; the request reads the intent itself.
    var whisperId: Long = 0L
    var interactType: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.remind_member_fragment, container, false
        )

        profileService = RetrofitClient.retrofit.create(ProfileService::class.java)

        mAdapter = RemindMemberAdapter(getBaseActivity())
        mBinding.list.setAdapter(mAdapter)

        mBinding.list.initPullView()
        mBinding.list.startPullRefresh()

        return mBinding.root
    }
    private fun requestInteractUsers() {
        // Both arguments come from the host activity's intent. A missing "wId" falls back to 0 and
        // a missing "interactType" reads as 0, but a null extras bundle throws at the !!.
        val disposable = profileService!!.uInteractuserlist(
            requireActivity().intent.getLongExtra(
                "wId",
                0L
            ),
            requireActivity().intent.extras!!.getInt("interactType")
        )
            .subscribe({
                mBinding.list.completePullRefresh()
                // An error response still reaches setItems, so whatever interactUserInfo it
                // carries replaces the list after the toast.
                if (it.hasError) {
                    BdUtilHelper
                        .showToastMessage(requireContext(), it.error.usermsg)
                }
                mAdapter.setItems(it.interactUserInfo)
            }, {
                // Both callbacks end the pull-refresh state, so the spinner stops on failure as
                // well as on success.
                mBinding.list.completePullRefresh()
                BdUtilHelper
                    .showToastMessage(requireContext(), it.message.orEmpty())
            })
        cancelRequest = { disposable.dispose() }
    }

    override fun onDestroy() {
        // Disposing here keeps the callbacks from touching views and context once the fragment is
        // gone; clearing the field makes a repeated call do nothing.
        cancelRequest?.invoke()
        cancelRequest = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileService = RetrofitClient.retrofit.create(ProfileService::class.java)
        requestInteractUsers()
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val item = mAdapter.getItem(position)
        // Rows that are not InteractUserItemData are ignored. The others open the profile with
        // ProfileConfig.horoscopeRequest.
        if (item is InteractUserItemData) {
            ProfileRouter.openProfileJump(
                requireActivity(),
                ProfileJumpData(item.userProfileData, ProfileConfig.horoscopeRequest)
            )
        }
    }
}

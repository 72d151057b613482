/*
 * Shows the user's grade with a progress bar and a three-column grid of grade privileges. A tapped
 * privilege opens GradePrivilegeDialog. onCreateView creates the service first, then sets up the
 * grid, binds the user and requests privileges, and the request needs the service to be set. Once
 * started, the request fills the grid and sets the unlock count, which is the number of items
 * whose status is above 0.
 */
package cn.peldarel.baobao.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.GradePrivilegeData
import cn.peldarel.adk.data.User
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.personal.dialog.GradePrivilegeDialog
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.GradeFragmentBinding
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter

class GradeFragment : BaseFragment() {
    private lateinit var binding: GradeFragmentBinding
    private var profileService: ProfileService? = null
    /**
     * Created with the fragment so that both the click handler and the request callback can reach
     * the same instance.
     */
    private val adapter = CommonRecyclerViewAdapter<GradePrivilegeData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GradeFragmentBinding.inflate(LayoutInflater.from(context))
        // Must come before requestPrivilegeData, which reads profileService with !!.
        profileService = RetrofitClient.retrofit.create(ProfileService::class.java)
        initRecyclerView()
        bindUserInfo()
        requestPrivilegeData()
        return binding.root
    }

    private fun bindUserInfo() {
        val user = BBAccount.user
        binding.user = user
        // This listener runs on every layout pass and is never removed, so the progress is set
        // once the bar has been laid out and again on each later pass.
        binding.progressBar.viewTreeObserver.addOnGlobalLayoutListener {
            updateProgress(this, user)
        }

        val bgImgPrefix = (SysInit.sysInitLiveData.value)?.gradeBgPicPrefix
        if (bgImgPrefix?.isBlank() == false) {
            // The prefix is checked but not used.
        }
    }

    private fun initRecyclerView() {
        val multiTypeDelegate = CommonMultiTypeDelegate<GradePrivilegeData>()
        // The same pixel gap goes between grid cells but not on the outer edges, because
        // includeEdge is false.
        val dividerId = resources.getDimensionPixelOffset(R.dimen.default_gap_14)
        binding.gradeList.addItemDecoration(
            GridSpacingItemDecoration.newBuilder()
                .spacing(dividerId)
                .includeEdge(false)
                .build()
        )
        multiTypeDelegate.registViewType(GradePrivilegeData::class.java, R.layout.grade_privilege_item)
        adapter.multiTypeDelegate = multiTypeDelegate
        binding.gradeList.layoutManager = GridLayoutManager(context, 3)
        // The lambda's adapter parameter shadows the field, but onPrivilegeItemClick reads from
        // fragment.adapter, which is the same object.
        adapter.setOnItemClickListener { adapter, view, position -> onPrivilegeItemClick(this, adapter, view, position) }
        binding.gradeList.adapter = adapter
    }

    private fun onPrivilegeItemClick(
        fragment: GradeFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A null item, such as one at a position outside the data, opens no dialog.
        val item = fragment.adapter.getItem(position)
        if (item != null) {
            fragment.showPrivilegeDialog(item)
        }
    }

    private fun requestPrivilegeData() {
        // With no signed-in user nothing is requested, so the grid stays empty and the unlock
        // count keeps its layout text.
        if (BBAccount.user == null) {
            return
        }
        lifecycleScope.launchWhenStarted {
            val rsp = profileService!!.getMyGradePrivalegeList()
            if (rsp.hasError) {
                ToastUtil.showToast(requireContext(), rsp.error.usermsg)
                return@launchWhenStarted
            }
            // The count is taken from the same list the grid shows. For example, statuses [0, 2,
            // 1, 0] give 2.
            updateUnlockCount(rsp.gradePrivilegeList)
            adapter.setNewData(rsp.gradePrivilegeList)
        }
    }

    private fun updateUnlockCount(list: List<GradePrivilegeData>) {
        var count = 0
        list.forEach {
            if (it.status > 0) {
                count++
            }
        }
        // The count is put into the grade_privilege_unlock_count format string with String.format.
        binding.unlockCount.text = String.format(getString(R.string.grade_privilege_unlock_count), count)
    }

    /**
     * 更新等级信息
     */
    private fun updateProgress(fragment: GradeFragment, user: User?) {
        // With no user, or no userZhibo, the progress is 0, as the binding shows grade 0.
        fragment.binding.progressBar.setProgress(user?.userZhibo?.experienceProgress() ?: 0)
    }

    /**
     * The dialog goes on childFragmentManager with a fixed tag, so it is tied to this fragment's
     * lifecycle.
     */
    private fun showPrivilegeDialog(data: GradePrivilegeData) {
        GradePrivilegeDialog.obtain(data)
            .show(childFragmentManager, "GradePrivilegeDialog")
    }

}

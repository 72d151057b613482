/*
 * Shows the signed-in user's gain grade. It binds BBAccount.user right away, and once the fragment
 * is started it fetches grade data from ProfileService. On success the response is bound as
 * gainGrade and its imgList strings fill a vertical list, each row drawn with
 * gain_grade_desc_item. On an error response a toast shows the server's usermsg, and both
 * gainGrade and the list stay unset.
 */
package cn.peldarel.baobao.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.GainGradeFragmentBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class GainGradeFragment : BaseFragment() {
    private lateinit var binding: GainGradeFragmentBinding
    private var profileService: ProfileService? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated without the container, so it is not attached here; the fragment
        // host adds the returned root.
        binding = GainGradeFragmentBinding.inflate(LayoutInflater.from(context))

        initViews()
        return binding.root
    }

    private fun initViews() {
        val user = BBAccount.user
        binding.user = user

        // Must be assigned before the coroutine below runs, since it is read there with !!.
        profileService = RetrofitClient.retrofit.create(ProfileService::class.java)

        val adapter = CommonRecyclerViewAdapter<String>()
        val multiTypeDelegate = CommonMultiTypeDelegate<String>()
        multiTypeDelegate.registViewType(String::class.java, R.layout.gain_grade_desc_item)
        adapter.multiTypeDelegate = multiTypeDelegate
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The block suspends until the fragment reaches started, and it is tied to the fragment's
        // lifecycle, so fetchUserGaingrade is called from that point.
        lifecycleScope.launchWhenStarted {
            val gainGrade = profileService!!.fetchUserGaingrade()
            if (gainGrade.hasError) {
                ToastUtil.showToast(requireContext(), gainGrade.error.usermsg)

                return@launchWhenStarted
            }
            // Binding the response and filling the list happen only on success.
            binding.gainGrade = gainGrade
            adapter.setNewData(gainGrade.imgList)
        }
    }
}

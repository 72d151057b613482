/*
 * Shows the user's coin grade screen. onCreateView inflates the binding and then calls init, which
 * sets up a three-column grid RecyclerView and starts a lifecycle-bound coroutine. That coroutine
 * fetches the grade from ProfileService. If the response reports an error, it shows a toast and
 * stops. Otherwise it binds the grade to the layout, swaps the help text's placeholder for the
 * coin icon, and hands the grade list to the adapter. mBinding must be set before init runs,
 * because both the grid setup and the coroutine read it.
 */
package cn.peldarel.baobao.personal

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.GradeItem
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.CoinGradeFragmentBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

internal class CoinGradeFragment : BaseFragment() {
    /**
     * Assigned in onCreateView before init is called; reading it earlier throws, since it is
     * lateinit.
     */
    private lateinit var mBinding: CoinGradeFragmentBinding

    private var service: ProfileService? = null

    private fun init() {
        service = RetrofitClient.retrofit.create(ProfileService::class.java)
        // The delegate maps the GradeItem class to the grade_item layout, so each row of the grid
        // inflates that layout.
        val delegate = CommonMultiTypeDelegate<GradeItem>()
        delegate.registViewType(GradeItem::class.java, R.layout.grade_item)
        val adapter = CommonRecyclerViewAdapter<GradeItem>()
        adapter.multiTypeDelegate = delegate
        // Three columns, vertical scrolling, not reversed.
        mBinding.gradeList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        mBinding.gradeList.adapter = adapter

        // launchWhenStarted holds the block until the fragment's lifecycle reaches STARTED, so the
        // fetch and the view updates run against a started fragment.
        lifecycleScope.launchWhenStarted {
            val grade = service!!.fetchUserCoingrade()

            // On error the block returns before any binding, so the header and the grid keep
            // whatever they showed before.
            if (grade.hasError) {
                ToastUtil.showToast(requireContext(), grade.error.usermsg)
                return@launchWhenStarted
            }
            mBinding.setGrade(grade)

            // the "#icon#" placeholder in the help text is drawn as the coin icon
            val iconPos = grade.helpText.indexOf("#icon#")
            val ssb = SpannableStringBuilder(grade.helpText)
            // ImageSpan sizes itself from the drawable's bounds, which is why they are set to the
            // icon's intrinsic size before the span is built.
            val coinIcon = resources.getDrawable(R.drawable.coingrade_icon)
            coinIcon?.setBounds(0, 0, coinIcon.intrinsicWidth, coinIcon.intrinsicHeight)
            val span = ImageSpan(coinIcon, ImageSpan.ALIGN_BASELINE)
            // The span covers the six characters of "#icon#", replacing them with the coin
            // drawable; if the placeholder is absent, indexOf gives -1 and no span is set.
            if (iconPos >= 0) ssb.setSpan(span, iconPos, iconPos + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.helpText.text = ssb
            adapter.setNewData(grade.gradeList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = CoinGradeFragmentBinding.inflate(LayoutInflater.from(context))
        init()
        return mBinding.root
    }

}

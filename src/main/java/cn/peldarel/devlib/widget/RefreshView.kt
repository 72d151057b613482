/*
 * Header view for RecyclerRefreshLayout that shows each refresh state by switching between an
 * arrow, a progress bar and a status text from the inflated refresh_view layout. The pull and
 * release states show the arrow, each with its own text. Refreshing swaps the arrow for the
 * progress bar, while refreshComplete and reset hide both. pullProgress does nothing.
 */
package cn.peldarel.devlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adp.R
import cn.peldarel.adp.databinding.RefreshViewBinding
import com.dinuscxj.refresh.IRefreshStatus

class RefreshView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    IRefreshStatus {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout during construction.
     */
    var mBinding: RefreshViewBinding = DataBindingUtil.inflate<RefreshViewBinding>(
        LayoutInflater.from(getContext()),
        R.layout.refresh_view,
        this,
        true
    )

    var rotateDown: Animation? = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_up)

    override fun pullProgress(refreshProgress: Float, refreshMaxHeight: Float) {
    }

    override fun pullToRefresh() {
        mBinding.arrow.visibility = VISIBLE
        mBinding.progressBar.visibility = GONE
        mBinding.refreshStatus.text = resources.getString(R.string.adp_pull_to_refresh)
    }

    override fun releaseToRefresh() {
        mBinding.arrow.visibility = VISIBLE
        mBinding.progressBar.visibility = GONE
        mBinding.refreshStatus.text = resources.getString(R.string.adp_release_to_refresh)
    }

    override fun refreshing() {
        mBinding.arrow.visibility = GONE
        mBinding.progressBar.visibility = VISIBLE
        mBinding.refreshStatus.text = resources.getString(R.string.adp_loading)
    }

    /**
     * This hides the arrow and the progress bar.
     */
    override fun refreshComplete() {
        mBinding.arrow.visibility = GONE
        mBinding.arrow.clearAnimation()
        mBinding.progressBar.visibility = GONE
        mBinding.refreshStatus.text = resources.getString(R.string.adp_pull_to_refresh)
    }

    /**
     * Unlike refreshComplete, leaves the status text unchanged.
     */
    override fun reset() {
        mBinding.arrow.clearAnimation()
        mBinding.arrow.visibility = GONE
        mBinding.progressBar.visibility = GONE
    }
}

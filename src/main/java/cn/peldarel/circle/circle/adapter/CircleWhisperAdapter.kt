/*
 * Binds circle whisper items into data-binding rows. CircleWhisperMultiTypeDelegate picks each
 * row's layout. For rows whose itemType is 0, convert sets a CWhisperViewHomeFollowModel and the
 * display flags, then hands the row's root view to a CircleWhisperReportScanTask. The setters only
 * change fields that convert reads, so they affect rows bound after the call.
 */
package cn.peldarel.circle.circle.adapter

import android.content.Context
import android.view.View

import cn.peldarel.adk.data.CWhisper
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.viewmodel.CWhisperViewHomeFollowModel
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class CircleWhisperAdapter(private val context: Context) : CommonRecyclerViewAdapter<CWhisper>() {
    /**
     * These flags are copied into the row binding on every convert, while showTime instead toggles
     * the time view directly.
     */
    private var showFollow = true
    private var showLike = false
    private var showComment = true
    private var showTime = true
    private var showShare = false
    private var reportEnabled = false
    private var showMore = false

    private var showPic = false
    /**
     * Its map is keyed by row root view, so a recycled view carries at most one pending report.
     */
    private val reportScanTask = CircleWhisperReportScanTask()

    fun setForceRefresh(refresh: Boolean) {
        forceRefresh = refresh

    }

    fun setReportEnabled(enabled: Boolean) {
        reportEnabled = enabled
    }

    fun setShowComment(show: Boolean) {
        showComment = show
    }

    fun setShowShare(show: Boolean) {
        showShare = show
    }

    fun setShowLike(show: Boolean) {
        showLike = show
    }

    fun setShowMore(show: Boolean) {
        showMore = show
    }

    private var forceRefresh = false;

    init {
        multiTypeDelegate = CircleWhisperMultiTypeDelegate()
    }

    private fun reportScan(holder: BaseBindingViewHolder, whisper: CWhisper) {
        if (!reportEnabled) {
            return
        }
        holder.mBinding?.root?.also {
            // Cancelling first drops the timer left by the whisper this recycled view showed
            // before, so only the newly bound whisper can be counted.
            reportScanTask.cancelTask(it)
            reportScanTask.addTask(it, whisper)
        }
    }

    override fun convert(helper: BaseBindingViewHolder, item: CWhisper) {
        super.convert(helper, item)
        // Other item types keep only what super.convert binds, and they are never reported.
        if (item.itemType == 0) {

            val viewModel =
                CWhisperViewHomeFollowModel(
                    helper.mBinding!!,
                    item,
                    true,
                    false
                )

            helper.mBinding?.setVariable(cn.peldarel.circle.circle.BR.D, viewModel)
            helper.mBinding?.setVariable(cn.peldarel.circle.circle.BR.x, showFollow)
            helper.mBinding?.setVariable(cn.peldarel.circle.circle.BR.w, showLike)
            helper.mBinding?.setVariable(cn.peldarel.circle.circle.BR.t, showComment)
            helper.mBinding?.setVariable(cn.peldarel.circle.circle.BR.u, showShare)
            helper.mBinding?.setVariable(cn.peldarel.circle.circle.BR.y, showMore)

            helper.mBinding?.setVariable(cn.peldarel.circle.circle.BR.g, showPic)


            // A layout without a time view is skipped.
            helper.mBinding?.root?.findViewById<View?>(R.id.time)?.also {
                if(showTime){
                    it.visibility = View.VISIBLE
                }else{
                    it.visibility = View.GONE
                }
            }
            reportScan(helper, item)
        }
    }
}

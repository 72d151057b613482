/*
 * Shows a guess-gift request (GuessGiftApply) in a centred dialog fragment with a highlighted
 * description, a horizontal list of boxes, and confirm and cancel buttons that send accept or
 * reject calls through LiveService for the current room. A countdown to the request's closeTime
 * updates the confirm label each second and dismisses the dialog when it ends. selectedBox holds
 * the chosen box and gates accepting. On dismissal the timer is cancelled and the external dismiss
 * listener runs, which GuessGiftDialogManager uses to show its next queued request.
 */
package cn.peldarel.baobao.live.guessgift

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.core.widget.TbCountDownTimer
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.data.GuessGiftApply
import cn.peldarel.baobao.live.data.GuessGiftBox
import cn.peldarel.baobao.live.databinding.GuessgiftApplyLayoutBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.time.BBTimeUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class GuessGiftApplyDialog(data: GuessGiftApply) : BaseDialogFragment() {
    private val apply: GuessGiftApply
    lateinit var binding: GuessgiftApplyLayoutBinding
    private val service = RetrofitClient.retrofit.create(LiveService::class.java)
    private var adapter: CommonRecyclerViewAdapter<GuessGiftBox>? = null
    private var countDownTimer: TbCountDownTimer? = null
    private var selectedBox: GuessGiftBox? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    init {
        this.apply = data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setCancelOnTouchOutside(false)
        setGravity(Gravity.CENTER)
        setDimAmount(0.5f)
        setAnimationStyle(cn.peldarel.adk.R.style.dialog_center_style)
        width = ScreenUtil.getScreenWidth() - requireContext().resources.getDimensionPixelOffset(cn.peldarel.baobao.live.R.dimen.default_gap_200)

        binding = GuessgiftApplyLayoutBinding.inflate(LayoutInflater.from(context))

        // setupViews must run first, because showApplyInfo fills the adapter it creates through
        // adapter!!.
        setupViews();
        showApplyInfo();

        return binding.root
    }

    private fun setupViews() {
        RxView.clicks(binding.confirmButton).subscribe {
            submitAccept()
        }

        RxView.clicks(binding.cancelButton).subscribe {
            submitReject()
        }
        val delegate = CommonMultiTypeDelegate<GuessGiftBox>()
        delegate.registViewType(GuessGiftBox::class.java, cn.peldarel.baobao.live.R.layout.guessgift_apply_box_item)

        adapter = CommonRecyclerViewAdapter<GuessGiftBox>()
        adapter!!.multiTypeDelegate = delegate

        binding.boxRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.boxRecyclerView.adapter = adapter

        // Tapping the box that is already selected does nothing. Otherwise only the tapped box
        // keeps bolSelected true, it becomes selectedBox, and setNewData redraws the list with the
        // new flags.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val box = adapter.getItem(position) as GuessGiftBox
            if (selectedBox?.boxId == box.boxId) return@setOnItemClickListener

            box.bolSelected = true

            val data = adapter.data as MutableList<GuessGiftBox>
            for (item in data) {
                item.bolSelected = item.boxId == box.boxId
            }
            selectBox(box)
            adapter.setNewData(data)
        }
    }

    private fun submitReject() {
        val roomId = LiveMessageManager.getInstance().roomId
        // On success the dialog is dismissed; a response with hasError shows its usermsg and
        // leaves the dialog open.
        service.zgGuessgiftReject(roomId, apply.gId).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(requireContext(), it.error.usermsg)
            } else {
                dismiss()
            }
        }, {
        })
    }

    private fun submitAccept() {
        // Confirm does nothing until a box has been picked, since the accept call needs its boxId.
        if (selectedBox == null) return
        val roomId = LiveMessageManager.getInstance().roomId
        service.zgGuessgiftAccept(roomId, apply.gId, selectedBox!!.boxId).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(requireContext(), it.error.usermsg)
            } else {
                BdUtilHelper.showToastMessage(requireContext(), it.strResultMsg)
                dismiss()
            }
        }, {
        })
    }

    private fun selectBox(box: GuessGiftBox) {
        selectedBox = box

        binding.box = box
    }

    /**
     * Stopping a timer that is still running keeps its onFinish from calling dismiss on a dialog
     * that is already gone.
     */
    override fun onDialogDismiss(di: DialogInterface) {
        super.onDialogDismiss(di)
        countDownTimer?.let {
            if (it.isRunning) it.cancel()
        }
        dismissListener?.onDismiss(di)
    }

    fun showApplyInfo() {
        binding.apply = apply
        adapter!!.setNewData(apply.boxList)
        // closeTime is in seconds, so server time is cut to whole seconds before subtracting, and
        // the gap is scaled back to milliseconds. For example, closeTime 1000 with a server time
        // of 990500 ms gives (1000 - 990) * 1000 = 10000 ms, ticking every 1000 ms.
        val totalTime = (apply.closeTime - TimeHelper.getServerTimeMillis() / 1000) * 1000
        countDownTimer = object : TbCountDownTimer(totalTime, 1000) {
            override fun onFinish() {
                this@GuessGiftApplyDialog.dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                // A negative remainder leaves the label unchanged.
                if (millisUntilFinished < 0) {
                    return
                }
                binding.confirmButton.setText("确定 (${BBTimeUtil.formatDuration(millisUntilFinished)})")
            }
        }
        // The start is posted to the root view's queue, so it runs after onCreateView has returned
        // the view.
        binding.root.post {
            countDownTimer?.start()
        }

        var applyUserName: String? = apply.applyUserName
        if (!applyUserName.isNullOrBlank()) {
            // Names longer than 6 characters are cut to their first 6 plus an ellipsis, so
            // "abcdefgh" shows as "abcdef..."; null or blank names are kept as they are.
            applyUserName = if (applyUserName.length > 6) applyUserName.substring(0, 6) + "..." else applyUserName
        } else {
            applyUserName = apply.applyUserName
        }

        var builder = SpannableStringBuilder(requireContext().getString(cn.peldarel.baobao.live.R.string.guessgift))
        // Each highlighted part records the builder length before appending, so its colour span
        // covers only the appended text. With INCLUSIVE_EXCLUSIVE, text inserted later at the
        // span's start would take the colour, but text added at its end would not.
        var offset = builder.length
        builder.append(applyUserName)
        builder.setSpan(ForegroundColorSpan(requireContext().resources.getColor(cn.peldarel.baobao.live.R.color.guessgift_nickname)), offset, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(requireContext().getString(cn.peldarel.baobao.live.R.string.guessgift_desc1))
        offset = builder.length
        builder?.append(apply.giftName)
        builder.setSpan(ForegroundColorSpan(requireContext().resources.getColor(cn.peldarel.baobao.live.R.color.guessgift_nickname)), offset, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(requireContext().getString(cn.peldarel.baobao.live.R.string.guessgift_desc2))
        offset = builder.length
        // This span starts before the space, so the leading space is part of the coloured range.
        builder.append(" ").append(apply.punishText)
        builder.setSpan(ForegroundColorSpan(requireContext().resources.getColor(cn.peldarel.baobao.live.R.color.guessgift_nickname)), offset, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.contentView.text = builder
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener;

    }
}

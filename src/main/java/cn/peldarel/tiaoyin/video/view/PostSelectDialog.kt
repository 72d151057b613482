/*
 * Builds three bottom-anchored dialogs for composing a video post: a main one with a
 * background-music list and a volume tab, a countdown-duration picker and a danmaku-mode picker.
 * Construction runs setupMainDialog, which fetches the activity-scoped PostVideoModel and then
 * builds the other two dialogs, so all three share that model. Picks are written into model fields
 * such as postContent, speedIndex, selectedPosition and the two volume LiveData values. Audio is
 * driven by posting PlayRequest messages on the "play_request" channel of AudioBus. Callers open a
 * dialog through the show methods and can register one listener for dismissal of the main dialog.
 */
package cn.peldarel.tiaoyin.video.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.Bgm
import cn.peldarel.tiaoyin.video.bean.Duration
import cn.peldarel.tiaoyin.video.databinding.PostVideoSelectViewBinding
import cn.peldarel.tiaoyin.video.databinding.VideoSelectDanmakuBinding
import cn.peldarel.tiaoyin.video.databinding.VideoSelectTimeBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel

import com.jakewharton.rxbinding2.view.RxView

/**
 * The context is cast to FragmentActivity in setupMainDialog, so any other Context type throws
 * ClassCastException during construction.
 */
class PostSelectDialog(internal val context: Context) {
    lateinit var binding: PostVideoSelectViewBinding
    internal lateinit var viewModel: PostVideoModel
    private var mainDialog: Dialog? = null
    private var durationDialog: Dialog? = null
    private var danmakuDialog: Dialog? = null

    private var dismissListener: OnMusicDialogDismissListener? = null
    /**
     * Each of these three indices holds the adapter position of the highlighted row, with -1
     * meaning nothing is selected; click handlers range-check them before touching the old row.
     */
    private var selectedBgmIndex = -1
    private var selectedDurationIndex = -1
    private var selectedDanmakuIndex = -1

    /**
     * Called after the main dialog has been dismissed, once the STOP request has been posted.
     */
    interface OnMusicDialogDismissListener {
        fun onDismiss()
    }

    /**
     * setupMainDialog assigns viewModel before it builds the duration and danmaku dialogs, which
     * read that model, so this single call sets up everything.
     */
    init {
        setupMainDialog(context)
    }

    /**
     * CheckResult is suppressed because the close-button subscription below is not kept.
     */
    @SuppressLint("CheckResult")
    private fun setupDurationDialog(context: Context) {
        val durationBinding = DataBindingUtil.inflate<VideoSelectTimeBinding>(
            LayoutInflater.from(context), R.layout.video_select_time, null, false
        )
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        durationBinding.timeList.layoutManager = layoutManager

        // Unlike the music list, there is no empty fallback here: a missing config or countdown
        // list throws NullPointerException during construction.
        val durations = viewModel.videoConf?.whisperAddConf?.countDownList!!

        // Pre-marks the entry whose duration equals the model's speedIndex. For example, with
        // durations 15, 30 and 60 and speedIndex 30, position 1 is flagged. If several entries
        // match, all are flagged but only the last position is remembered.
        durations.forEachIndexed { index, duration ->
            if (duration.duration == viewModel.speedIndex) {
                duration.isSelect = true
                selectedDurationIndex = index
            }
        }

        val adapter = CommonRecyclerViewAdapter(durations).apply {
            multiTypeDelegate = CommonMultiTypeDelegate<Duration>().apply {
                registViewType(Duration::class.java, R.layout.item_select_seconds)
            }
        }

        durationBinding.timeList.adapter = adapter
        // Single choice with no toggle-off: the old row is cleared, the tapped row is set and its
        // duration becomes speedIndex. Tapping the current row just re-selects it.
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val fetchedItemCount = baseQuickAdapter.itemCount
            if (selectedDurationIndex in 0 until fetchedItemCount) {
                val item = baseQuickAdapter.getItem(selectedDurationIndex) as Duration
                item.isSelect = false
                baseQuickAdapter.notifyItemChanged(selectedDurationIndex)
            }

            selectedDurationIndex = i
            val duration = baseQuickAdapter.getItem(i) as Duration
            duration.isSelect = true
            baseQuickAdapter.notifyItemChanged(selectedDurationIndex)
            viewModel.speedIndex = duration.duration
        }

        durationDialog = Dialog(context, R.style.popup_dialog_style).apply {
            setCanceledOnTouchOutside(true)
        }

        durationDialog?.window?.apply {
            setContentView(durationBinding.root)
            setWindowAnimations(R.style.share_dialog_center_style)
            setGravity(Gravity.BOTTOM)
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            attributes = attributes
        }

        // The close button only dismisses when the dialog is showing; a touch outside also cancels
        // it.
        RxView.clicks(durationBinding.closeButton).subscribe {
            if (durationDialog?.isShowing == true) {
                durationDialog?.dismiss()
            }
        }
    }

    private fun setupDanmakuDialog(context: Context) {
        val danmakuBinding = DataBindingUtil.inflate<VideoSelectDanmakuBinding>(
            LayoutInflater.from(context), R.layout.video_select_danmaku, null, false
        )
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        danmakuBinding.danmakuList.layoutManager = layoutManager

        // The index field, not the list position, is what gets written to selectedPosition. The
        // third row sits at position 2 but carries index 0.
        val danmakuList = listOf(
            Danmaku(1, "歌词"),
            Danmaku(2, "读句"),
            Danmaku(0, "自定义")
        )

        // Matching is done on the model's current value. If it is null or matches no index, no row
        // starts selected and selectedDanmakuIndex stays -1.
        danmakuList.forEachIndexed { index, danmaku ->
            danmaku.isSelect = danmaku.index == viewModel.selectedPosition.value
            if (danmaku.isSelect) selectedDanmakuIndex = index
        }

        val adapter = CommonRecyclerViewAdapter(danmakuList).apply {
            multiTypeDelegate = CommonMultiTypeDelegate<Danmaku>().apply {
                registViewType(Danmaku::class.java, R.layout.item_select_danmaku)
            }
        }

            danmakuBinding.danmakuList.adapter = adapter
            // Tapping the selected row toggles it off and writes -1 to selectedPosition. Example:
            // with position 0 (index 1) selected, tapping position 2 writes 0. Tapping position 2
            // again writes -1.
            adapter.setOnItemClickListener { _, _, i ->
                val fetchedItemCount = adapter.itemCount
                if (selectedDanmakuIndex in 0 until fetchedItemCount) {
                    val previous = adapter.getItem(selectedDanmakuIndex) as Danmaku
                    previous.isSelect = false
                    adapter.notifyItemChanged(selectedDanmakuIndex)
                }
                // The previous row was already unflagged above, so deselecting only needs the
                // state reset.
                if (selectedDanmakuIndex == i) {
                    selectedDanmakuIndex = -1
                    viewModel.selectedPosition.value = selectedDanmakuIndex
                } else {
                    selectedDanmakuIndex = i
                    val item = adapter.getItem(i) as Danmaku
                    item.isSelect = true
                    adapter.notifyItemChanged(selectedDanmakuIndex)
                    viewModel.selectedPosition.value = item.index
                }
            }

        danmakuDialog = Dialog(context, R.style.popup_dialog_style).apply {
            setCanceledOnTouchOutside(true)
        }

        danmakuDialog?.window?.apply {
            setContentView(danmakuBinding.root)
            setWindowAnimations(R.style.share_dialog_center_style)
            setGravity(Gravity.BOTTOM)
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            attributes = attributes
        }

        RxView.clicks(danmakuBinding.closeButton).subscribe {
            if (danmakuDialog!!.isShowing) {
                danmakuDialog!!.dismiss()
            }
        }
    }

    private fun setupMainDialog(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.post_video_select_view, null, false)
        viewModel = ViewModelProvider(context as FragmentActivity).get(PostVideoModel::class.java)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.selectMusic.layoutManager = layoutManager

        // A missing config gives an empty list, so the music tab just shows no rows.
        val bgmList = viewModel.videoConf?.whisperAddConf?.bgmList ?: emptyList()

        val adapter = CommonRecyclerViewAdapter(bgmList).apply {
            multiTypeDelegate = CommonMultiTypeDelegate<Bgm>().apply {
                registViewType(Bgm::class.java, R.layout.item_select_music)
            }
        }

        // Tapping the playing track deselects it, clears postContent and videoPath, and stops
        // audio. Tapping another track moves the highlight and starts looped playback through
        // playBgm.
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            if (selectedBgmIndex == i) {
                val item = baseQuickAdapter.getItem(i) as Bgm
                item.isSelect = false
                selectedBgmIndex = -1
                baseQuickAdapter.notifyItemChanged(i)

                viewModel.apply {
                    postContent = ""
                    videoPath = ""
                    AudioBus.bus.post("play_request", PlayRequest(RequestStatus.STOP, 0))
                }
            } else {
                val fetchedItemCount = baseQuickAdapter.itemCount
                if (selectedBgmIndex in 0 until fetchedItemCount) {
                    val item = baseQuickAdapter.getItem(selectedBgmIndex) as Bgm
                    item.isSelect = false
                    baseQuickAdapter.notifyItemChanged(selectedBgmIndex)
                }

                selectedBgmIndex = i
                val bgm = baseQuickAdapter.getItem(i) as Bgm
                bgm.isSelect = true
                baseQuickAdapter.notifyItemChanged(selectedBgmIndex)
                playBgm(bgm, true)
            }
        }

        binding.selectMusic.adapter = adapter

        binding.tabLayout.run {
            addTab(newTab().setText(R.string.post_video_select_music), true)
            addTab(newTab().setText(R.string.post_volume))
            addOnTabSelectedListener(PostSelectDialogOnCreateDialogClosure2x1(this, this@PostSelectDialog))
        }

        // The first tab starts selected, so its title gets the selected style
        binding.tabLayout.run {
            (getChildAt(0) as LinearLayout).run {
                (getChildAt(0) as LinearLayout).run {
                    (getChildAt(1) as TextView).setTextAppearance(R.style.post_select_style_sel)
                }
            }
        }

        // Volumes are kept as 0–1 floats and the bars as 0–100, truncating the product: 0.756
        // becomes 75. A null LiveData value throws here.
        binding.videoSeekBar.progress = (viewModel.videoVolume.value!! * 100).toInt()
        binding.bgmSeekBar.progress = (viewModel.musicVolume.value!! * 100).toInt()

        // The listeners are attached after the initial progress is set, so that sync does not
        // write back into the model.
        binding.videoSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                // The integer progress maps back to a fraction, so 50 becomes 0.5.
                viewModel.videoVolume.value = (p1.toFloat() / 100)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}
            override fun onStopTrackingTouch(p0: SeekBar?) {}
        })

        binding.bgmSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                viewModel.musicVolume.value = (p1.toFloat() / 100)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}
            override fun onStopTrackingTouch(p0: SeekBar?) {}
        })

        mainDialog = Dialog(context, R.style.popup_dialog_style).apply {
            setCanceledOnTouchOutside(true)
        }

        mainDialog?.window?.apply {
            setWindowAnimations(R.style.share_dialog_center_style)
            setContentView(binding.root)
            setGravity(Gravity.BOTTOM)
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            attributes = attributes
        }

        RxView.clicks(binding.close).subscribe {
            if (mainDialog!!.isShowing) {
                mainDialog!!.dismiss()
            }
        }

        // Runs on every dismissal path, including the close button, an outside touch or back. It
        // stops any background music preview before notifying the listener.
        mainDialog?.setOnDismissListener {
            AudioBus.bus.post("play_request", PlayRequest(RequestStatus.STOP, 0))
            dismissListener?.onDismiss()
        }

        // These must follow the viewModel assignment above, because both read speedIndex or
        // selectedPosition from it.
        setupDurationDialog(context)
        setupDanmakuDialog(context)
    }

    /**
     * Stores the track URL as postContent and requests looped playback of only that URL. A false
     * status sends PAUSE instead; the only call here passes true.
     */
    private fun playBgm(bgm: Bgm, status: Boolean) {
        viewModel.postContent = bgm.audioUrl
        AudioBus.bus.post(
            "play_request",
            PlayRequest(
                if (status) RequestStatus.PLAY else RequestStatus.PAUSE,
                0,
                arrayListOf(bgm.audioUrl),
                isLoop = true
            )
        )
    }

    /**
     * The tab is selected before showing, so the dialog opens on the volume page.
     */
    fun showVolumeTab() {
        binding.tabLayout.getTabAt(1)?.select()
        mainDialog?.show()
    }

    /**
     * Returns the same instance each time, so the caller can attach its own listeners to it.
     */
    fun showDurationDialog(): Dialog? {
        durationDialog?.show()
        return durationDialog
    }

    fun showMusicTab() {
        binding.tabLayout.getTabAt(0)?.select()
        mainDialog?.show()
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun setOnMusicDialogDismissListener(l: OnMusicDialogDismissListener) {
        dismissListener = l
    }

    fun showDanmakuDialog() {
        danmakuDialog?.show()
    }

    /**
     * isSelect is declared in the body, so it is left out of equals, hashCode, toString and copy.
     * Two rows with equal index and text compare equal whatever their selection.
     */
    @Keep
    data class Danmaku(var index: Int, var text: String) {
        var isSelect = false
    }
}

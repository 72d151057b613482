/*
 * Shows a full-screen dialog in a live room where the user picks a gold egg and a smash option,
 * then pays coins to smash it. The constructor inflates the bindings, shows the dialog, wires
 * every view in initView and then fills it through setData, which needs initView's adapters and
 * layout manager. currentIndex, goldEgg and selectedBtn hold the current choice. refreshEggs,
 * setGoldEgg and setSelectedBtn keep them in sync and store the last egg level and button index in
 * SharedPreferences. smashEgg checks the coin balance, sends the smash request, plays the smash
 * animation once and then dismisses.
 */
package cn.peldarel.baobao.live.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.EggBtn
import cn.peldarel.adk.data.GoldEgg
import cn.peldarel.adk.data.Svga
import cn.peldarel.adk.data.SyncextData
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.common.ICommonListener
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.FollowGuideManager
import cn.peldarel.baobao.live.GiftUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.EggMoreViewBinding
import cn.peldarel.baobao.live.databinding.GoldEggBinding
import cn.peldarel.baobao.live.egg.EggAdapter
import cn.peldarel.baobao.live.egg.EggRankDialog
import cn.peldarel.baobao.live.egg.EggRecordDialog
import cn.peldarel.baobao.live.meet.TipsPopupWindow
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.mengpeng.recyclerviewgallery.CenterScrollListener
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import io.reactivex.functions.Consumer

/**
 * The constructor shows the dialog at once. msgData is replaced on each setData call and supplies
 * the room id for the smash request and for the re-show checks.
 */
class GoldEggDialog(context: Context, private var msgData: LiveGetMsgData) :
    Dialog(context, R.style.MyDialog) {

    private lateinit var binding: GoldEggBinding

    /**
     * Retrofit service used only by smashEgg for the batch smash request.
     */
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)

    private val tag = "GoldEggDialog___"
    private lateinit var moreViewBinding: EggMoreViewBinding

    /**
     * Read from SharedPreferences in initView, with -1 when nothing has been stored yet.
     */
    private var lastSelection = -1


    /**
     * Created in initView, and setData dereferences it with !!, so setData must not run before
     * initView.
     */
    private var galleryLayoutManager: GalleryLayoutManager? = null

    private var tipsPopupWindow: TipsPopupWindow? = null

    /**
     * Supplies coinNum and smashNum to smashEgg; while it is null, smashEgg does nothing.
     */
    private var selectedBtn: EggBtn? = null

    private var goldEgg: GoldEgg? = null

    /**
     * Position inside the nine-egg list, so it must be 0..8.
     */
    private var defaultEggIndex: Int = 0

    /**
     * This is a RecyclerView position in a very long repeating list, not a list index; the list
     * index is currentIndex % 9.
     */
    private var currentIndex = 0

    /**
     * Source of helpUrl and ruleUrl, which gate the more button and the help, rank, record and
     * rule actions.
     */
    private var syncextData: SyncextData? = null

    private var eggAdapter: EggAdapter? = null
    /**
     * Assigned in initView; setData and refreshEggs use it and would throw if it were still
     * uninitialised.
     */
    lateinit var mButtonAdapter: CommonRecyclerViewAdapter<EggBtn>


    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gold_egg, null, false)
        // This binding is never set as dialog content; it becomes the content of the
        // TipsPopupWindow opened by the more button.
        moreViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.egg_more_view, null, false)
        window?.setContentView(binding.root)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A transparent, match-parent window makes the dialog cover the whole screen and lets the
        // layout draw its own backdrop.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val lp: WindowManager.LayoutParams? = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp

        // The flag stays true from show until dismiss. hide() from showRank or showRecord does not
        // fire the dismiss listener, so it stays set while those dialogs are open.
        setOnShowListener { FollowGuideManager.getInstance().isShownTip = true }
        setOnDismissListener { FollowGuideManager.getInstance().isShownTip = false }
        // The order matters: setData relies on the gallery manager and button adapter that
        // initView creates.
        show()
        initView()
        setData(msgData)
    }

    var listener: ICommonListener? = null

    fun setData(data: LiveGetMsgData) {
        msgData = data
        // This flag is set true only when the smash animation starts, so each new data set begins
        // with it cleared.
        binding.visible = false
        val goldEggs = ArrayList<GoldEgg>()
        // When the config is null or empty, goldEggs stays empty and currentIndex becomes just
        // defaultEggIndex.
        if(data.goldEggConf != null && data.goldEggConf!!.isNotEmpty()) {

            this.defaultEggIndex = data.defaultEggIndex
            // Nine eggs are built by cycling through the first three configs, or fewer when
            // goldEggConf has fewer entries. defaultEggIndex must be 0..8 to index this
            // list.
            for(i in 0 until 9) {
                // Each egg is cloned so that each of the nine items has its own selection flags.
                // With two configs, the indices run 0,1,0,1…; with five, they run 0,1,2,0,1,2….
                goldEggs.add(msgData.goldEggConf!![i % minOf(3, msgData.goldEggConf!!.size)].clone())
            }
            // Marks the default egg so that the adapter draws it as selected.
            goldEggs[defaultEggIndex].mIsSelected = true
        }

        // Start far into the repeated list so the gallery can scroll either way
        currentIndex = defaultEggIndex + goldEggs.size * 50 * 9
        // Example: with defaultEggIndex 2 and nine eggs, currentIndex is 2 + 9*50*9 = 4052, and
        // 4052 % 9 = 2, so the start position maps back to the default egg.
        eggAdapter?.appendEggs(goldEggs, currentIndex)

        // This sets goldEgg and selectedBtn before the gallery attaches, so the buttons and
        // binding already show the centred egg.
        refreshEggs()

        galleryLayoutManager!!.attach(binding.eggRecyclerView, currentIndex)

        mButtonAdapter.setNewData(goldEgg?.goldEggBtn)

        // Also re-enables the smash view through setButtonClickable(true).
        playWaitAnimation()
    }

    /**
     * Loads the egg at the current adapter position, stores its level as the last selection and
     * refreshes the option buttons from that egg.
     */
    private fun refreshEggs() {
        setGoldEgg(eggAdapter!!.getEgg(currentIndex))
        SharedPreferenceHelper.putInt("GOLD_EGG_LAST_SELECTION", goldEgg!!.level)
        setSelectedBtn(goldEgg?.getEggBtnSelected())

        mButtonAdapter.setNewData(goldEgg!!.goldEggBtn)
    }

    /**
     * Tapping the button that is already selected does nothing. Otherwise the egg records the
     * choice, the centre item is redrawn, the new index is stored and the wait animation restarts.
     */
    private fun selectBtn(btn: EggBtn) {
        if (btn == selectedBtn) {
            return
        }
        btn.mIsSelected = true
        goldEgg!!.onItemSelected(btn)
        eggAdapter!!.notifyItemChanged(currentIndex)
        mButtonAdapter.setNewData(goldEgg!!.goldEggBtn)
        setSelectedBtn(btn)
        playWaitAnimation()
    }

    private fun smashEgg() {
        // Nothing to smash until both an egg and an option are set.
        if (goldEgg == null || selectedBtn == null) {
            return
        }
        val goldEggBtn = selectedBtn!!
        val needCoin = goldEggBtn.coinNum
        // Compares against the synced account balance. For example, coinNum 100 with 60 coins
        // offers a recharge dialog and sends no request.
        if (needCoin > BBAccount.userSyncLiveData.value!!.user!!.userZhibo.coinNum) {
            context.let {
                DialogHelper.showTwoButtonDialog(
                    it,
                    "",
                    it.getString(R.string.live_no_enough_coin),
                    Runnable { ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult) },
                    null,
                    context.getString(R.string.live_to_charge),
                    context.getString(R.string.cancel),
                    true
                )
            }
            return
        }
        // The smash view is disabled right after subscribing. It is re-enabled on a network error,
        // or later by playWaitAnimation.
        liveService.zgEggBatchSmash(msgData.room.zId, goldEgg!!.level, goldEggBtn.smashNum)
            .subscribe(Consumer {
                // A server-side error shows the user message and closes the dialog without
                // animating.
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(context, it.error.usermsg)
                    dismiss()
                    return@Consumer
                }
                // If the dialog was closed while the request was in flight, the result is dropped
                // without playing anything.
                if (!isShowing) {
                    return@Consumer
                }
                binding.visible = true
                // One loop plays the smash once; its completion callback closes the dialog and
                // notifies the listener.
                binding.animationView.setLoops(1)
                GiftUtil.loadSvgaGift(
                    binding.animationView,
                    Svga(goldEgg!!.eggSmashSvgaUrl!!)
                ) {
                    dismiss()
                    listener?.onStateChanged(false)
                }
                // Resyncs the account so the coin balance reflects the spend.
                BBAccount.doSync()
            }, Consumer { setButtonClickable(true) })
        setButtonClickable(false)
    }

    private fun showHelp() {
        val helpUrl = syncextData?.smashEggConf?.helpUrl
        if (helpUrl.isNullOrBlank()) {
            return
        }
        // This is reachable only from the popup, so the popup already exists here and is closed
        // before the web page opens.
        tipsPopupWindow!!.dismiss()
        context?.let {
            BaseRouter.openHalfWebPage(it, WebViewData(helpUrl, null, null, null))
        }
    }

    /**
     * Like showHelp, this returns early when helpUrl is blank.
     */
    private fun showRank() {
        val helpUrl = syncextData?.smashEggConf?.helpUrl
        if (helpUrl.isNullOrBlank()) {
            return
        }
        tipsPopupWindow!!.dismiss()
        val dialog = EggRankDialog(context, msgData.room)
        // hide() keeps this dialog alive so it can be shown again when the rank dialog closes.
        hide()
        FollowGuideManager.getInstance().isShownBanner = true
        listener?.onStateChanged(true)
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { dialog1: DialogInterface ->
            FollowGuideManager.getInstance().isShownBanner = false
            listener?.onStateChanged(false)
            // When the rank dialog reports isLoaded, this dialog is not re-shown and the
            // registration stays in place.
            if (dialog.isLoaded) {
                return@OnDismissListener
            }
            // Re-shows only if the user is still in the same room.
            if (LiveMessageManager.getInstance().getRoomId() == msgData.room.zId) {
                show()
            }
            LiveDialogStatics.unregister(EggRankDialog::class.java.simpleName)
        })
        dialog.show()
        // Registered under the class simple name, and unregistered in the dismiss listener.
        LiveDialogStatics.register(EggRankDialog::class.java.simpleName, dialog)
    }

    /**
     * Same hide-and-restore flow as showRank, but without the isLoaded check, so the record dialog
     * always unregisters on dismiss.
     */
    private fun showRecord() {
        val helpUrl = syncextData?.smashEggConf?.helpUrl
        if (helpUrl.isNullOrBlank()) {
            return
        }
        FollowGuideManager.getInstance().isShownBanner = true
        listener?.onStateChanged(true)
        tipsPopupWindow!!.dismiss()
        val dialog = EggRecordDialog(context)
        hide()
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { dialog1: DialogInterface ->
            listener?.onStateChanged(false)
            FollowGuideManager.getInstance().isShownBanner = false
            if (LiveMessageManager.getInstance().getRoomId() == msgData.room.zId) {
                show()
            }
            LiveDialogStatics.unregister(EggRecordDialog::class.java.simpleName)
        })
        dialog.show()
        LiveDialogStatics.register(EggRecordDialog::class.java.simpleName, dialog)
    }

    /**
     * Opens the rule page in a half-screen web view, gated on ruleUrl.
     */
    private fun showRule() {
        val ruleUrl = syncextData?.smashEggConf?.ruleUrl
        if (ruleUrl.isNullOrBlank()) {
            return
        }
        tipsPopupWindow!!.dismiss()
        context?.let {
            BaseRouter.openHalfWebPage(it, WebViewData(ruleUrl, null, null, null))
        }
    }

    /**
     * Stores the button's index under a key per level; for level 3, the key is
     * GOLD_EGG_LAST_SUBINDEX_LEVEL3. indexOf gives -1 for a null button or one that is not found.
     */
    private fun setSelectedBtn(btn: EggBtn?) {
        this.selectedBtn = btn
        binding.eggBtn = btn
        SharedPreferenceHelper.putInt(
            "GOLD_EGG_LAST_SUBINDEX_LEVEL" + goldEgg!!.level,
            goldEgg!!.goldEggBtn.indexOf(selectedBtn)
        )
    }

    /**
     * Every egg change goes through here, so the binding and the selected button always follow the
     * egg.
     */
    private fun setGoldEgg(goldEgg: GoldEgg?) {
        this.goldEgg = goldEgg
        binding.egg = goldEgg
        setSelectedBtn(goldEgg?.getEggBtnSelected())
    }

    private fun playWaitAnimation() {
        // Clickability is restored before the URL check, so smashing works even when an egg has no
        // wait animation.
        setButtonClickable(true)
        val eggWaitSvgaUrl = goldEgg?.eggWaitSvgaUrl
        if (eggWaitSvgaUrl.isNullOrBlank()) {
            return
        }
        // Zero loops makes the wait animation repeat until it is stopped by a scroll, a smash or
        // close.
        binding.animationView.setLoops(0)
        GiftUtil.loadSvgaGift(binding.animationView, Svga(eggWaitSvgaUrl))
    }

    /**
     * Moves the selection flag from the old egg to the new one, using % 9 to map positions to the
     * nine shared items. It then refreshes and scrolls; the scroll listener restarts the wait
     * animation when scrolling stops.
     */
    private fun scrollLeftTo(position: Int) {
        binding.animationView.stopAnimation()
        val eggList = eggAdapter!!.data
        eggList[currentIndex % 9].mIsSelected = false
        eggList[position % 9].mIsSelected = true
        currentIndex = position
        eggAdapter!!.setEggs(eggList, currentIndex)
        refreshEggs()
        binding.eggRecyclerView.smoothScrollToPosition(position)
    }

    /**
     * Same as scrollLeftTo, except that it passes position straight to setEggs; by then that value
     * equals currentIndex.
     */
    private fun scrollRightTo(position: Int) {
        binding.animationView.stopAnimation()
        val eggList = eggAdapter!!.data


        eggList[currentIndex % 9].mIsSelected = false
        eggList[position % 9].mIsSelected = true
        currentIndex = position
        eggAdapter!!.setEggs(eggList, position)
        refreshEggs()
        binding.eggRecyclerView.smoothScrollToPosition(position)
    }

    private fun initView() {
        lastSelection = SharedPreferenceHelper.getInt("GOLD_EGG_LAST_SELECTION", -1)
        syncextData = StategyManager.getInstance().syncext
        // The more button is visible only when both ruleUrl and helpUrl are non-blank.
        if (syncextData?.smashEggConf?.ruleUrl.isNullOrBlank()) {
            binding.moreButton.visibility = View.GONE
        } else {
            if (syncextData?.smashEggConf?.helpUrl.isNullOrBlank()) {
                binding.moreButton.visibility = View.GONE
            } else {
                binding.moreButton.visibility = View.VISIBLE
            }
        }
        moreViewBinding.helpText.setOnClickListener { showHelp() }
        moreViewBinding.ruleText.setOnClickListener { showRule() }
        moreViewBinding.recordText.setOnClickListener { showRecord() }
        moreViewBinding.rankText.setOnClickListener { showRank() }

        RxView.clicks(binding.closeButton).subscribe {
            // Passing true to stopAnimation stops the animation before closing, and the listener
            // is told the dialog is no longer active.
            binding.animationView.stopAnimation(true)
            dismiss()
            listener?.onStateChanged(false)
        }

        binding.clickableView.setOnClickListener { smashEgg() }

        binding.moreButton.setOnClickListener {

            // A new popup is created on each tap, and the show* methods later close it through
            // this field.
            tipsPopupWindow = TipsPopupWindow(moreViewBinding)
            tipsPopupWindow!!.showAsDropDown(
                binding.moreButton, -context.resources
                    .getDimensionPixelOffset(R.dimen.default_gap_16), -context.resources
                    .getDimensionPixelOffset(R.dimen.default_gap_25)
            )
        }

        // Starts empty; refreshEggs fills it with the centred egg's options.
        mButtonAdapter = CommonRecyclerViewAdapter(emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = mButtonAdapter
        val delegate = CommonMultiTypeDelegate<EggBtn>()
        delegate.registViewType(EggBtn::class.java, R.layout.egg_choice_item)
        mButtonAdapter.setMultiTypeDelegate(delegate)
        mButtonAdapter.setOnItemClickListener { adapter, view, position ->
            selectBtn(adapter.getItem(position) as EggBtn)
        }
        galleryLayoutManager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
        galleryLayoutManager!!.setOnItemSelectedListener(object : GalleryLayoutManager.OnItemSelectedListener {
            override fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int) {
                // This runs after the current layout pass. It only acts when the gallery settled
                // on a new position, so it skips positions that scrollLeftTo or scrollRightTo
                // already applied.
                recyclerView.post {
                    if (position != currentIndex) {
                        val eggList = eggAdapter!!.data
                        eggList[currentIndex % 9].mIsSelected = false
                        eggList[position % 9].mIsSelected = true
                        currentIndex = position
                        eggAdapter!!.setEggs(eggList, currentIndex)
                        refreshEggs()
                    }
                }
            }
        })

        binding.eggRecyclerView.setHasFixedSize(true)
        eggAdapter = EggAdapter(context)
        binding.eggRecyclerView.adapter = eggAdapter

        // Tapping a side egg scrolls to it, tapping the centred egg smashes it
        eggAdapter!!.setOnItemClickListener { _, position ->
            if (position < currentIndex) {
                scrollLeftTo(position)
            } else if (position > currentIndex) {
                scrollRightTo(position)
            } else {
                // Tapping the centred egg smashes it directly, without checking clickableView.
                smashEgg()
            }
        }
        binding.eggRecyclerView.setScrollListener(object : CenterScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the wait animation restarts for the newly centred egg and
                // smashing is re-enabled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playWaitAnimation()
                }
            }
        })
    }

    private fun setButtonClickable(clickable: Boolean) {
        // Affects only the clickable overlay view, not taps on the egg items themselves.
        binding.clickableView.isClickable = clickable
    }

}

/*
 * Shows a five-column grid of extra live-room actions and routes each tap to the right handler.
 * onCreate reads the room data and links from the fragment arguments. onCreateView inflates the
 * binding, buildOptions fills the shared options list from room flags and remote config, and
 * setupRecyclerView hands that same list to the adapter. A tap either calls back through the
 * weakly held LivingPageListener, opens another dialog or screen, or flips a setting on the
 * server. The voice and link-up toggles update the icon and BBAccount first, then roll back if the
 * request fails.
 */
package cn.peldarel.baobao.live.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.WishInfo
import cn.peldarel.adk.data.ZRoomLink
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.data.MoreOptionType
import cn.peldarel.baobao.live.data.OptionItem
import cn.peldarel.baobao.live.databinding.LayoutMoreOperationBinding
import cn.peldarel.baobao.live.lovegroup.LoveGroupDialog
import cn.peldarel.baobao.live.sticker.StickerDialogFragment
import cn.peldarel.baobao.live.talent.TalentDialog
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.ref.WeakReference

class MoreOperationDialog : BaseDialogFragment() {
    /**
     * Set from the "data" argument in onCreate. When it or its room is null, every isSelf == 1 and
     * isSelf == 0 check is false, but the zType != 3 checks are true.
     */
    private var msgData: LiveGetMsgData? = null
    /**
     * Each entry becomes one LINK option at the very end of the grid.
     */
    private var links: List<ZRoomLink>? = null
    /**
     * Held weakly so this dialog does not keep the listener alive. If it has been collected,
     * callbacks are skipped but dismiss still runs.
     */
    var listenerRef: WeakReference<LivingPageListener>? = null
        private set
    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    /**
     * The same list instance is given to the adapter through setNewData. Changing an element and
     * then calling notifyItemChanged(index) therefore redraws that cell, and the toggle handlers
     * depend on these indices.
     */
    private var options: MutableList<OptionItem> = mutableListOf()
    private var adapter = CommonRecyclerViewAdapter<OptionItem>()
    /**
     * Captured from BBAccount when the dialog is constructed. A toggle turns 0 into 1 and turns
     * any other value into 0.
     */
    private var audioState: Int = BBAccount.openVoice
    private var lianmaiState: Int = BBAccount.openLm

    /**
     * Assigned in onCreateView. buildOptions and setupRecyclerView use it, so both must run after
     * inflation.
     */
    lateinit var binding: LayoutMoreOperationBinding

    companion object {
        @JvmStatic
        fun newInstance(msgData: LiveGetMsgData, links: List<ZRoomLink>?): MoreOperationDialog {
            val fragment = MoreOperationDialog()
            val args = Bundle()
            args.putSerializable("data", msgData)
            args.putSerializable("links", ArrayList(links ?: listOf()))
            fragment.arguments = args
            return fragment
        }
    }

    fun setListener(listener: LivingPageListener) {
        listenerRef = WeakReference(listener)
    }

    /**
     * The span count of 5 matches the row padding in buildOptions, so the second block of options
     * starts on a new row.
     */
    fun setupRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        val delegate = CommonMultiTypeDelegate<OptionItem>()
        delegate.registViewType(OptionItem::class.java, R.layout.more_option_item)
        adapter.setMultiTypeDelegate(delegate)
        adapter.setNewData(options)
        // The adapter passed to the lambda is the generic BaseQuickAdapter. handleItemClick casts
        // each item back to OptionItem.
        adapter.setOnItemClickListener { adapter, view, position -> handleItemClick(adapter, view, position) }
    }

    /**
     * Appends to options without clearing it, so a second call would add every entry again. The
     * first block holds screen tools and is padded to whole rows. The second block holds settings,
     * features, games and links.
     */
    fun buildOptions() {
        binding.setLiveGetMsgData(msgData)
        val syncstr = StategyManager.getInstance().syncext
        binding.setSyncextData(syncstr)

        if (msgData?.room?.isSelf == 1) {
            val op = OptionItem(MoreOptionType.SWITCH_CAMERA, title = getString(R.string.op_switch_camera), iconResId = R.drawable.icon_jingtoufanzhuan)
            options.add(op)
        }

        if (syncstr?.conf?.bolOpenBeautyCamera == 1) {
            if (msgData?.room?.isSelf == 1) {
                options.add(OptionItem(MoreOptionType.BEAUTY, title = getString(R.string.op_beauty), iconResId = R.drawable.icon_meiyan))
            }
        }

        // zType 3 rooms get neither clear-screen nor share (see the share check below).
        if (msgData?.room?.zType != 3) {
            options.add(OptionItem(MoreOptionType.CLEAR, title = getString(R.string.op_clear), iconResId = R.drawable.icon_qingping))
        }

        if (syncstr?.conf?.bolOpenZroomGiftEffect == 1) {
            // The icon reflects the stored preference, which defaults to true when nothing has
            // been saved. toggleGiftEffect flips both later.
            options.add(OptionItem(MoreOptionType.EFFECT, title = getString(R.string.op_effect), iconResId = if (SharedPreferenceHelper.getBoolean2("bolOpenZroomGiftEffect", true)) R.drawable.icon_txsz else R.drawable.icon_txsz_c))
        }

        if (msgData?.room?.zType != 3 && msgData?.room?.isSelf != 1) {
            options.add(OptionItem(MoreOptionType.SHARE, title = getString(R.string.share), iconResId = R.drawable.icon_fenxiang))
        }

        if (syncstr?.conf?.bolOpenZRoomIm == 1) {
            options.add(OptionItem(MoreOptionType.CHAT, title = getString(R.string.live_chat), iconResId = R.drawable.icon_sixin, red = PersonalMessageManager.getInstance().liveUnreadCount))
        }

        if (syncstr?.conf?.bolShowGiftTechnology == 1 && msgData?.room?.isSelf == 1) {
            val op = OptionItem(MoreOptionType.SHOW_TALENT, title = getString(R.string.show_talent), iconResId = R.drawable.icon_lw)
            options.add(op)
        }

        if (syncstr?.conf?.bolShowTextSticker == 1 && msgData?.room?.isSelf == 1) {
            val op = OptionItem(MoreOptionType.WORDS_STICKER, title = getString(R.string.words_sticker), iconResId = R.drawable.icon_tiezhi)
            options.add(op)
        }

        // pad the first block up to a full row of five
        if (options.size % 5 != 0) {
            val cnt = 5 - (options.size % 5)
            for (i in 0 until cnt) {
                options.add(OptionItem())
            }
        }

        // The host's link-up and voice toggles open the second block. Their icons come from the
        // current states.
        if (msgData?.room?.isSelf == 1) {
            options.add(createLianmaiOption())
            options.add(createAudioOption())
        }

        StategyManager.getInstance().conf?.let {
            if (it.bolOpenZroomWish == 1 && msgData?.room?.isSelf == 1) {
                val op = OptionItem(MoreOptionType.WISH, title = resources.getString(R.string.wish), iconResId = R.drawable.icon_xyd_rukou)
                options.add(op)
            }
        }

        StategyManager.getInstance().syncext?.let {
            // This explicitly requires isSelf == 0, so a null room excludes the entry, unlike the
            // != checks above.
            if (!it.yiyuanConf?.svga.isNullOrBlank() && msgData?.room?.isSelf == 0) {
                val op = OptionItem(MoreOptionType.ONEYUAN_KISS, title = resources.getString(R.string.one_yuan_kiss), iconResId = R.drawable.icon_1yuan)
                options.add(op)
            }
        }

        if (syncstr?.loveGroupConf?.bolLoveGroup == 1) {
            val op = OptionItem(MoreOptionType.LOVEGROUP, title = resources.getString(R.string.lovegroup), iconResId = R.drawable.icon_live_fensi)
            options.add(op)
        }

        if (syncstr?.zRoomGameShowConf?.inMore?.contains(1) == true) {
            // The game code tested in inMore is passed as the item's type and later forwarded in
            // onOptionClick.
            val op = OptionItem(MoreOptionType.MEET, 1, resources.getString(R.string.meet_title), R.drawable.icon_xdoy_rukou)
            options.add(op)
        }

        if (syncstr?.zRoomGameShowConf?.inMore?.contains(7) == true) {
            val op = OptionItem(MoreOptionType.FATEBOX, 7, resources.getString(R.string.fatebox), R.drawable.yuanfenhe)
            options.add(op)
        }

        if (syncstr?.zRoomGameShowConf?.inMore?.contains(2) == true) {
            val op = OptionItem(MoreOptionType.CAR, 2, resources.getString(R.string.car_draw), R.drawable.icon_live_pzj)
            options.add(op)
        }

        if (syncstr?.zRoomGameShowConf?.inMore?.contains(3) == true) {
            val op = OptionItem(MoreOptionType.ROCKET, 3, resources.getString(R.string.rocket_rise), R.drawable.icon_live_hjsk)
            options.add(op)
        }

        if (syncstr?.zRoomGameShowConf?.inMore?.contains(6) == true) {
            val op = OptionItem(MoreOptionType.TRAVEL, 6, resources.getString(R.string.travel), R.drawable.icon_travel)
            options.add(op)
        }

        if (syncstr?.zRoomGameShowConf?.inMore?.contains(8) == true) {
            // Unlike the other game entries, no type code is passed here, so the click forwards
            // whatever default type OptionItem has.
            val op = OptionItem(MoreOptionType.MAGICCARD, title = resources.getString(R.string.magiccard), iconResId = R.drawable.icon_hlp)
            options.add(op)
        }

        links?.forEach {
            // Link entries have a title and the link object but no icon resource.
            options.add(OptionItem(MoreOptionType.LINK, title = it.text, link = it))
        }
    }

    private fun createLianmaiOption(): OptionItem {
        return OptionItem(MoreOptionType.LIANMAI, title = resources.getString(R.string.lianmai), iconResId = if (lianmaiState == 1) R.drawable.iocn_lianmai else R.drawable.icon_lianmai_kaiqi)
    }

    private fun createAudioOption(): OptionItem {
        return OptionItem(MoreOptionType.AUDIO, title = resources.getString(R.string.op_audio), iconResId = if (audioState == 1) R.drawable.icon_yuyinxiaoxi else R.drawable.icon_yuyinxiaoxi_guanbi)
    }

    /**
     * Reached only from an EFFECT tap, so the index lookup finds the item. It flips the stored
     * preference, swaps the icon and shows a tip, then dismisses the dialog.
     */
    private fun toggleGiftEffect() {
        val i = options.indexOfFirst { it.localType == MoreOptionType.EFFECT }
        if (SharedPreferenceHelper.getBoolean2("bolOpenZroomGiftEffect", true)) {
            SharedPreferenceHelper.putBoolean("bolOpenZroomGiftEffect", false)
            options[i].iconResId = R.drawable.icon_txsz_c
            BdUtilHelper.showToastMessage(requireContext(), getString(R.string.effect_close_tip))
        } else {
            SharedPreferenceHelper.putBoolean("bolOpenZroomGiftEffect", true)
            options[i].iconResId = R.drawable.icon_txsz
            BdUtilHelper.showToastMessage(requireContext(), getString(R.string.effect_open_tip))
        }
        adapter.notifyItemChanged(i)
        dismiss()
    }

    /**
     * Writes both the local field and BBAccount, so a dialog created later starts from the new
     * value.
     */
    private fun setLianmaiState(state: Int) {
        lianmaiState = state
        BBAccount.setOpenLm(state)
    }

    private fun setAudioState(state: Int) {
        audioState = state
        BBAccount.setOpenVoice(state)
    }

    /**
     * Optimistic toggle: the state, BBAccount and icon change before the request is sent. Example:
     * state 0 becomes 1 and zSettings(zId, 1, audioState) is sent. If the reply has an error or
     * the call fails, the state returns to 0 and the icon is redrawn. With no room, nothing is
     * sent and the local change stays.
     */
    private fun onLianmaiSetting() {
        val previousLianmai = lianmaiState
        setLianmaiState(if (lianmaiState == 0) 1 else 0)
        val index = options.indexOfFirst { it.localType == MoreOptionType.LIANMAI }
        options[index] = createLianmaiOption()
        adapter.notifyItemChanged(index)
        msgData?.room?.let {
            // a failed request (a network error arrives as a reply with an error) restores the
            // previous state
            val restore = {
                setLianmaiState(previousLianmai)
                options[index].iconResId = if (lianmaiState == 1) R.drawable.iocn_lianmai else R.drawable.icon_lianmai_kaiqi
                adapter.notifyItemChanged(index)
            }
            // The endpoint takes both settings, so the current voice state is sent along with the
            // link-up state.
            liveService.zSettings(it.zId, lianmaiState, audioState).subscribe({ res -> if (res.hasError) restore() }, { restore() })
        }
    }

    /**
     * Same optimistic pattern as onLianmaiSetting, applied to the voice state. The current link-up
     * state is sent alongside it.
     */
    private fun onAudioSetting() {
        val previousAudio = audioState
        setAudioState(if (audioState == 0) 1 else 0)
        val index = options.indexOfFirst { it.localType == MoreOptionType.AUDIO }
        options[index] = createAudioOption()
        adapter.notifyItemChanged(index)
        msgData?.room?.let {
            // a failed request (a network error arrives as a reply with an error) restores the
            // previous state
            val restore = {
                setAudioState(previousAudio)
                options[index].iconResId = if (audioState == 1) R.drawable.icon_yuyinxiaoxi else R.drawable.icon_yuyinxiaoxi_guanbi
                adapter.notifyItemChanged(index)
            }
            liveService.zSettings(it.zId, lianmaiState, audioState).subscribe({ res -> if (res.hasError) restore() }, { restore() })
        }
    }

    private fun showLoveGroup() {
        // Asks the listener to open the love group view with its default show type, then closes
        // this dialog.
        listenerRef?.get()?.onOptionClick(MoreOptionType.LOVEGROUP, data = LoveGroupDialog.DEFAULT_SHOW_TYPE)
        dismiss()
    }

    /**
     * The item lookup is null-safe. Branches differ in whether dismiss runs before or after the
     * follow-up action. WISH stays open until the server replies successfully.
     */
    private fun handleItemClick(adp: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adp.getItem(position)?.let { data ->
            val optionItem = data as OptionItem
            when (data.localType) {
                MoreOptionType.SWITCH_CAMERA -> {
                    dismiss()
                    listenerRef?.get()?.onSwitchCamera()
                }
                MoreOptionType.BEAUTY -> {
                    dismiss()
                    listenerRef?.get()?.onBeauty()
                }
                MoreOptionType.SHARE -> {
                    listenerRef?.get()?.onShare()
                    dismiss()
                }
                MoreOptionType.CHAT -> {
                    // Opening chat clears the unread badge on the CHAT cell before the dialog
                    // closes.
                    val i = options.indexOfFirst { it.localType == MoreOptionType.CHAT }
                    options[i].red = 0
                    adapter.notifyItemChanged(i)
                    listenerRef?.get()?.onOptionClick(MoreOptionType.CHAT)
                    dismiss()
                }
                MoreOptionType.SHOW_TALENT -> {
                    // SHOW_TALENT is only added when isSelf == 1, which needs a non-null room, so
                    // these !! dereferences hold for items built by buildOptions. showNow runs on
                    // the activity's manager before this dialog is dismissed.
                    TalentDialog.newInstance(msgData!!.room!!.zId).showNow(requireActivity().supportFragmentManager, "TalentShowDialog")
                    dismiss()
                }
                MoreOptionType.WORDS_STICKER -> {
                    StickerDialogFragment.newInstance(msgData!!.room!!.zId).showNow(requireActivity().supportFragmentManager, "StickerDialogFragment")
                    dismiss()
                }
                MoreOptionType.CLEAR -> {
                    dismiss()
                    listenerRef?.get()?.onClearScreen()
                }
                MoreOptionType.EFFECT -> {
                    toggleGiftEffect()
                }
                MoreOptionType.LIANMAI -> {
                    onLianmaiSetting()
                }
                MoreOptionType.AUDIO -> {
                    onAudioSetting()
                }
                MoreOptionType.LOVEGROUP -> {
                    showLoveGroup()
                }
                MoreOptionType.CAR -> {
                    listenerRef?.get()?.onOptionClick(MoreOptionType.CAR, optionItem.type)
                    dismiss()
                }
                MoreOptionType.ROCKET -> {
                    listenerRef?.get()?.onOptionClick(MoreOptionType.ROCKET, optionItem.type)
                    dismiss()
                }
                MoreOptionType.TRAVEL -> {
                    // Records that this entry was clicked under a stored key before opening the
                    // call screen.
                    SharedPreferenceHelper.putBoolean("redPoint_clicked_6", true)
                    LiveRouter.openCallScreen(requireContext())
                    dismiss()
                }
                MoreOptionType.FATEBOX -> {
                    listenerRef?.get()?.onOptionClick(MoreOptionType.FATEBOX, optionItem.type)
                    dismiss()
                }
                MoreOptionType.MAGICCARD -> {
                    listenerRef?.get()?.onOptionClick(MoreOptionType.MAGICCARD, optionItem.type)
                    dismiss()
                }
                MoreOptionType.MEET -> {
                    listenerRef?.get()?.onOptionClick(MoreOptionType.MEET, optionItem.type)
                    dismiss()
                }
                MoreOptionType.LINK -> {
                    dismiss()
                    // The link object is always set on LINK items built in buildOptions.
                    // bolFullScreen == 1 gives the two opposite flag values passed to
                    // handleSchema.
                    SchemaUtil.handleSchema(requireActivity(), data.link!!.link, data.link?.bolFullScreen != 1, data.link?.bolFullScreen == 1)
                }
                MoreOptionType.LOTTERY_HALL -> {
                    dismiss()
                    listenerRef?.get()?.onOptionSelected(MoreOptionType.LOTTERY_HALL, optionItem.type, true)
                }
                MoreOptionType.WISH -> {
                    publishWish()
                }
                MoreOptionType.ONEYUAN_KISS -> {
                    dismiss()
                    showOneYuanDialog()
                }
            }
        }
    }

    /**
     * Request failures are silently ignored. Only a reply reaching wishPublishSuccess gives
     * feedback, and WISH items exist only for the host, so room is present.
     */
    private fun publishWish() {
        liveService.zgWishInfo(msgData!!.room!!.zId).subscribe(::wishPublishSuccess, { })
    }

    /**
     * A reply with an error shows the server's user message and keeps the dialog open. Otherwise
     * the wish info goes to the listener and the dialog closes.
     */
    private fun wishPublishSuccess(info: WishInfo) {
        if (info.hasError) {
            BdUtilHelper.showToastMessage(getContext(), info.error.usermsg)
        } else {
            listenerRef?.get()?.onOptionClick(MoreOptionType.WISH, data = info)
            dismiss()
        }
    }

    private fun showOneYuanDialog() {
        OneYuanDialog(requireActivity())
    }

    /**
     * Restores the constructor inputs from the arguments. The links cast is unchecked and relies
     * on newInstance having stored a list of ZRoomLink.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            msgData = it.getSerializable("data") as LiveGetMsgData?
            links = it.getSerializable("links") as List<ZRoomLink>?
        }
    }

    /**
     * Options are built before the adapter is attached, so the grid shows the full list on its
     * first layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_more_operation, container, false)
        buildOptions()
        setupRecyclerView()
        return binding.root
    }

    /**
     * Clears the root's children before the base class tears the view down.
     */
    override fun onDestroyView() {
        (binding.root as ViewGroup).removeAllViews()
        super.onDestroyView()
    }
}

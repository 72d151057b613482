package cn.peldarel.baobao.gift.view

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import cn.peldarel.adk.R
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.GiftData
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.HitGift
import cn.peldarel.adk.data.PackGiftData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserSyncData
import cn.peldarel.adk.data.UserZhibo
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.databinding.GiftPanelLayoutBinding
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.Uniqid
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.gift.GiftPanelPagerAdapter
import cn.peldarel.baobao.gift.GiftSelected
import cn.peldarel.baobao.gift.GiftTab
import cn.peldarel.baobao.gift.IGiftTabInterface
import cn.peldarel.baobao.gift.LianSongDialog
import cn.peldarel.baobao.gift.onGiftItemClickLitener
import cn.peldarel.adk.data.Config.GiftConfig
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.utils.JsonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.lusfold.androidkeyvaluestore.KVStore
import io.reactivex.Observable
import java.util.LinkedList
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus

/**
 * With JvmOverloads the view can be built from code or inflated from XML. The type argument goes
 * to setPageType during init, and createClassicView later passes that stored page type to each
 * ClassicView as its defStyleAttr.
 */
class GiftPanelLayout @JvmOverloads constructor(context: Context, atr: AttributeSet? = null, type: Int = 0) :
    ConstraintLayout(context, atr) {

    val TAG = "GiftPanelLayout__"
    /**
     * Holds every child view of the panel. Several of its variables (bannerList, levelList,
     * giftList, batchList) also store the gift lists that were built for the tabs, and mBolGuard
     * and getDooleGifts read bannerList back.
     */
    private var binding: GiftPanelLayoutBinding
    var mCommonService: CommonService
    var mUserService: UserService
    /**
     * Quantity used by the last send and by combo taps. The selection setter resets it to 1 when a
     * different gift is picked, and the send methods set it from getSendNum.
     */
    private var batchCount: Int
    /**
     * Running count for the current combo burst. The send methods start it, onComboClick adds one
     * per tap, and updateSendButton and comboRunnable set it back to zero.
     */
    private var comboCount: Int
    /**
     * Holds the tabs in the order they were built. The adapter gets the sorted copy from pageList,
     * while selectTab uses a tab's index in this list as the pager position.
     */
    private var tabs: MutableList<GiftTab>
    /**
     * The setter publishes the user to the layout and recomputes the experience preview, so any
     * change to the user refreshes the progress bar.
     */
    var mUser: User? = BBAccount.instance.user
        set(value) {
            field = value
            binding.currentUser = value
            updateExpWithPrice()
        }
    var mAdapter: GiftPanelPagerAdapter
    /**
     * Key under which the pack id list is looked up in KVStore during init.
     */
    private val packIdsKey = "PACK_IDS"
    /**
     * Loaded as JSON in init and left null on any read error. initViews replaces a null value with
     * an empty list.
     */
    private var packIds: LinkedList<Int>? = null
    /**
     * Ends a combo burst when the countdown finishes. onDetachedFromWindow removes it and sets it
     * to null, so a finish after detach runs nothing.
     */
    private var comboRunnable: Runnable? = null
    /**
     * Registered with observeForever in init and removed again in onDetachedFromWindow. Without
     * that removal the layout would stay referenced after it leaves the window.
     */
    private val userObserver: Observer<UserSyncData>
    /**
     * Built once by refreshPkGiftTab as soon as PK gifts exist, then added to or removed from tabs
     * as pkState changes. setPkGiftState does nothing while this is null.
     */
    private var pkView: ClassicView? = null
    var mListener: IGiftTabInterface? = null
    var mBolTabInited = false
    private var coinNum: Int = 0
    private var selected: GiftSelected? = null
    private var liansongDialog: LianSongDialog? = null
    /**
     * When true, the classic, PK, interest and CP tabs are not built (the classic tab still is for
     * page type 5), and refreshDataInner syncs only the pack list.
     */
    private var isPackMode : Boolean = false
    /**
     * A value from 1 to 4 means a PK is running and the PK tab should be shown. setPkActivity
     * picks the tab label from the exact value.
     */
    private var pkState : Int = 0
    /**
     * Fresh id from Uniqid for each new send. Combo taps reuse it, so the listener receives the
     * same id for every repeat of one burst.
     */
    private var uniqId : Int = 0
    private var countDownTimer : CountDownTimer ? =null

    /**
     * Preselection request read by the tab builders, setSpecialList and setPackList. restoreTab
     * switches to this tab and then sets it to -1.
     */
    var mDefaultTabType : Int = 0
    /**
     * Gift to preselect, matched by giftId inside the tab named by mDefaultTabType. restoreTab
     * clears it after use.
     */
    var mDefaultGift :GiftItemData ? =null
    /**
     * When true, refreshClassicGiftTab selects the first classic gift and checks the first tab
     * radio. restoreTab sets it back to false.
     */
    private var hasPreselect : Boolean = false
    private var pageType : Int = 0
    /**
     * Tab shown last. selectTab uses it to skip repeated badge clearing, and updateSendButton
     * compares it with the selection's tab.
     */
    private var lastTabType : Int = 0
    /**
     * Copied from GiftManager.version and built into the new-badge preference keys, so each gift
     * version keeps its own badge memory.
     */
    private var giftVersion = 0

    /**
     * The setter acts only when the value really changes. It then relocks or unlocks guard gifts
     * in the special list and rebuilds that tab, because item views read bolLock. For example,
     * setting 1 gives every gift with bolGuard 1 a bolLock of 0, and any other value gives it 1.
     */
    var mBolGuard: Int = 0
        set(value) {
            val bIsChange = field != value
            field = value
            if (!bIsChange) return
            if (tabs.any { it.key == TAB_TYPE_SPECIAL }) {
                // bannerList holds the special list stored by setSpecialList. If nothing is
                // stored, the guard flag changes but no tab is rebuilt.
                val list = binding.bannerList as LinkedList<GiftItemData>? ?: return
                if (list.size > 0) {
                    list.forEach {
                        if (it.bolGuard == 1) it.bolLock = if (value == 1) 0 else 1
                    }

                    // The old special tab is replaced by a new ClassicView over the same list, and
                    // the adapter gets the re-sorted pages so the lock state is redrawn.
                    tabs.removeAll { it.key == TAB_TYPE_SPECIAL }
                    tabs.add(GiftTab(TAB_TYPE_SPECIAL, createClassicView(TAB_TYPE_SPECIAL, list)))
                    mAdapter.setTabs(pageList)
                }
            }
        }

    /**
     * When true, refreshClassicGiftTab returns at once, so no classic tab is built or removed. The
     * setter also toggles the showAd binding flag.
     */
    var mBolShowPack: Boolean = false
        set(value) {
            field = value
            binding.showAd = value
        }

    /**
     * Setting a gift with a different giftId (null counts as an id) resets the batch count to 1,
     * clears the batch state and resets the info view. Setting the same gift again keeps the batch
     * choice. Every assignment still notifies the listener, updates the binding, re-enables or
     * disables the send button and recomputes the experience preview.
     */
    private var mGiftSelected: GiftSelected?
        get() = selected
        set(value) {
            val isOld = selected?.giftId == value?.giftId
            selected = value
            if (!isOld) {
                batchCount = 1
                resetBatchState(false)
                binding.adLayout.infoView.reset()
            }

            mListener?.onGiftSelected(value)

            binding.giftSelected = value

            // Sending is allowed for a classic gift, or for a pack gift whose gift has bolSend
            // equal to 1. Any other selection, including none, disables the button.
            binding.emptyText.isEnabled =
                selected?.packGift?.gift?.bolSend == 1 || selected?.classicGift != null
            updateExpWithPrice()
        }

    /**
     * The setter stores the balance and shows it on the price button. A balance of zero or less
     * shows the recharge label in its place, and the name text is formatted with the balance.
     */
    private var mCoinNumLeft: Int
        get() = coinNum
        set(value) {
            coinNum = value
            binding.priceText.text = if (value > 0) "${value}" else "充值"
            binding.nameText.text = String.format(
                resources.getString(R.string.live_coin_cur),
                value
            )
        }

    init {
        // The binding must exist first, because the setters, initViews and setPageType below all
        // write through it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gift_panel_layout,
            this,
            true
        )

        mCommonService = RetrofitClient.retrofit.create(CommonService::class.java)
        mUserService = RetrofitClient.retrofit.create(UserService::class.java)

        batchCount = 1
        comboCount = 1
        tabs = ArrayList()

        mAdapter = GiftPanelPagerAdapter()

        // Any exception while reading or parsing the stored value leaves packIds null, and
        // initViews then replaces it with an empty list.
        packIds = try {
            if (KVStore.a().a(packIdsKey)) {
                JsonUtil.fromJson(KVStore.a().get(packIdsKey), LinkedList::class.java) as LinkedList<Int>?
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Ends a combo burst: zero count, combo button hidden, normal send button back, progress
        // ring full. The final updateSendButton then restores the batch or normal send mode for
        // the current selection.
        comboRunnable = Runnable {
            comboCount = 0
            setComboClickVisible(false)
            binding.emptyText.visibility = View.VISIBLE
            binding.progressCircle.setProcess(1f)
            updateSendButton()
        }

        // Only sync data that carries a user is applied; its userZhibo goes through updateUserData
        // and then setUser.
        userObserver = Observer { data ->
            if (data != null && data.user != null) {
                updateUserData(data.user?.userZhibo)
            }
        }

        // observeForever is not bound to a lifecycle, which is why onDetachedFromWindow has to
        // remove this observer.
        BBAccount.instance.userSyncLiveData.observeForever(userObserver)
        initViews()
        setPageType(type)
        initUser()
    }

    /**
     * Requests a fresh user sync. A response that has an error falls back to the cached account
     * user. A good response is published to userLiveData and its userZhibo refreshes the balance.
     * The second subscribe argument handles stream errors.
     */
    private fun initUser() {
        mUserService.userSync().subscribe({
            if (it.hasError) {
                setUser(BBAccount.instance.user)
            } else {
                BBAccount.instance.userLiveData.value = it.user
                updateUserData(it.user?.userZhibo)
            }
        }, GiftPanelLayoutInitUserClosure2)
    }

    fun setPkActivity(pkState: Int) {
        // The tab is only added or removed when pkState crosses into or out of the range 1..4. For
        // example, 0 to 2 adds the PK tab with the live_pk label, 2 to 3 only stores the state and
        // returns, and 4 to 0 removes the tab and hides its radio. Moving from 2 to 4 also returns
        // early, so the label stays live_pk.
        val before = this.pkState in 1..4
        val now = pkState in 1..4
        if (!before && now) {
            this.pkState = pkState
            setPkGiftState(true)
        } else if (before && !now) {
            this.pkState = pkState
            setPkGiftState(false)
        } else {
            this.pkState = pkState
            return
        }
        when (pkState) {
            1, 2, 3 -> {
                binding.sixthTabRadio.text = resources.getString(R.string.live_pk)
            }
            4 -> {
                binding.sixthTabRadio.text = resources.getString(R.string.live_bp)
            }
            else -> {
                binding.sixthTabRadio.visibility = View.GONE
                binding.sixthTabRadio.text = null
            }
        }
    }

    fun updateCoinNum(coinNum: Int) {
        // Only ever lowers the shown balance. With coinNum at 100, a call with 80 shows 80, while
        // a call with 120 is ignored.
        if (coinNum < this.coinNum) {
            mCoinNumLeft = coinNum
        }
    }

    fun refreshPackData() {
        // Page type 5 has no pack tab, so no sync is made. Responses with an error are ignored,
        // and stream errors go to the second subscribe argument.
        if (pageType == 5) return
        mCommonService.syncPackGift().subscribe({
            if (!it.hasError) {
                setPackList(it)
            }
        }, GiftPanelLayoutSyncPackClosure2)
    }

    fun refreshData(isPackMode: Boolean, hasPreselect: Boolean) {
        // Reloads only when switching into pack mode, when a preselect is requested, or when no
        // gift data has been bound yet. For example, switching from pack mode back to normal mode
        // with data already loaded and no preselect does not reload.
        val packModeChange = this.isPackMode != isPackMode && isPackMode
        this.isPackMode = isPackMode
        this.hasPreselect = hasPreselect
        if( packModeChange || hasPreselect || binding.giftData == null) {
            refreshDataInner()
        }
    }

    //获取连送的礼物
    fun getDooleGifts(): LinkedList<GiftItemData> {
        // Returns the combo-capable normal gifts followed by the combo-capable special gifts that
        // are unlocked. With no special list stored, only the normal gifts are returned.
        val listAll: LinkedList<GiftItemData> = LinkedList()

        GiftManager.instance.normalGifts.forEach {
            if (it.canCombo == 1) {
                listAll.add(it)
            }
        }

        val list = binding.bannerList as LinkedList<GiftItemData>?
        if (list == null || list.isEmpty()) return listAll
        list.forEach {
            if (it.bolLock == 0 && it.canCombo == 1) listAll.add(it)
        }
        return listAll
    }

    fun refreshSelectedPage() {
        // Redraws the page that holds the current selection. Kotlin's first throws when no tab has
        // the selection's key, and that exception, like a failed cast, is swallowed here.
        if (selected?.packGift != null) {
            try {
                val page = tabs.first { it.key == selected!!.tab }.view as PackView?
                page?.mAdapter?.refreshPage(selected!!.pageNum)
            } catch (e: Exception) {
            }
        }
        if (selected?.classicGift != null) {
            try {
                val page = tabs.first { it.key == selected!!.tab }.view as ClassicView?
                page?.mAdapter?.refreshPage(selected!!.pageNum)
            } catch (e: Exception) {
            }
        }
    }

    fun dismissLianSongDialog() {
        liansongDialog?.dismiss()
    }

    fun clearInput() {
        binding.inputHeader.inputEdit.setText(null)
    }

    /**
     * Each read builds a new sorted copy of tabs, ordered by the comparator closure. Changes to
     * the copy do not reach tabs.
     */
    private val pageList: MutableList<GiftTab>
        get() = tabs.sortedWith(Comparator<GiftTab>(GiftPanelLayoutGetPageListClosure)).toMutableList()

    fun setUser(user: User?) {
        // A user without userZhibo is ignored, so the balance is never read from a null object.
        // Going through mUser also runs its setter and refreshes the preview.
        if (user?.userZhibo == null) return
        mUser = user
        mCoinNumLeft = mUser!!.userZhibo.coinNum
    }

    private fun initViews() {
        // Pack ids loaded as null from KVStore are replaced with an empty list here.
        if (packIds == null) packIds = LinkedList()

        // The pager does not swipe; pages change only through the tab radios and selectTab. With
        // an offscreen limit of 5, up to five pages on each side stay built.
        binding.giftPager.setScrollable(false)
        binding.giftPager.adapter = mAdapter
        binding.giftPager.offscreenPageLimit = 5


        // emptyText acts as the main send button and contentLayout as the combo button.
        RxView.clicks(binding.emptyText).subscribe {
            onSendClick()
        }

        RxView.clicks(binding.contentLayout).subscribe {
            onComboClick()
        }

        RxView.clicks(binding.nameText).subscribe {
            openProfile()
        }
        RxView.clicks(binding.priceText).subscribe {
            openProfile()
        }
        RxView.clicks(binding.arrowImage).subscribe {
            openProfile()
        }
        RxView.clicks(binding.leftArrow).subscribe {
            // Opens the noble web page only when the strategy config carries a noble URL.
            // Otherwise the click does nothing.
            val syncext = StategyManager.instance.syncext
            if (syncext != null && syncext.nobleConf != null) {
                val url = syncext.nobleConf?.myNobleUrl
                if (url != null) {
                    BaseRouter.openWebPage(context!!, WebViewData(url))
                }
            }
        }
        // The avatar and the ad detail button both pass the selected gift's adUrl to the listener,
        // which may receive null when nothing is selected.
        RxView.clicks(binding.avatarImage).subscribe {
            mListener?.onTabTextChanged(mGiftSelected?.adUrl)
        }
        RxView.clicks(binding.adLayout.detailButton).subscribe { mListener?.onTabTextChanged(mGiftSelected?.adUrl) }
        // Each checked radio id is mapped to its tab type. Ids not listed here do not change the
        // tab.
        RxRadioGroup.checkedChanges(binding.tabGroup).subscribe {

            if (binding.tabGroup.checkedRadioButtonId == R.id.gift_classic) {
                selectTab(TAB_TYPE_CLASSIC)
            } else if (binding.tabGroup.checkedRadioButtonId == R.id.gift_pk) {
                selectTab(TAB_TYPE_PK)
            } else if (binding.tabGroup.checkedRadioButtonId == R.id.gift_interest) {
                selectTab(TAB_TYPE_INTEREST)
            } else if (binding.tabGroup.checkedRadioButtonId == R.id.gift_cp) {
                selectTab(TAB_TYPE_CP)
            } else if (binding.tabGroup.checkedRadioButtonId == R.id.gift_guard_and_nobel) {
                selectTab(TAB_TYPE_SPECIAL)
            } else if (binding.tabGroup.checkedRadioButtonId == R.id.gift_pack) {
                selectTab(TAB_TYPE_PACK)
            }
        }

        RxView.clicks(binding.fifthTabRadio).subscribe {
            // The first click after the newer-rose flag is set clears the flag and tells
            // GiftManager that the new-gift mark is gone.
            if (SharedPreferenceHelper.getBoolean2("newer_rose_got", false)) {
                SharedPreferenceHelper.putBoolean("newer_rose_got", false)
                GiftManager.instance.newGiftLiveData.value = false
            }
        }

        // A change in the batch view recomputes the experience preview, which uses the batch
        // number through getSendNum.
        binding.batchView.callback = ICallback {
            updateExpWithPrice()
        }

        binding.inputHeader.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // At 15 characters or more a limit toast is shown, but the text is not cut.
                if (p0.toString().length >= 15) {
                    ToastUtil.showToast(context, context.getString(R.string.gift_edit_max_tip))
                }

                // The inline send button appears only while the input holds non-blank text.
                binding.inputHeader.sendButton.visibility = if (p0 == null || p0.toString().isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        RxView.clicks(binding.inputHeader.sendButton).subscribe {
            onSendClick()
        }
    }

    private fun onSendClick() {
        // When checkLogin returns true the send is dropped here.
        if (ProfileRouter.checkLogin(context)) {
            return
        }
        // A pack selection goes through sendHitGift. Anything else goes through sendInputText,
        // which returns early without a classic gift.
        if (mGiftSelected?.packGift != null) {
            sendHitGift()
        } else {
            sendInputText()
        }
    }

    // 连送按钮点击
    private fun onComboClick() {
        if (mGiftSelected?.packGift != null) {
            // A pack gift with no stock left triggers a pack resync in place of sending.
            if (mGiftSelected!!.packGift!!.giftNum == 0) {
                refreshPackData()
                return
            }
            comboCount++
            mGiftSelected!!.packGift!!.giftNum = mGiftSelected!!.packGift!!.giftNum - 1
            startComboTimer()

            // Experience is added locally as price times 10 per tap, so the level bar moves before
            // the server confirms.
            mUser!!.userZhibo.experience += mGiftSelected!!.packGift!!.gift!!.price * 10
            this.binding.currentUser = mUser

            showSendCount(comboCount)
            mListener?.onHitGiftSelected(mGiftSelected!!.packGift, uniqId, comboCount, 0)
        } else if (mGiftSelected?.classicGift != null) {
            // Each classic combo tap needs the price of one gift in coins and deducts it locally.
            if (!checkMCoinNeedEnough(1)) return

            mCoinNumLeft = coinNum - mGiftSelected!!.classicGift!!.price

            mUser!!.userZhibo.experience += mGiftSelected!!.classicGift!!.price * 10
            this.binding.currentUser = mUser

            comboCount++
            startComboTimer()
            // The count shown is comboCount plus the batch minus one. For example, after a batch
            // of 10 the first send leaves comboCount at 1, and one combo tap makes it 2 and shows
            // 2 + 10 - 1 = 11.
            showSendCount(comboCount + batchCount - 1)

            mListener?.onGiftItemSent(
                mGiftSelected!!.classicGift,
                mGiftSelected!!.tab,
                uniqId,
                comboCount + batchCount - 1,
                0,
                binding.inputHeader.inputEdit.text?.toString()
            )
        }
    }

    private fun sendHitGift() {
        // The first checks below reject a send larger than the stock. When the gift has a
        // confirmTip, the send waits for the positive button of the dialog.
        if (mGiftSelected?.packGift == null) {
            return
        }

        val sendNum = getSendNum()

        if (sendNum > mGiftSelected!!.packGift!!.giftNum) {
            BdUtilHelper.showToast(context, context.getString(R.string.liansong_not_enough))
            return
        }

        if (!mGiftSelected!!.packGift!!.confirmTip.isNullOrBlank()) {
            DialogHelper.showTwoButtonDialog(
                context,
                null, mGiftSelected!!.packGift!!.confirmTip,
                {
                    sendHitGiftInLiansong(sendNum)
                },
                null,
                "是",
                "否",
                true
            )
        } else {
            sendHitGiftInLiansong(sendNum)
        }
    }

    private fun sendHitGiftInLiansong(sendNum: Int) {
        //礼物赠送下去的时候，连送数量减少
        mGiftSelected!!.packGift!!.giftNum = mGiftSelected!!.packGift!!.giftNum - sendNum
        if (mGiftSelected!!.packGift!!.gift!!.canCombo == 1 && mGiftSelected!!.packGift!!.giftNum > 0) {
            setComboClickVisible(true)
        } else {
            setComboClickVisible(false)
        }

        if (mGiftSelected!!.packGift!!.gift!!.canCombo == 1 && pageType != 5) {
            binding.contentLayout.isClickable = true
        }

        // Only combo-capable gifts restart the burst at zero and start the countdown. For other
        // gifts comboCount keeps its earlier value, so the count shown adds sendNum to it.
        if (mGiftSelected!!.packGift!!.gift!!.canCombo == 1) {
            binding.selectedPosition = 0
            binding.emptyText.visibility = View.GONE
            comboCount = 0
            startComboTimer()
        }

        // Each full send opens a new burst id, and later combo taps reuse it.
        uniqId = Uniqid.nextId()
        resetBatchState(true)

        batchCount = sendNum

        mUser!!.userZhibo.experience += mGiftSelected!!.packGift!!.gift!!.price * 10 * sendNum
        this.binding.currentUser = mUser

        showSendCount(comboCount + sendNum)

        comboCount += sendNum
        mListener?.onHitGiftSelected(mGiftSelected!!.packGift, uniqId, comboCount, sendNum)
    }

    private fun sendInputText() {
        // With no classic gift selected, checkMCoinNeedEnough returns false and nothing is sent.
        // The coin check covers the whole batch before anything changes.
        val batchNum = getSendNum()


        batchCount = batchNum
        if (!checkMCoinNeedEnough(batchCount)) return

        var inputMsg : String? = binding.inputHeader.inputEdit.text?.toString()
        var defaultMsg : String ? = selected?.classicGift?.inputDefaultText
        // A gift that has default input text cannot be sent with an empty message; a toast is
        // shown and nothing is sent.
        if( !defaultMsg.isNullOrBlank() && inputMsg.isNullOrBlank()){
            ToastUtil.showToast(context, context.getString(R.string.gift_edit_empty_tip))
            return
        }

        // The full batch price is deducted here, matching the experience below.
        mCoinNumLeft -= mGiftSelected!!.classicGift!!.price * batchCount

        // For example, with a price of 10, a batch of 5 and 100 coins, the balance drops to 50 and
        // experience rises by 500.
        mUser!!.userZhibo.experience += mGiftSelected!!.classicGift!!.price * batchCount * 10
        this.binding.currentUser = mUser

        // Page type 5 never shows the combo button, even for combo-capable gifts.
        if (mGiftSelected!!.classicGift!!.canCombo == 1 && pageType != 5) {
            binding.contentLayout.isClickable = true
            binding.emptyText.visibility = View.GONE
            binding.selectedPosition = 0
            comboCount = 0

            setComboClickVisible(true)
            startComboTimer()

        }

        uniqId = Uniqid.nextId()
        resetBatchState(true)

        // For a combo gift comboCount is 0 here, so the count shown is the batch alone. It is then
        // raised to 1, so the first combo tap counts as the second send.
        showSendCount(comboCount + batchCount)

        if(comboCount == 0){
            comboCount++
        }

        mListener?.onGiftItemSent(mGiftSelected!!.classicGift, mGiftSelected!!.tab, uniqId, comboCount, batchCount, inputMsg)
    }

    private fun startComboTimer() {
        // Cancels any countdown still running, so each send or tap restarts the full three
        // seconds.
        binding.root.removeCallbacks(comboRunnable)
        countDownTimer?.cancel()
        binding.progressCircle.setProcess(100f)
        countDownTimer = object : CountDownTimer(3000, 20) {
            override fun onFinish() {
                comboRunnable?.run()
            }

            override fun onTick(p0: Long) {
                // Progress falls from 100 to 0 in steps of 20 ms; with 1500 ms left it shows 1500
                // * 100 / 3000 = 50.
                binding.progressCircle.setProcess(p0 * 100 / 3000f)
            }
        }
        countDownTimer!!.start()
    }

    private fun openProfile() {
        // All balance and recharge entry points route to the pay page.
        ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)
    }


    private fun resetBatchState(sent: Boolean) {
        // Marks whether the current selection has been sent. Gifts in batch list mode 1 also
        // reload the batch list, so it matches the new state.
        mGiftSelected?.hasSend = sent
        if (mGiftSelected?.getBatchListMode() == 1) {
            binding.batchView.loadBatchList()
        }
    }

    //检查连送的金币是否足够
    private fun checkMCoinNeedEnough(batchNum: Int): Boolean {

        // Only classic gifts cost coins here. The cost is the price times the batch, with a batch
        // below 1 counted as 1; for example, a price of 20 with batch 0 needs 20 coins.
        if (mGiftSelected?.classicGift == null) return false
        if (mGiftSelected!!.classicGift!!.price * maxOf(1, batchNum) > coinNum) {
            // Disables the combo button and offers a recharge dialog whose positive action opens
            // the pay page.
            binding.contentLayout.isClickable = false
            DialogHelper.showTwoButtonDialog(
                context,
                null,
                resources.getString(R.string.live_no_enough_coin),
                {
                    openProfile()
                },
                null,
                resources.getString(R.string.live_to_charge),
                null,
                true
            )
            return false
        }
        return true
    }

    //连送下来的时候,更新按钮上的值
    private fun showSendCount(count: Int) {
        // The same count drives both the level badge and the hint number on the combo button.
        binding.levelView.updateLevel(count)
        binding.hintText.text = "$count"
    }

    private fun setComboClickVisible(visible: Boolean) {
        // The combo button and its level badge are always shown or hidden together.
        binding.contentLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.levelView.setLevelVisible(visible)
    }

    private fun setPackList(data: PackGiftData) {
        // Without a total coin value the pack tab shows only its label. Otherwise the total is
        // appended after the label, using the 18 size dimension and normal style.
        var totalNum = context.getString(R.string.gift_bag)
        if (data.totalCoinNum.isNullOrBlank()) {
            binding.fifthTabRadio.text = totalNum
        } else {
            val prefixNum = totalNum
            totalNum = context.getString(R.string.gift_bag)
            val ss = SpannableStringBuilder(totalNum)
            val index = ss.length
            ss.append(data.totalCoinNum)
            val size = context.resources.getDimensionPixelOffset(R.dimen.default_size_18)
            ss.setSpan(
                AbsoluteSizeSpan(size),
                index,
                ss.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(StyleSpan(Typeface.NORMAL), index, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The label part, from 0 to the label length, is bold only while the pack tab is
            // checked; the appended total is always normal.
            if (binding.fifthTabRadio.isChecked) {
                ss.setSpan(StyleSpan(Typeface.BOLD), 0, prefixNum.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                ss.setSpan(StyleSpan(Typeface.NORMAL), 0, prefixNum.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.fifthTabRadio.text = ss
        }


        // Index in the server list of the preselected pack gift, or -1 when there is none.
        var position = -1

        // Ids of new pack gifts already seen are stored as one comma-joined string. A new gift
        // whose id is not yet stored is added and turns the badge on.
        val megiftVersion = SharedPreferenceHelper.getString2("packgift", "").split(",").toMutableList()
        var newerVisibility = SharedPreferenceHelper.getBoolean2("packgift_new", false)
        if (!data.giftList.isNullOrEmpty()) {
            data.giftList?.forEach { gift ->
                if (mDefaultGift != null && mDefaultGift!!.giftId == gift.gift!!.giftId && mDefaultTabType == TAB_TYPE_PACK) {
                    position = data.giftList!!.indexOf(gift)
                    gift.isSelected = true
                    mGiftSelected = GiftSelected(gift, null, if(position > 0) position%8 else 0,position/8, TAB_TYPE_PACK)
                } else {
                    // Otherwise an entry stays marked only if it matches the current selection by
                    // both giftId and invalidTimeStr, so copies of a gift with different expiry
                    // are told apart.
                    gift.isSelected = gift.gift?.giftId == mGiftSelected?.packGift?.gift?.giftId && gift.invalidTimeStr == mGiftSelected?.packGift?.invalidTimeStr
                }

                if (megiftVersion.size == 0 || !megiftVersion.contains(gift.gift!!.giftId.toString())) {
                    if (gift.gift!!.bolNew == 1) {
                        megiftVersion.add(gift.gift!!.giftId.toString())
                        binding.rightArrow.visibility = View.VISIBLE
                        SharedPreferenceHelper.putBoolean("packgift_new", true)
                        newerVisibility = true
                    }
                }
            }
        }else{
            // An empty or missing list always hides the badge, whatever the stored flag says.
            newerVisibility = false
        }

        binding.rightArrow.visibility = if(newerVisibility){
           View.VISIBLE
        }else{
            View.GONE
        }

        SharedPreferenceHelper.putString("packgift", megiftVersion.joinToString(separator = ","))

        // The pack tab is created once and then refilled with new data on later syncs.
        var tab = tabs.firstOrNull {
            it.key == TAB_TYPE_PACK
        }
        if (tab == null) {
            tab = GiftTab(TAB_TYPE_PACK, PackView(context))
            tabs.add(tab)
        }

        (tab.view as PackView).setData(data.giftList)
        // Turns to the page that holds the preselected gift.
        if (position >= 0) {
            (tab.view as PackView).setPageSelected(position/8)
        }
        (tab.view as PackView).mAdapter.setListener(object : onGiftItemClickLitener {
            override fun onGiftItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                pos: Int,
                pagePos: Int
            ) {
                onPackItemClick(adapter as BaseQuickAdapter<HitGift, *>, pos, pagePos,
                    TAB_TYPE_PACK
                )
            }
        })
        mAdapter.setTabs(pageList)
    }

    private fun setPkGiftState(addPk: Boolean) {
        // Nothing happens until refreshPkGiftTab has built pkView.
        if (pkView == null) return
        val currentRadioId = binding.tabGroup.checkedRadioButtonId
        val currentPosition = binding.giftPager.currentItem
        // When the PK tab is removed, every page after it moves back one place. If PK itself was
        // showing, the first radio is checked. Otherwise, on any tab other than classic, the pager
        // moves back by one to keep the same page.
        if (!addPk) {
            binding.sixthTabRadio.visibility = View.GONE
            var position = tabs.indexOfFirst { it.key == TAB_TYPE_PK }
            if (position != -1) {
                tabs.removeAt(position)
            }
            mAdapter.setTabs(pageList)
            if (currentRadioId == R.id.gift_pk) {
                binding.firstTabRadio.isChecked = true
            } else if (currentRadioId != R.id.gift_classic) {
                binding.giftPager.setCurrentItem(currentPosition - 1, false)
            }

            // A selection that belonged to the PK tab is cleared, because its page no longer
            // exists.
            if (selected?.tab == TAB_TYPE_PK) {
                mGiftSelected = null
            }

        } else {
            binding.sixthTabRadio.visibility = View.VISIBLE
            // When refreshPkGiftTab adds the PK tab it sorts tabs, so tabs can be passed on
            // directly. The pager then moves forward one place unless the classic tab is showing.
            refreshPkGiftTab()
            mAdapter.setTabs(tabs)

            if (currentRadioId != R.id.gift_classic) {
                binding.giftPager.setCurrentItem(currentPosition + 1, false)
            }
        }
    }

    private fun setSpecialList(it: List<GiftItemData>?) {
        // Builds the special tab from the noble list, then the guard gifts. A preselected gift
        // that is locked shows a noble toast if it is a noble gift, or posts event 6010 if it is a
        // guard gift, in place of being selected.
        val mutableList = LinkedList<GiftItemData>()
        it?.forEach {
            if (mDefaultTabType == TAB_TYPE_SPECIAL && it.giftId == mDefaultGift?.giftId) {
                val position = mutableList.size
                if (it.bolLock == 1) {
                    BdUtilHelper.showToast(context, "成为" + it.nobleName + "贵族，才可解锁赠送该礼物")
                } else {
                    it.hasSelected = true
                    mGiftSelected = GiftSelected(null, it, if(position > 0) position%8 else 0,position/8, TAB_TYPE_SPECIAL)
                }
            }

            mutableList.add(it)

            // The badge key for version and tab 4 stores the index of the first new gift once per
            // gift version. Later new gifts leave the key alone and do not set the badge again.
            if (it.bolNew == 1 && SharedPreferenceHelper.getInt2("${giftVersion}_4", -1) < 0) {
                SharedPreferenceHelper.putInt("${giftVersion}_4", mutableList.size - 1)
                binding.thirdTabRadio.setBackgroundResource(R.drawable.gift_new)
            }
        }

        GiftManager.instance.guardGifts.forEach {

            // Guard gifts are locked or unlocked from mBolGuard before the list is used, so
            // bolLock always matches the current guard state.
            if (it.bolGuard == 1) {
                it.bolLock = if (mBolGuard == 1) 0 else 1
            }

            var bPre = mDefaultTabType == TAB_TYPE_SPECIAL && it.giftId == mDefaultGift?.giftId
            it.hasSelected = false
            if (bPre&&it.bolLock== 1){
                var  msg = EventBusMessage(6010, null)
                EventBus.getDefault().post(msg)
            }
            else if (bPre){
                val position = mutableList.size
                it.hasSelected = true
                mGiftSelected = GiftSelected(null, it, if(position > 0) position%8 else 0,position/8, TAB_TYPE_SPECIAL)
            }

            if (bPre){
                mutableList.size -1
            }
            mutableList.add(it)

            if (it.bolNew == 1 && SharedPreferenceHelper.getInt2("${giftVersion}_4", -1) < 0) {
                SharedPreferenceHelper.putInt("${giftVersion}_4", mutableList.size - 1)
                binding.thirdTabRadio.setBackgroundResource(R.drawable.gift_new)
            }
        }

        // With an empty list the special tab is removed. Otherwise the list is stored in
        // bannerList and the tab is replaced with a new view, opened on the page of any special
        // selection.
        if (mutableList.size <= 0) {
            var position = tabs.indexOfFirst { it.key == TAB_TYPE_SPECIAL }
            if (position != -1) {
                tabs.removeAt(position)
            }
            mAdapter.setTabs(pageList)
        } else {
            binding.bannerList = mutableList


            val specialListView = createClassicView(
                TAB_TYPE_SPECIAL,
                mutableList
            )
            specialListView.setPageSelected(if (selected?.tab == TAB_TYPE_SPECIAL) selected!!.pageNum else 0)
            tabs.removeAll { it.key == TAB_TYPE_SPECIAL }

            tabs.add(
                GiftTab(
                    TAB_TYPE_SPECIAL,
                    specialListView
                )
            )
            mAdapter.setTabs(pageList)
        }
    }

    //刷新选中的礼物的经验值
    private fun updateExpWithPrice() {
        // With no user data nothing changes. With no selection the bar shows the current
        // experience with no gain added.
        if (mUser?.userZhibo == null) {
            return
        }

        if (mGiftSelected == null) {
            val experience = mUser!!.userZhibo.experienceStr()
            binding.balanceText.text = experience

            binding.loadingBar.setProgress(mUser!!.userZhibo.experienceProgress(0))
            return
        }


        val sendNum = getSendNum()

        // The gain is price times sendNum times 10; for example, a price of 5 sent 3 times adds
        // 150.
        val addCount = mGiftSelected!!.price * sendNum * 10
        val value: Long = mUser!!.userZhibo.experience + addCount
        val userSyncData: UserSyncData? = BBAccount.instance.userSyncLiveData.value
        // Without sync data nothing is updated. A bbid of 0 blanks the text. The same grade shows
        // the partial gain, and a higher grade shows a level-up text with a full bar.
        if (userSyncData != null) {
            val newGrade: Int = userSyncData.getPlusGrade(value)
            if (mUser!!.userBase.bbid == 0L) {
                binding.balanceText.text = ""
            } else if (newGrade == mUser!!.userZhibo.grade) {
                binding.loadingBar.setProgress(mUser!!.userZhibo.experienceProgress(addCount))
                binding.balanceText.text = "+$addCount"
            } else {
                binding.balanceText.text = "+" + addCount + "升至lv" + newGrade
                binding.loadingBar.setProgress(100)
            }
            showSendCount(getSendNum())
        }
    }

    private fun getSendNum(): Int {
        // The classic gift wins over the pack gift. With no gift the count is 1, batch list mode 0
        // also gives 1, and any other mode reads the number from the batch view.
        val gift: GiftItemData? = if (mGiftSelected?.classicGift != null) mGiftSelected?.classicGift else mGiftSelected?.packGift?.gift

        if (gift == null) return 1

        return if (gift.batchListMode == 0) 1 else  binding.batchView.getHorizontalBatchNum()
    }

    private fun refreshDataInner() {
        // The four local tabs are rebuilt first, since they need no network call; the pack and
        // special tabs follow once their requests return.
        var giftList = GiftManager.instance
        binding.giftData = giftList.giftData
        giftVersion = giftList.version

        refreshClassicGiftTab()
        refreshPkGiftTab()
        refreshInterestGiftTab()
        refreshCpGiftTab()

        // Page type 5 uses only local tabs, so the adapter is set and the tab restored at once.
        if(pageType == 5){
            mAdapter.setTabs(pageList)
            restoreTab()
            return
        }

        if (isPackMode) {
            mCommonService.syncPackGift().subscribe({
                setPackList(it)
                restoreTab()
            }, GiftPanelLayoutRefreshDataClosure2)
        } else {
            var syncext = StategyManager.instance.syncext
            // If noble gifts are switched off, the special tab gets an empty list, which removes
            // it, and only the pack list is fetched. Otherwise both requests are zipped, and the
            // combined result is read by index: 0 as pack data and 1 as noble gift data.
            if (syncext == null || syncext.nobleConf?.bolOpenNoble != 1) {
                setSpecialList(null)
                mCommonService.syncPackGift().subscribe(
                    {
                        setPackList(it)
                        restoreTab()
                    },
                    GiftPanelLayoutRefreshDataClosure4
                )
            } else
                Observable.zip(mCommonService.syncPackGift(), mCommonService.syncNoblegift(),
                    GiftPanelLayoutRefreshDataClosure5
                ).subscribe({
                    setSpecialList((it[1] as GiftData).giftList?.gift)
                    setPackList(it[0] as PackGiftData)

                    restoreTab()
                },
                    GiftPanelLayoutRefreshDataClosure7
                )
        }
    }


    private fun restoreTab() {

        if(pageType == 5){
            binding.firstTabRadio.isChecked = true
            mDefaultTabType = -1
            mDefaultGift = null
            hasPreselect = false
            return
        }

        selectTab(mDefaultTabType)
        mDefaultTabType = -1
        mDefaultGift = null
        hasPreselect = false
    }

    private fun refreshCpGiftTab() {
        // The CP tab exists only outside pack mode, on page type 0 and with CP gifts present. It
        // is removed when those conditions fail and built only when missing, so an existing tab is
        // kept as it is.
        val bEn = !isPackMode && pageType ==0 && GiftManager.instance.cpGifts.size > 0
        val tabPos = tabs.indexOfFirst { (it.key == TAB_TYPE_CP) }

        if (!bEn && tabPos != -1) {
            tabs.removeAt(tabPos)
        }

        if (bEn && tabPos == -1) {
            val list = GiftManager.instance.cpGifts
            // Seen new-gift ids are stored per gift version under a comma-joined key. Any unseen
            // new gift sets the badge flag until the CP tab is opened.
            val megiftVersion = SharedPreferenceHelper.getString2("new_cp_gift_${giftVersion}", "")
            val megiftVersionList = megiftVersion.split(",").toMutableList()
            var cpGiftsNewVisibility = SharedPreferenceHelper.getBoolean2("cp_gift_new", false)
            val dooleList = LinkedList<GiftItemData>()
            list.forEach {
                it.hasSelected = mDefaultTabType == TAB_TYPE_CP && mDefaultGift?.giftId == it.giftId // 预选
                if (it.hasSelected) {
                    mGiftSelected =
                        GiftSelected(null, it, if(dooleList.size > 0) dooleList.size%8 else 0,dooleList.size/8, TAB_TYPE_CP)
                }
                dooleList.add(it)
                if (it.bolNew == 1 && !megiftVersionList.contains(it.giftId.toString())) {
                    megiftVersionList.add(it.giftId.toString())
                    SharedPreferenceHelper.putBoolean("cp_gift_new", true)
                    cpGiftsNewVisibility =  true
                }
            }
            //显示右上角new标记
            if(cpGiftsNewVisibility) {
                binding.secondTabRadio.setBackgroundResource(R.drawable.gift_new)
            }
            SharedPreferenceHelper.putString("new_cp_gift_${giftVersion}",
                megiftVersionList.joinToString(",")
            )

            binding.levelList = dooleList
            val interestListView =
                createClassicView(
                    TAB_TYPE_CP,
                    dooleList
                )
            interestListView.setPageSelected(if (selected?.tab == TAB_TYPE_CP) selected!!.pageNum else 0)

            tabs.add(
                GiftTab(
                    TAB_TYPE_CP,
                    interestListView
                )
            )
        }
    }

    private fun refreshInterestGiftTab() {
        // The interest tab needs normal mode, a page type other than 5 and at least one interest
        // gift. It is built only when missing.
        val bEn = !isPackMode && pageType !=5 && GiftManager.instance.interestGifts.size > 0
        val tabPos = tabs.indexOfFirst { it.key == TAB_TYPE_INTEREST }

        if (!bEn && tabPos != -1) {
            tabs.removeAt(tabPos)
        }

        if (bEn && tabPos == -1) {
            val list = GiftManager.instance.interestGifts
            val megiftVersion =
                SharedPreferenceHelper.getString2("new_interest_gift_${giftVersion}", "")
            val megiftVersionList = megiftVersion.split(",").toMutableList()
            var interestGiftsNewVisibility = SharedPreferenceHelper.getBoolean2("interest_gift_new", false)

            val dooleList = LinkedList<GiftItemData>()
            list.forEach {

                it.hasSelected = mDefaultTabType == TAB_TYPE_INTEREST && mDefaultGift?.giftId == it.giftId // 预选

                if (it.hasSelected) {
                    mGiftSelected =
                        GiftSelected(null, it, if(dooleList.size > 0) dooleList.size%8 else 0,dooleList.size/8,TAB_TYPE_INTEREST)
                }
                dooleList.add(it)
                if (it.bolNew == 1 && !megiftVersionList.contains(it.giftId.toString())) {
                    megiftVersionList.add(it.giftId.toString())
                    SharedPreferenceHelper.putBoolean("interest_gift_new", true)
                    interestGiftsNewVisibility = true
                }
            }

            //显示 右上角new标记
            if(list.isNotEmpty() && interestGiftsNewVisibility) {
                binding.fourthTabRadio.setBackgroundResource(R.drawable.gift_new)
            }
            SharedPreferenceHelper.putString("new_interest_gift_${giftVersion}",
                megiftVersionList.joinToString(",")
            )

            binding.giftList = dooleList
            val interestListView =
                createClassicView(
                    TAB_TYPE_INTEREST,
                    dooleList
                )
            interestListView.setPageSelected(if (selected?.tab == TAB_TYPE_INTEREST) selected!!.pageNum else 0)

            tabs.add(
                GiftTab(
                    TAB_TYPE_INTEREST,
                    interestListView
                )
            )
        }
    }

    private fun selectTab(tabType: Int = -1, tabIndexP: Int = -1) {
        // With tabType -1 the type is read from tabs at tabIndexP. Otherwise the index is looked
        // up by key, and an unknown key returns before anything changes.
        var tabType = if (tabType == -1) tabs[tabIndexP].key else tabType

        var tabIndexP = tabIndexP

        if (tabIndexP == -1) {
            tabIndexP = tabs.indexOfFirst { it.key == tabType }
        }

        if(tabIndexP < 0 || tabIndexP >=tabs.size) {
            return
        }

        if ( tabType == -1) {
            return
        }

        // Checking the matching radio keeps the tab strip in step with the pager. Unknown types
        // fall back to the first radio.
        when( tabType){
            TAB_TYPE_PK -> binding.sixthTabRadio.isChecked = true
            TAB_TYPE_INTEREST -> binding.fourthTabRadio.isChecked = true
            TAB_TYPE_CP -> binding.secondTabRadio.isChecked = true
            TAB_TYPE_SPECIAL ->  binding.thirdTabRadio.isChecked = true
            TAB_TYPE_PACK -> binding.fifthTabRadio.isChecked = true
            else -> binding.firstTabRadio.isChecked = true
        }

        // The chosen tab type is saved under last_gift_tab.
        SharedPreferenceHelper.putInt("last_gift_tab",tabType)

        binding.giftPager.setCurrentItem(tabIndexP, false)

        // Changing tabs always resets any combo in progress.
        updateSendButton()
        // The first selection after a refresh only records the tab, so badges stay visible until
        // the user really switches tab.
        if(!mBolTabInited){
            mBolTabInited = true
            lastTabType = tabType
            return
        }

        if(lastTabType == tabType) return
        lastTabType = tabType

        // 清除切换到的标签上的new标记
        when (tabType) {
            TAB_TYPE_CLASSIC -> binding.firstTabRadio.setBackgroundResource(0)
            TAB_TYPE_INTEREST -> {
                SharedPreferenceHelper.putBoolean("interest_gift_new", false)
                binding.fourthTabRadio.setBackgroundResource(0)
            }
            TAB_TYPE_SPECIAL -> binding.thirdTabRadio.setBackgroundResource(0)
            TAB_TYPE_CP -> {
                SharedPreferenceHelper.putBoolean("cp_gift_new", false)
                binding.secondTabRadio.setBackgroundResource(0)
            }
            TAB_TYPE_PACK -> {
                SharedPreferenceHelper.putBoolean("packgift_new",false)
                binding.rightArrow.visibility = View.GONE }
        }
    }

    private fun updateSendButton() {
        // The combo UI is reset first. selectedPosition 1 then switches the button area to batch
        // mode.
        comboCount = 0
        setComboClickVisible(false)
        binding.emptyText.visibility = View.VISIBLE

        if (selected == null) {
            return
        }

        val syncext = StategyManager.instance.syncext
        val str1 = syncext?.batchSendGiftNum
        val str2 = syncext?.batchSendGiftNumTransverse

        // Batch mode needs at least one batch setting in the strategy config. It is then chosen
        // only when the selection belongs to lastTabType and the gift has batch list mode 1; for
        // example, a batch gift picked from another tab keeps the normal button.
        if (str1.isNullOrEmpty() && str2.isNullOrEmpty()) {
            binding.selectedPosition = 0
            return
        }

        if (tabs.size != 0) {
            val batchListMode = if (selected?.packGift?.gift != null) {
                selected!!.packGift!!.gift!!.batchListMode
            } else {
                selected!!.classicGift?.batchListMode
            }
            // 与上次所在标签相同且礼物为批量模式时显示批量
            binding.selectedPosition = if (lastTabType == selected?.tab && batchListMode == 1) 1 else 0
            return
        }

        binding.selectedPosition = 0
    }

    private fun updateUserData(data: UserZhibo?) {
        // The new data is written into the current user before setUser runs, so the balance comes
        // from the synced data. With no current user, setUser receives null and returns.
        if (data == null) {
            return
        }
        var user = mUser
        if (user != null) user.userZhibo = data
        setUser(user)
    }


    private fun createClassicView(
        classicType : Int,
        list: LinkedList<GiftItemData>
    ): ClassicView {
        // Each view gets the current page type as its defStyleAttr. Its clicks are routed to
        // onClassicItemClick with the tab key captured here.
        var view = ClassicView(context, defStyleAttr = pageType)
        view.setData(list)

        view.setOnGiftItemClickLitener(object : onGiftItemClickLitener {
            override fun onGiftItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                pos: Int,
                pagePos: Int
            ) {
                onClassicItemClick(
                    adapter as BaseQuickAdapter<GiftItemData, *>,
                    pos,
                    pagePos,
                    classicType
                )
            }
        })

        return view
    }

    private fun refreshClassicGiftTab() {
        // mBolShowPack blocks the classic tab entirely. Otherwise page type 5 always enables it,
        // and other page types enable it only outside pack mode.
        if (mBolShowPack) return
        val bEnabled = !isPackMode && pageType != 5 || pageType ==5
        val tabPos = tabs.indexOfFirst { it.key == TAB_TYPE_CLASSIC }
        if (!bEnabled && tabPos != -1) {
            tabs.removeAt(tabPos)
        }

        if (bEnabled && tabPos == -1) {
            // Page type 5 fills the tab from imGifts; other types use normalGifts.
            val allList = if (pageType !=5) GiftManager.instance.normalGifts else GiftManager.instance.imGifts

            val dooleList = LinkedList<GiftItemData>()
            allList.forEach {
                it.hasSelected = mDefaultTabType == TAB_TYPE_CLASSIC && mDefaultGift?.giftId == it.giftId // 预选


                if (it.hasSelected) {
                    mGiftSelected =
                        GiftSelected(null, it, if(dooleList.size > 0) dooleList.size%8 else 0,dooleList.size/8, TAB_TYPE_CLASSIC)
                }

                dooleList.add(it)
                //显示new标记
                if (it.bolNew == 1 && SharedPreferenceHelper.getInt2("${giftVersion}_0", -1) < 0) {
                    SharedPreferenceHelper.putInt("${giftVersion}_0", dooleList.size - 1)
                    binding.firstTabRadio.setBackgroundResource(R.drawable.gift_new)
                }
            }

            // hasPreselect overrides any default gift and selects the first classic gift.
            if (hasPreselect) {
                dooleList[0].hasSelected=true
                mGiftSelected =
                    GiftSelected(null, dooleList[0], 0,0, TAB_TYPE_CLASSIC)

                binding.firstTabRadio.isChecked = true
            }

            val classicListView = createClassicView(
                TAB_TYPE_CLASSIC,
                dooleList
            )
            classicListView.setPageSelected(if (selected?.tab == TAB_TYPE_CLASSIC) selected!!.pageNum else 0)

            tabs.add(GiftTab(TAB_TYPE_CLASSIC, classicListView))
        }
    }

    private fun refreshPkGiftTab() {
        // pkView is built as soon as PK gifts exist, even while the tab is hidden, so
        // setPkGiftState can add it later. Preselection applies only while the tab is enabled.
        var list = GiftManager.instance.pkGifts
        val bEnabled = pageType != 5 && list.size > 0 && !isPackMode && pkState in 1..4
        if (pkView == null && !list.isNullOrEmpty()) {
            val megiftVersion = SharedPreferenceHelper.getString2("new_pk_gift_${giftVersion}", "")
            val megiftVersionList = megiftVersion.split(",").toMutableList()
            var pkGiftsNewVisibility = SharedPreferenceHelper.getBoolean2("pk_gift_new", false)

            val dooleList = LinkedList<GiftItemData>()
            list.forEach {
                it.hasSelected = mDefaultTabType == TAB_TYPE_PK && mDefaultGift?.giftId == it.giftId  && bEnabled// 预选
                if (it.hasSelected) {
                    mGiftSelected =
                        GiftSelected(null, it, if(dooleList.size > 0) dooleList.size%8 else 0,dooleList.size/8, TAB_TYPE_PK)
                }
                dooleList.add(it)

                if (it.bolNew == 1 && !megiftVersionList.contains(it.giftId.toString())) {
                    megiftVersionList.add(it.giftId.toString())
                    SharedPreferenceHelper.putBoolean("pk_gift_new", true)
                    pkGiftsNewVisibility = true
                }
            }
            //显示new标记
            if( list.isNotEmpty() && pkGiftsNewVisibility) {
                binding.sixthTabRadio.setBackgroundResource(R.drawable.gift_new)
            }

            SharedPreferenceHelper.putString("new_pk_gift_${giftVersion}",
                megiftVersionList.joinToString(",")
            )

            binding.batchList = dooleList
            pkView = createClassicView(TAB_TYPE_PK, dooleList)

            pkView!!.setPageSelected(if (selected?.tab == TAB_TYPE_PK) selected!!.pageNum else 0)
        }

        val tabPosPK = tabs.indexOfFirst { it.key == TAB_TYPE_PK }

        if (!bEnabled && tabPosPK != -1) {
            tabs.removeAt(tabPosPK)
        }

        // Adding the PK tab also replaces tabs with its sorted copy, so later index-based lookups
        // follow the order of the pages.
        if (bEnabled && tabPosPK == -1) {
            tabs.add(GiftTab(TAB_TYPE_PK, pkView!!))
            tabs = pageList
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Page type 5 reloads its tabs each time the view is attached.
        if (pageType == 5) refreshDataInner()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the combo timer and drops the runnable before removing the user observer, so no
        // callback touches the view after detach.
        binding.root.removeCallbacks(comboRunnable)
        comboRunnable = null
        countDownTimer?.cancel()
        BBAccount.instance.userSyncLiveData.removeObserver(userObserver)
    }


    /**
     * Tab keys are stored in GiftTab.key, GiftSelected.tab and the last_gift_tab preference, so
     * changing a value changes saved data.
     */
    companion object {
        private const val TAB_TYPE_CLASSIC = 0
        const val TAB_TYPE_PK = 1
        private const val TAB_TYPE_INTEREST = 2
        private const val TAB_TYPE_CP = 3
        private const val TAB_TYPE_SPECIAL = 4
        private const val TAB_TYPE_PACK = 5
    }

    fun getBlankView(): View {
        return binding.blankView
    }

    fun onClassicItemClick(
        adapter: BaseQuickAdapter<GiftItemData, *>?,
        pos: Int,
        pagePos: Int,
        type: Int
    ) {

        // The checks run in order: forbid tips, a locked noble gift, then a locked guard gift
        // (posting event 6010). A gift already marked selected passes the lock checks, so it can
        // still be deselected.
        adapter ?: return
        val gift = adapter.getItem(pos) as GiftItemData

        if(!TextUtils.isEmpty(gift.forbidTips)){
            BdUtilHelper.showToast(context, gift.forbidTips)
            return
        }

        if(!gift.hasSelected
            && gift.bolNoble == 1
            && gift.bolLock  == 1
        ){
            BdUtilHelper.showToast(context, "成为" + gift.nobleName + "贵族，才可解锁赠送该礼物")
            return
        }

        if(!gift.hasSelected
            && gift.bolGuard == 1
            && gift.bolLock  == 1
        ){
            //显示打开守护的dialog
            var  msg = EventBusMessage(6010, null)
            EventBus.getDefault().post(msg)
            return
        }


        // Types 6, 7 and 8 are never selected. Type 6 asks the listener to reset the tab, type 7
        // passes the gift on only when coins cover its price and otherwise offers recharge, and
        // type 8 posts event 3038.
        if(gift.type == 6){
            mListener?.onTabReset()
            return
        }

        if (gift.type == 7) {
            if (gift.price > coinNum) {
                DialogHelper.showTwoButtonDialog(
                    context, null,
                    resources.getString(R.string.no_enough_prompt),
                    {
                        openProfile()
                    }, null,
                    resources.getString(R.string.live_to_charge), null, true
                )
            } else
                mListener?.onGiftItemSelected(gift)
            return
        }else if (gift.type == 8){
            EventBus.getDefault().post(EventBusMessage(3038))
            return
        }

        // Clicking toggles the gift. Clicking the selected gift again clears its flag twice over
        // and ends with no selection.
        gift.hasSelected = !gift.hasSelected

        //取消上一次的选种状态
        val preSelosll = mGiftSelected
        if (preSelosll == null) {
            adapter.notifyItemChanged(pos)
        } else {
            var preSelHandled = false

            // A previous selection on the same tab and page is cleared inside this adapter.
            // Otherwise the pager adapter redraws the page that held it.
            if (preSelosll.tab == type
                && preSelosll.pageNum == pagePos) {
                adapter.data[mGiftSelected!!.position].hasSelected = false
                adapter.notifyItemChanged(mGiftSelected!!.position)
                adapter.notifyItemChanged(pos)
                preSelHandled = true
            }


            if (!preSelHandled) {
                adapter.notifyItemChanged( pos)
                mAdapter.updatePage(preSelosll.pageNum, preSelosll.tab)
            }
        }

        // The new selection goes through the mGiftSelected setter, then updateSendButton resets
        // the combo state.
        var newSelect: GiftSelected? = if (gift.hasSelected) {
            GiftSelected(null, gift, pos,pagePos,type)
        } else {
            null
        }
        mGiftSelected = newSelect
        updateSendButton()
    }

    fun onPackItemClick(
        adapter: BaseQuickAdapter<HitGift, *>?,
        pos: Int,
        pagePos: Int,
        pageType: Int
    ) {
        adapter ?: return
        val gift = adapter.getItem(pos) as HitGift
        when {
            // Pack gifts of type 3 are not selectable; only their tip, if any, is shown.
            gift.gift!!.type == 3 -> {
                if (!gift.giftTip.isNullOrBlank()) {
                    BdUtilHelper.showToast(context, gift.giftTip)
                }
                return
            }
        }

        gift.isSelected = !gift.isSelected

        var preSelHandled = false
        //取消上一次的选种状态
        val preSelosll = mGiftSelected
        if (preSelosll == null) {
            adapter.notifyItemChanged(pos)
        } else {
            // The size check stops a stale position from indexing past the current pack data after
            // a resync.
            if (preSelosll.tab == pageType && preSelosll.pageNum == pagePos && adapter.data.size > preSelosll.position) {

                adapter.data[preSelosll.position].isSelected = false
                adapter.notifyItemChanged(preSelosll.position)
                adapter.notifyItemChanged(pos)
                preSelHandled = true
            }


            if (!preSelHandled) {
                adapter.notifyItemChanged( pos)
                mAdapter.updatePage(preSelosll.pageNum, preSelosll.tab)
            }
        }

        val newSel = if (gift.isSelected) {
            // The pack gift goes in the first slot of GiftSelected, so getSendNum and the send
            // paths treat it as a pack send.
            GiftSelected(gift, null, pos,pagePos, pageType) as GiftSelected?
        } else {
            null
        }
        mGiftSelected = newSel
        updateSendButton()
    }

    fun setPageType(type : Int){
        pageType = type

        // The page type is copied into GiftConfig.count and the binding before any tab exists, so
        // later views read the new value.
        GiftConfig.count = pageType

        binding.giftCount = pageType
        //页面类型改变时同步更新经典礼物页
        try {
            // Updates an already built classic view. When no classic tab exists, as during init,
            // the exception from !! is swallowed and only the stored values change.
            var view = tabs.firstOrNull { it.key == TAB_TYPE_CLASSIC }!!.view as ClassicView
            view.mType = pageType
        } catch (e: Exception) {
        }
    }
}

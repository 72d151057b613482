/*
 * Builds a dialog where the host sets up a lottery: a tab grid, gift and reward choices, a reward
 * count and a password feed a start button that creates the draw on the server. onCreateView
 * inflates the binding, wires the listeners, then loads the config for the zId argument. That
 * config fills the tab grid and both choice popups. Each selection, tab click or text change ends
 * in refreshViewState, which recomputes the shown total and enables the start button.
 * createLottery checks coins and the maximum count before calling createDraw, and dismisses the
 * dialog on success.
 */
package cn.peldarel.baobao.live.lottery

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.data.DrawGift
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.DrawConfig
import cn.peldarel.baobao.live.data.DrawTab
import cn.peldarel.baobao.live.databinding.LotteryConfigLayoutBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class LotteryConfigDialog : BaseLotteryDialog() {

    lateinit var binding: LotteryConfigLayoutBinding

    /**
     * Current tab. Its type decides which extra input the start button needs: type 4 needs a
     * chosen gift and type 6 needs a password.
     */
    var selectedTab: DrawTab? = null

    var selectedGift: DrawGift? = null // gift as lottery
    /**
     * Chosen from config.drawReward. Its price times the typed count gives the shown total value.
     */
    var rewardGift: DrawGift? = null

    /**
     * Read from the arguments in loadConfig and sent with both service calls.
     */
    private var zId: Long = 0

    /**
     * Stays null until loadConfig succeeds, so the rules link and both popups do nothing before
     * then.
     */
    var config: DrawConfig? = null

    var giftPopup: LotteryChoicePopupWindow? = null
    var rewardPopup: LotteryChoicePopupWindow? = null

    val tabAdapter = CommonRecyclerViewAdapter<DrawTab>()

    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before initListeners, because every listener attaches to its
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.lottery_config_layout, container, false)

        // The tab adapter is attached before the config request starts, so the response fills a
        // grid that is already wired.
        initListeners()
        loadConfig()

        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun initListeners() {

        binding.rewardNum.addTextChangedListener(rewardNumWatcher)

        binding.password.addTextChangedListener(passwordWatcher)

        RxView.clicks(binding.rules).subscribe {
            //规则
            config?.let {
                it.drawRuleUrl?.let { url ->
                    BaseRouter.openWebPage(requireContext(), WebViewData(url))
                }
            }
        }

        RxView.clicks(binding.start).subscribe{
            createLottery()
        }

        RxView.clicks(binding.rewardNameLayout).subscribe{
            showRewardPopup()
        }

        RxView.clicks(binding.numberLayout).subscribe{
           showGiftPopup()
        }

        RxView.clicks(binding.rewardLayout).subscribe{
            KeyboardUtil.showKeyboard(context, binding.password)
        }


        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)

        binding.recyclerView.adapter = tabAdapter

        var delegate = CommonMultiTypeDelegate<DrawTab>()

        tabAdapter.setMultiTypeDelegate(delegate)

        delegate.registerType(DrawTab::class.java, R.layout.lottery_config_item)

        // A click on the tab of the current type is ignored. Otherwise the new tab is marked, the
        // old one is unmarked, and both items are redrawn.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            val tab = adapter.getItem(position) as DrawTab
            if (selectedTab?.type == tab.type) {
                return@setOnItemClickListener
            }
            tab.hasSelected = true

            if (selectedTab == null) {
                tabAdapter.notifyItemChangedWithData(tab)
            } else {
                selectedTab!!.hasSelected = false
                tabAdapter.notifyItemChangedWithData(tab)
                tabAdapter.notifyItemChangedWithData(selectedTab!!)
            }
            selectedTab = tab
            binding.drawTab = selectedTab

            refreshViewState()
        }
    }

    private fun showGiftPopup() {
        config?.let {
            if (it.drawGift != null) {
                // A new popup is built only when none exists or the old one is closed, so a click
                // while it is open does nothing.
                if (giftPopup == null || giftPopup?.isShowing == false) {
                    giftPopup = LotteryChoicePopupWindow(
                        requireContext(),
                        config!!.drawGift
                    )

                    giftPopup!!.getAdapter().setOnItemClickListener { adapter, view, position ->
                        selectedGift = config!!.drawGift[position]
                        binding.firstGift = selectedGift
                        giftPopup?.dismiss()
                        refreshViewState()
                    }

                    giftPopup!!.showAsDropDown(binding.firstGiftName,
                        resources.getDimensionPixelOffset(R.dimen.default_gap_32), 0)

                }
            }
        }
    }

    private fun showRewardPopup() {
        config?.let {
            if (it.drawReward != null) {
                if (rewardPopup == null || rewardPopup?.isShowing == false) {
                    rewardPopup = LotteryChoicePopupWindow(
                        requireContext(),
                        config!!.drawReward
                    )

                    rewardPopup!!.getAdapter().setOnItemClickListener { adapter, view, position ->
                        rewardGift = config!!.drawReward[position]
                        binding.secondGift = rewardGift
                        rewardPopup?.dismiss()
                        refreshViewState()
                    }

                    rewardPopup!!.showAsDropDown(binding.secondGiftName,
                        resources.getDimensionPixelOffset(R.dimen.default_gap_30), 0)

                }
            }
        }
    }

    private val rewardNumWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            // If the count is over the limit, the toast shows and the method returns before
            // refreshViewState. For example, with a limit of 100, typing 150 leaves the button as
            // it was.
            if (StringHelper.isNotEmpty(p0.toString())) {
                val number = p0.toString().trim().toInt()
                if (config != null && number > config!!.rewardMaxNum) {
                    BdUtilHelper.showToast(context, "礼物数量不允许超过${config!!.rewardMaxNum}个")
                    return
                }
            }

            refreshViewState()
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }
    }

    private val passwordWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            refreshViewState()
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

    }

    fun refreshViewState() {
        // Stays empty unless there is a reward gift, a typed count and a gift that GiftManager can
        // find. An empty total keeps the start button disabled.
        var totalValue = ""

        if (rewardGift != null && StringHelper.isNotEmpty(binding.rewardNum.text.toString())) {
            val giftName = GiftManager.getInstance().getGiftById(rewardGift!!.giftId)
            giftName?.let {
                // For example, a price of 10 and a count of "5" give "50".
                totalValue = (it.price * binding.rewardNum.text.trim().toString().toInt()).toString()
            }
        }

        binding.totalValue.text = totalValue

        // Tabs other than 4 and 6 add no extra requirement.
        val canClick = when(selectedTab?.type) {
            4 -> {
                selectedGift != null
            }
            6 -> {
                StringHelper.isNotEmpty(binding.password.text.toString())
            }
            else -> {
                true
            }
        }

        binding.start.isEnabled = StringHelper.isNotEmpty(totalValue) &&
                canClick
    }

    fun loadConfig() {

        // Without arguments no request is sent, and config stays null.
        if (arguments == null) {
            return
        }
        zId = requireArguments().getLong("zId")
        liveService.zgDrawConfig(zId!!).subscribe({
            // A server error only shows its user message, and the dialog stays in its unloaded
            // state.
            if (it.hasError) {
                BdUtilHelper.showToast(context, it.error.usermsg)
                return@subscribe
            }

            config = it

            // The first tab is selected ahead of time, so selectedTab is set before the user
            // clicks anything.
            var tab = config!!.drawTab[0]
            tab.hasSelected = true
            config!!.drawTab[0] = tab
            selectedTab = tab
            binding.drawTab = selectedTab


           tabAdapter.setNewData(config!!.drawTab)
       }, {
           BdUtilHelper.showToast(context, it.message ?: it.toString())
       })
    }

    private fun createLottery() {

        // If the count cannot be parsed, reward stays 0.
        var reward = 0
        try {
            reward = binding.rewardNum.text.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val totalValue = BBAccount.getUserProfile()!!.userZhibo.coinNum

        // Unlike the shown total, this also multiplies by giftNum. For example, a count of 5,
        // giftNum 2 and price 10 give 100.
        val totalCost = reward * rewardGift!!.giftNum *
                GiftManager.getInstance().getGiftById(rewardGift!!.giftId)!!.price

        // When coinNum is below the cost, a confirm dialog offers to open the pay page, and no
        // draw is created.
        if (totalValue < totalCost) {

            DialogHelper.showConfirmDialog(requireContext(),
                "",
                 resources.getString(R.string.lottery_no_enough_coin),

                Runnable {
                    ProfileRouter.openPayPage(
                        requireActivity(),
                        ProfileConfig.horoscopeResult
                    )
                }, null,resources.getString(cn.peldarel.adk.R.string.live_to_charge),
                resources.getString(cn.peldarel.adk.R.string.cancel),
                true)
            return
        }

        // This repeats the maximum count check, because the text watcher only warns and does not
        // stop the input.
        if (config!!.rewardMaxNum < reward) {
            BdUtilHelper.showToast(context, String.format(resources.getString(R.string.lottery_max_limit_tip), config!!.rewardMaxNum))
            return
        }

        // selectedGift?.giftId is sent as null when no gift was picked.
        liveService.createDraw(zId!!,
            selectedTab!!.type,
            rewardGift!!.giftId,
            reward,
            selectedGift?.giftId,
            binding.password.text.toString()).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(context, it.error.usermsg)
                return@subscribe
            }
            // The keyboard is hidden before dismiss, while the count field is still attached.
            KeyboardUtil.hideKeyboard(context, binding.rewardNum)
            dismiss()
        }, {
            BdUtilHelper.showToast(context, it.message ?: it.toString())
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(zId: Long):LotteryConfigDialog{
            val fragment = LotteryConfigDialog()
            val args = Bundle()
            // The key must match the "zId" that loadConfig reads.
            args.putLong("zId", zId)
            fragment.arguments = args
            return fragment
        }

    }
}

/*
 * Shows a guess-gift setup panel: it loads a GuessGiftInfo from LiveService, lists its gift
 * options, and lets the user pick a gift, then a box and a punish option from that gift's config,
 * before submitting. Setting mData fills the gift list. Selecting a gift through selectGift calls
 * setMConfig, which makes that gift the current mConfig and refills the box and punish lists from
 * it. A Timer auto-selects gifts in turn until any list item is clicked or the view detaches.
 * submitApply checks that all three choices exist, may ask the user to confirm the gift's price
 * first, and doSubmit sends the choice and reports success through mCallback.
 */
package cn.peldarel.baobao.live.guessgift

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.GuessGiftBox
import cn.peldarel.baobao.live.data.GuessGiftConfig
import cn.peldarel.baobao.live.data.GuessGiftInfo
import cn.peldarel.baobao.live.data.GuessGiftPunish
import cn.peldarel.baobao.live.databinding.GuessgiftInfoLayoutBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import java.util.Timer
import java.util.TimerTask

class GuessGiftInfoFragment : ConstraintLayout {
    private lateinit var binding: GuessgiftInfoLayoutBinding
    private lateinit var liveService: LiveService
    private lateinit var giftAdapter: CommonRecyclerViewAdapter<GuessGiftConfig>
    private lateinit var boxAdapter: CommonRecyclerViewAdapter<GuessGiftBox>
    private lateinit var punishAdapter: CommonRecyclerViewAdapter<GuessGiftPunish>
    /**
     * Currently selected gift config. It is null until a gift is picked, which submitApply treats
     * as no gift chosen. Its boxSel and punishSel hold the other two picks.
     */
    private var mConfig: GuessGiftConfig? = null
    /**
     * Non-null only while auto-cycling runs. Every click handler and onDetachedFromWindow cancel
     * it and set it to null, and the tick checks for null to drop ticks that were already posted.
     */
    private var timer: Timer? = null
    private val room: RoomData

    /**
     * Receives true after a successful submit. The code here never calls it on failure.
     */
    var mCallback: ICallback<Boolean>? = null

    /**
     * Setting this rebinds the info, replaces the gift list and adds the broadcasts to
     * broadcastView. loadData sets it after a response without error.
     */
    var mData: GuessGiftInfo? = null
        set(mData) {
            field = mData    
            binding.info = mData
            giftAdapter.setNewData(mData?.guessConfig)
            binding.broadcastView.addBroadcasts(mData?.broadcast)
        }

    /**
     * initView must run before loadData, because loadData uses liveService and its result goes
     * through the mData setter, which needs the binding and giftAdapter.
     */
    constructor(context: Context, room: RoomData) : super(context){
        this.room = room
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.guessgift_info_layout, this, true)
        initView()
        loadData()
    }

    private fun initView() {
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)

        var multiTypeDelegate = CommonMultiTypeDelegate<GuessGiftPunish>()
        multiTypeDelegate.registViewType(GuessGiftPunish::class.java, R.layout.guessgift_punish_item)
        punishAdapter = CommonRecyclerViewAdapter<GuessGiftPunish>()
        punishAdapter.setMultiTypeDelegate(multiTypeDelegate)
        binding.pulishRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.pulishRecyclerView.adapter = punishAdapter
        // Clicking the current punish option returns early, after the timer has already been
        // stopped. Otherwise each item's bolSelected is set so only the clicked id is marked, and
        // the list is written back to mConfig before rebinding.
        punishAdapter.setOnItemClickListener { adapter, view, position ->
            timer?.cancel()
            timer = null
            var item = adapter.getItem(position) as GuessGiftPunish

            if(item.punishId == mConfig?.punishSel?.punishId){
                return@setOnItemClickListener
            }

            item.bolSelected = true
            var punishList = adapter.data as MutableList<GuessGiftPunish>
            for(data in punishList){
                data.bolSelected = (data.punishId == item.punishId)
            }
            mConfig!!.punishList = punishList
            mConfig!!.punishSel = item
            binding.config = mConfig
            adapter.setNewData(punishList)
        }

        val giftDelegate = CommonMultiTypeDelegate<GuessGiftConfig>()
        giftDelegate.registViewType(GuessGiftConfig::class.java, R.layout.guessgift_gift_item)
        giftAdapter = CommonRecyclerViewAdapter<GuessGiftConfig>()
        giftAdapter.setMultiTypeDelegate(giftDelegate)
        binding.giftRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.giftRecyclerView.adapter = giftAdapter
        giftAdapter.setOnItemClickListener { adapter, view, position ->
            // The timer is cancelled before selectGift, so no later tick overrides this click's
            // selection.
            timer?.cancel()
            timer = null
            selectGift(position)
        }

        val multiTypeDelegate2 = CommonMultiTypeDelegate<GuessGiftBox>()
        multiTypeDelegate2.registViewType(GuessGiftBox::class.java, R.layout.guessgift_apply_box_item)
        boxAdapter = CommonRecyclerViewAdapter<GuessGiftBox>()
        boxAdapter.setMultiTypeDelegate(multiTypeDelegate2)
        binding.boxRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.boxRecyclerView.adapter = boxAdapter
        // Same flow as the punish list, but only boxSel is stored on mConfig. The flags are
        // changed on the list objects the adapter already holds.
        boxAdapter.setOnItemClickListener { adapter, view, position ->
            timer?.cancel()
            timer = null
            var item = adapter.getItem(position) as GuessGiftBox

            if(item.boxId == mConfig?.boxSel?.boxId){
                return@setOnItemClickListener
            }

            item.bolSelected = true
            var boxList = adapter.data as MutableList<GuessGiftBox>
            for(data in boxList){
                data.bolSelected = (data.boxId == item.boxId)
            }
            mConfig?.boxSel = item
            binding.config = mConfig
            adapter.setNewData(boxList)
        }

        RxView.clicks(binding.submitButton).subscribe {
            submitApply()
        }
        // cycles through the gifts every second until the user picks one
        var i = 0
        timer = Timer()
        // Period 1000 ms with no initial delay, so the first tick comes at once. If the data
        // hasn't loaded yet, that tick is skipped.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                binding.root.post {
                    if(timer == null || mData?.guessConfig.isNullOrEmpty()){
                        return@post
                    }
                    // Posted from the Timer's thread to the UI thread. i keeps growing, so the modulo wraps it
                    // to a valid index; with 3 gifts, ticks 0,1,2,3 pick 0,1,2,0. An empty or missing
                    // list skips the tick.
                    selectGift(i++ % mData!!.guessConfig!!.size)
                }
            }
        }, 0, 1000)
    }

    private fun loadData() {
        // A response with hasError shows the server's user message. The failure lambda does
        // nothing, so on a network error the panel stays empty.
        liveService.zgGuessgiftInfo().subscribe(
            { data->
                if (data.hasError) {
                    BdUtilHelper.showToast(context, data.error.usermsg)
                } else {
                    mData = data
                }
            },
            {
            }
        )
    }

    /**
     * Cancelling here stops the Timer's thread from posting more ticks after the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }

    /**
     * Replacing the gift resets the box and punish lists to that gift's own lists, so those picks
     * are scoped to the selected gift.
     */
    private fun setMConfig(config: GuessGiftConfig?) {
        mConfig = config
        binding.config = config
        punishAdapter.setNewData(config?.punishList)
        boxAdapter.setNewData(config?.boxList)
    }

    /**
     * Picking the already selected gift does nothing. The flags change at once, but mConfig and
     * the adapters change only in the posted block, so a second call made before that block runs
     * still compares against the old mConfig.
     */
    private fun selectGift(position1: Int) {
        var item = giftAdapter.getItem(position1) as GuessGiftConfig

        if(item.giftId == mConfig?.giftId){
            return
        }

        item.bolSelected = true
        var giftList = giftAdapter.data as MutableList<GuessGiftConfig>
        for(data in giftList){
            data.bolSelected = (data.giftId == item.giftId)
        }
        // Posted to the view's thread because the binding and adapters must be touched on the UI
        // thread.
        binding.root.post {
            setMConfig(item)
            giftAdapter.setNewData(giftList)
        }
    }

    /**
     * Checks run in the order gift, box, punish, and the first missing one shows its own tip and
     * stops.
     */
    private fun submitApply(){
        if(mConfig == null){
            BdUtilHelper.showToast(context, context.getString(R.string.guessgift_gift_tip))
            return
        }
        if(mConfig?.boxSel == null){
            BdUtilHelper.showToast(context, context.getString(R.string.guessgift_box_tip))
            return
        }
        if(mConfig?.punishSel == null){
            BdUtilHelper.showToast(context, context.getString(R.string.guessgift_punish_tip))
            return
        }

        // With fewer than 1 of this gift, the user must confirm through a dialog whose message is
        // built from the gift's name and price.
        if(mConfig!!.userGiftNum < 1){
            var msg = String.format(context.getString(R.string.guessgift_fail_tip), mConfig!!.gift!!.name, mConfig!!.gift!!.price)

            DialogHelper.showOkDialog(context, msg) {
                val price = mConfig!!.gift!!.price
                val user = BBAccount.instance.getUser()!!
                // If the price exceeds the user's coins, for example price 100 with 60 coins, the
                // pay page opens instead and nothing is submitted. With 100 coins or more,
                // doSubmit runs.
                if (price > user.userZhibo.coinNum) {
                    ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)
                } else {
                    doSubmit()
                }
            }
            return;
        }

        doSubmit();
    }

    private fun doSubmit() {
        // Requires mConfig with boxSel and punishSel set, as submitApply checks first. Sends the
        // room's zId with the three ids. mCallback gets true only when the response has no error.
        liveService.zgGuessgiftApply(room.zId, mConfig!!.giftId, mConfig!!.boxSel!!.boxId, mConfig!!.punishSel!!.punishId).subscribe(
            { data->
                if (data.hasError) {
                    BdUtilHelper.showToast(context, data.error.usermsg)
                } else {
                    BdUtilHelper.showToast(context, context.getString(R.string.guessgift_submit_tip))
                    mCallback?.callback(true)
                }
            },
            {
            }
        )
    }
}

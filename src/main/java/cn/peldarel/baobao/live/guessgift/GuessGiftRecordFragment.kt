/*
 * Shows a room's guess-gift records in two tabs, the room's records and the user's own, and each
 * tab has its own paged recycler list. Each list's delegate refreshes and loads more pages through
 * LiveService.zgGuessgiftRecord with a type code: 2 for the room list and 1 for the user list. A
 * successful refresh result is cast to GuessGiftRecord and cached for its tab. The header binding
 * (status, record, broadcasts) shows only the selected tab's cached record. Switching tabs with
 * the radio group rebinds from that cache and sends no new request.
 */
package cn.peldarel.baobao.live.guessgift

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.GuessGiftRecord
import cn.peldarel.baobao.live.data.GuessGiftRecordItem
import cn.peldarel.baobao.live.databinding.GuessgiftRecordLayoutBinding
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.HashMap

class GuessGiftRecordFragment(context: Context,private val room: RoomData) : ConstraintLayout(context) {

    private var binding: GuessgiftRecordLayoutBinding
    private var liveService: LiveService? = null

    // 0: room records, 1: the user's own records
    private var currentTab = 0

    /**
     * roomRecord and mineRecord keep the last successful refresh of each tab, and currentRecord is
     * whichever one is bound now; each stays null until that tab's refresh succeeds.
     */
    private var roomRecord: GuessGiftRecord? = null
    private var mineRecord: GuessGiftRecord? = null
    private var currentRecord: GuessGiftRecord? = null

    init {
        // Inflating with attachToParent true makes the layout this view's content, and it must run
        // before initView because initView reads binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.guessgift_record_layout,this,true)

        initView()
    }

    private fun initView() {
        // Must be created before the delegates below are set up, because their refresh and
        // loadMore dereference liveService with !!.
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        // Any checked id other than radio_mine selects tab 0, the room records.
        binding.giftRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if(checkedId == R.id.radio_mine) {
                setMCurrentTab(1)
            }else{
                setMCurrentTab(0)
            }
        }


        binding.anchorRecyclerview.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        val anchorDelegate = object : RecyclerLogicDelegate<GuessGiftRecordItem>(binding.anchorRecyclerview) {

            override fun loadMore(page: IPage<GuessGiftRecordItem>): Observable<out IPageWapper<GuessGiftRecordItem>> {
                val map = HashMap<String,String>()
                map["zId"] = room.zId.toString()
                map["type"] = "2"
                // The paging key and value come from the page the delegate passes in, and both are
                // asserted non-null.
                map[page.pageKey!!] = page.pageValue!!
                return liveService!!.zgGuessgiftRecord(map);
            }

            override fun refresh(): Observable<out IPageWapper<GuessGiftRecordItem>> {
                return liveService!!.zgGuessgiftRecord(room.zId,2)
            }

            override var mRefreshDoneConsumer: Consumer<in IPageWapper<GuessGiftRecordItem>>? = Consumer {
                handleRefreshDone(it)
            }

            private fun handleRefreshDone(it: IPageWapper<*>) {
                if (it.hasError) {
                    BdUtilHelper.showToast(this@GuessGiftRecordFragment.context, it.error.usermsg);
                } else {
                    // The cast assumes a successful refresh response is a GuessGiftRecord; on
                    // error only a toast is shown and the cached room record keeps its old value.
                    setMRoomRecord(it as GuessGiftRecord)
                }
            }

        }
        val anchorTypeDelegate = CommonMultiTypeDelegate<GuessGiftRecordItem>()
        anchorTypeDelegate.registViewType(GuessGiftRecordItem::class.java, R.layout.guessgift_record_item)
        anchorDelegate.setup(anchorTypeDelegate);

        binding.mineRecyclerview.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        val userDelegate = object : RecyclerLogicDelegate<GuessGiftRecordItem>(binding.mineRecyclerview) {

            override fun loadMore(page: IPage<GuessGiftRecordItem>): Observable<out IPageWapper<GuessGiftRecordItem>> {
                val map = HashMap<String,String>()
                map["zId"] = room.zId.toString()
                map["type"] = "1"
                map[page.pageKey!!] = page.pageValue!!
                return liveService!!.zgGuessgiftRecord(map);
            }

            override fun refresh(): Observable<out IPageWapper<GuessGiftRecordItem>> {
                return liveService!!.zgGuessgiftRecord(room.zId,1)
            }

            override var mRefreshDoneConsumer: Consumer<in IPageWapper<GuessGiftRecordItem>>? = Consumer {
                handleRefreshDone(it)
            }

            private fun handleRefreshDone(it: IPageWapper<*>) {
                if (it.hasError) {
                    BdUtilHelper.showToast(this@GuessGiftRecordFragment.context, it.error.usermsg);
                } else {
                    // As in the room list, but the result goes into mineRecord.
                    setMMineRecord(it as GuessGiftRecord)
                }
            }

        }
        val userTypeDelegate = CommonMultiTypeDelegate<GuessGiftRecordItem>()
        userTypeDelegate.registViewType(GuessGiftRecordItem::class.java, R.layout.guessgift_record_item)
        userDelegate.setup(userTypeDelegate);
    }

    private fun setMCurrentTab(i: Int) {
        currentTab = i
        // status switches the layout to the chosen tab, and setMData then binds that tab's cached
        // record, which is null if its refresh has not yet succeeded.
        binding.status = currentTab
        setMData(if(currentTab == 0) roomRecord else mineRecord)
    }

    private fun setMData(record: GuessGiftRecord?) {
        currentRecord = record
        binding.record = currentRecord
        // Passes the new record's broadcast list, or null when no record is cached.
        binding.broadcastView.addBroadcasts(currentRecord?.broadcast)
    }

    private fun setMMineRecord(it: GuessGiftRecord?) {
        mineRecord = it
        // A refresh that finishes while the other tab is selected is only cached, and it is shown
        // when the user switches to this tab.
        if(currentTab == 1) {
            setMData(mineRecord)
        }
    }

    private fun setMRoomRecord(it: GuessGiftRecord?) {
        roomRecord = it
        if(currentTab == 0) {
            setMData(roomRecord)
        }
    }
}

/*
 * Shows a lucky-event dialog as a two-page ViewPager, with an intro page that shows event data and
 * a record/rule page. createContentView inflates the layout and creates the adapter. setupContent
 * depends on both of these: it builds the two pages, applies the initial mode, event and room, and
 * wires the back and guide clicks. updateEvent passes each event to the intro page and refreshes
 * the title image from page and status. On the first event it also decides whether the intro page
 * stays in the pager.
 */
package cn.peldarel.baobao.live.luckyevent

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.WheelLuckyEvent
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LuckyeventDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.widget.CommonViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import java.util.LinkedList

@SuppressLint("CheckResult")
class LuckyEventDialog constructor(
    context: Context,
    private val room: RoomData?,
    private val event: WheelLuckyEvent,
    private val mode: Int
) : WheelBaseDialog(context) {

    /**
     * Assigned in createContentView; reading it before that throws.
     */
    lateinit var mBinding: LuckyeventDialogBinding

    /**
     * Created in createContentView and used with !! in setupContent and updateEvent, so both need
     * that call to have run first.
     */
    private var adapter: CommonViewAdapter? = null
    private var introView: LuckyEventIntroView? = null
    private var recordRuleView: LuckyEventRecordRuleView? = null


    /**
     * Set once from mode in setupContent; updateTitleImage treats the values 1 and 2 as separate
     * title styles.
     */
    var page: Int = 0
        private set
    private var luckyEvent: WheelLuckyEvent? = null
    private var currentRoom: RoomData? = null
        set(value) {
            field = value
            introView?.setRoom(value)
        }


    private fun updateTitleImage() {
        // Page 1 picks one of the first two images by status. Page 2 with status 1 picks the third
        // image, and every other combination falls through to the last.
        if (page == 1 && luckyEvent?.status == 1) {
            introView?.mTitle?.setImageResource(R.drawable.bg_sh_bt_an)
        } else if (page == 1) {
            introView?.mTitle?.setImageResource(R.drawable.bg_sh_bt)
        } else if (page == 2 && luckyEvent?.status == 1) {
            introView?.mTitle?.setImageResource(R.drawable.bg_hj_bt)
        } else {
            introView?.mTitle?.setImageResource(R.drawable.bg_hj_bt2)
        }
    }

    private fun handleBack() {
        // From the second pager item, back returns to the first item instead of closing the
        // dialog.
        if (mBinding.viewpager.currentItem == 1) {
            mBinding.viewpager.currentItem = 0
        } else {
            dismiss()
        }
    }

    fun updateEvent(newEvent: WheelLuckyEvent?) {
        // If both the stored and the new event are null, the statuses compare equal and nothing is
        // rearranged.
        val isSame = luckyEvent?.status == newEvent?.status
        // Pages are only rearranged when the first event arrives
        val update = !isSame && luckyEvent == null

        luckyEvent = newEvent
        introView?.setData(newEvent)

        // Runs after luckyEvent is replaced, so the title reflects the new status.
        updateTitleImage()

        if (update) {
            // Statuses 1 and 2 keep the intro page at the front; any other status removes it,
            // leaving only the record/rule page.
            if (newEvent?.status == 1 || newEvent?.status == 2) {
                if (!adapter!!.containsView(introView)) {
                    adapter!!.insertView(0, introView)
                }
            } else {
                adapter!!.removeView(introView)
            }
        }

    }


    override fun setupContent() {
        introView = LuckyEventIntroView(mode, context)
        recordRuleView = LuckyEventRecordRuleView(mode, context)

        val lists = LinkedList<View>().also {
            it.add(introView!!)
            it.add(recordRuleView!!)
        }
        adapter!!.setViews(lists)

        mBinding.viewpager.adapter = adapter

        page = mode
        // page must be set before this call, because updateEvent redraws the title from it.
        updateEvent(event)
        currentRoom = room

        // Both back buttons share handleBack, while the guide button on the intro page jumps to
        // the second pager item.
        RxView.clicks(recordRuleView!!.mBackView).subscribe { handleBack() }
        RxView.clicks(introView!!.mBackView!!).subscribe { handleBack() }
        RxView.clicks(introView!!.mGuideView!!).subscribe { mBinding.viewpager.currentItem = 1 }


    }

    override fun createContentView() {
        setHeight(
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_936)
        )
        // Inflated without a parent; its root then becomes the dialog content.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.luckyevent_dialog,
            null,
            false
        )
        contentRoot = mBinding.root
        adapter = CommonViewAdapter()
    }


}

/*
 * A paged list of PkRankTop rows, filled through LiveService by a RecyclerLogicDelegate that calls
 * one endpoint for refresh and for each further page. Tapping a row opens its user's profile.
 * Tapping btn_live posts an EventBus message 3001 carrying the row's room zId. The back button
 * reports true to mCallback, and the title setter writes into titleView.
 */
package cn.peldarel.baobao.live.pkrank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.PkRankTop
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkLogsuccessivetopBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

class LogSuccessiveTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    LinearLayout(context, attrs) {
    var mBinding: PkLogsuccessivetopBinding
    var mDelegate: RecyclerLogicDelegate<PkRankTop>
    /**
     * The owner sets this callback; while it is null, back clicks have no effect.
     */
    var mCallback: ICallback<Boolean>? = null
    var mLiveService: LiveService
    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_logsuccessivetop,
            this, true)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding.recylerview.layoutManager = LinearLayoutManager(context)
        // Refresh calls the endpoint with no arguments; loadMore sends the page's key and value as
        // a single map entry and needs both to be non-null.
        mDelegate = object : RecyclerLogicDelegate<PkRankTop>(mBinding.recylerview) {
            override fun refresh(): Observable<out IPageWapper<out PkRankTop>> {
                return mLiveService.zgPkrankLogsuccessivetop()
            }

            override fun loadMore(page: IPage<out PkRankTop>): Observable<out IPageWapper<out PkRankTop>> {
                val map = HashMap<String, String>()
                map[page.pageKey!!] = page.pageValue!!
                return mLiveService.zgPkrankLogsuccessivetop(map)
            }
        }
        // Registers pk_rank_log_successive_item as the only row layout, used for PkRankTop items.
        val delegate = CommonMultiTypeDelegate<PkRankTop>().apply {
            registViewType(PkRankTop::class.java, R.layout.pk_rank_log_successive_item)
        }
        mDelegate.setup(delegate)
        mDelegate.mAdapter.addClickableViewId(R.id.btn_live)
        // A null item does nothing; otherwise the profile opens for the item's user.
        mDelegate.mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PkRankTop?
            item?.apply {
                // 123 is the request code passed to the profile page
                ProfileRouter.openProfileByUserBase(this@LogSuccessiveTopView.context, user, 123)
            }
        }
        mDelegate.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PkRankTop?
            item?.room
            // asks the live page to switch to this item's room
            val event = EventBusMessage(3001).apply {
                // The row must have a room with it; a null item or room throws here before
                // anything is posted.
                data1 = item!!.room!!.zId
            }
            EventBus.getDefault().post(event)
        }
        // Back clicks only report through mCallback; the view does not hide or remove itself.
        RxView.clicks(mBinding.backButton).subscribe {
            mCallback?.callback(true)
        }
    }

    /**
     * The setter stores the value and copies it straight to titleView, so a null title shows empty
     * text.
     */
    var title: String? = null
        set(value) {
            field = value
            mBinding.titleView.text = value
        }
}

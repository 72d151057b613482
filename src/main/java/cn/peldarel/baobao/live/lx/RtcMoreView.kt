/*
 * A panel that lists users from the live service and lets the viewer apply for each one, or cancel
 * that application. A RecyclerLogicDelegate loads the first page through rtcReclist on refresh. It
 * loads later pages by sending the page's key and value as a query, and the adapter carries one
 * fixed header. Tapping a child view in a row calls rtcApply or rtcCancel, depending on the row's
 * status, and updates that row in place once the server accepts. Tapping the transparent area asks
 * mCallback to dismiss, and refreshList reloads the list.
 */
package cn.peldarel.baobao.live.lx

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LxRecItem
import cn.peldarel.baobao.live.databinding.RtcMoreHeaderLayoutBinding
import cn.peldarel.baobao.live.databinding.RtcMoreLayoutBinding
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import java.util.HashMap

class RtcMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created once per view from the shared Retrofit client and used for paging, applying and
     * cancelling.
     */
    private var liveService: LiveService = RetrofitClient.retrofit.create(
        LiveService::class.java
    )
    /**
     * Inflated with attachToParent true, so the layout is already a child of this view before init
     * runs and reads binding.
     */
    private var binding: RtcMoreLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.rtc_more_layout,
        this,
        true
    )

    /**
     * Assigned in init, which is why this non-null var needs no initialiser.
     */
    private var recyclerDelegate: RecyclerLogicDelegate<LxRecItem>

    public var mCallback: IRtcEventCallback? = null

    /**
     * Reads always return the layout's back button, whatever was assigned.
     */
    public var backView: View? = null
        get() {
            return binding.btnBack
        }

    init {
        // A tap on the transparent area asks the host to close the panel. Nothing happens if no
        // callback is set.
        RxView.clicks(binding.transView).subscribe {
            mCallback?.onDismiss()
        }

        binding.reclist.layoutManager = LinearLayoutManager(context)
        recyclerDelegate = object :
            RecyclerLogicDelegate<LxRecItem>(binding.reclist) {

            // Example: a page with key "page" and value "2" sends the query {page=2}. Both must be
            // non-null, or !! throws.
            override fun loadMore(page: IPage<out LxRecItem>): Observable<out IPageWapper<out LxRecItem>>? {
                val query: MutableMap<String, String> = HashMap<String, String>()
                query.put(page.pageKey!!, page.pageValue!!)
                return liveService.rtcReclist(query)
            }

            // Refresh passes no paging parameters, unlike loadMore.
            override fun refresh(): Observable<out IPageWapper<out LxRecItem>>? {
                return liveService.rtcReclist()
            }
        }
        val multiTypeDelegate = CommonMultiTypeDelegate<LxRecItem>()
        multiTypeDelegate.registViewType(LxRecItem::class.java, R.layout.lx_rec_item_layout)
        recyclerDelegate.setup(multiTypeDelegate)

        // The header is inflated without a parent, and only its root view is kept.
        recyclerDelegate.mAdapter.addHeaderView(
            DataBindingUtil.inflate<RtcMoreHeaderLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.rtc_more_header_layout,
                null,
                false
            ).root
        )
        // Clicks on child views inside a row are routed to onItemClicked with the row's position.
        recyclerDelegate.mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                onItemClicked(position)
            }

        })

    }

    /**
     * Chooses the call from the row's current status, so any status other than 4 sends an
     * application. Both calls use the row user's uId. An error reply and a failed request each end
     * in a toast.
     */
    private fun onItemClicked(i: Int) {
        val item = recyclerDelegate.mAdapter.getItem(i) as LxRecItem
        //4申请麦位中
        if (item.status == 4) {
            val t = liveService.rtcCancel(item.user.userBase.uId)
            t.subscribe(
                { data: CommonData ->
                    if (data.hasError) {
                        BdUtilHelper.showToastMessage(getContext(), data.error.usermsg)
                    } else {
                        // Reset only after the server confirms, so a failed cancel leaves the row
                        // as it was.
                        item.status = 0
                        recyclerDelegate.mAdapter.notifyItemChangedWithData(item)
                    }
                },
                {
                    // Errors are shown as a toast.
                    BdUtilHelper.showToastMessage(getContext(), it.message ?: it.toString())
                })
        } else {
            val t = liveService.rtcApply(item.user.userBase.uId)
            t.subscribe(
                { data: CommonData ->
                    if (data.hasError) {
                        BdUtilHelper.showToastMessage(getContext(), data.error.usermsg)
                    } else {
                        // Marks the row as applying, so the next tap on it cancels instead.
                        item.status = 4
                        recyclerDelegate.mAdapter.notifyItemChangedWithData(item)
                    }
                },
                {
                    // Errors are shown as a toast.
                    BdUtilHelper.showToastMessage(getContext(), it.message ?: it.toString())
                }
            )
        }
    }

    /**
     * Reloads from refresh() rather than appending to the list. The false flag is passed to
     * doRefresh as it stands.
     */
    public fun refreshList() {
        recyclerDelegate.doRefresh(false)
    }
}

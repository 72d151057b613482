/*
 * Hosts a paged list of recommended users, each of which can be applied to or cancelled with one
 * tap. The init block inflates the layout and wires a RecyclerLogicDelegate. Its refresh fetches
 * the list with no parameters, and its loadMore passes the page key and value. A click on any
 * child view in a row goes to onItemClicked. That method calls rtcApply or rtcCancel on the same
 * service and updates that row's status in place.
 */
package cn.peldarel.baobao.live.widget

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
import cn.peldarel.baobao.live.databinding.LxReclistHeaderLayoutBinding
import cn.peldarel.baobao.live.databinding.LxReclistLayoutBinding
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable
import java.util.HashMap

class LxRecView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
       /**
        * One service instance is shared by list loading and by the apply and cancel calls.
        */
       private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
       private val binding: LxReclistLayoutBinding
       /**
        * Declared nullable but assigned in init, so the non-null assertions elsewhere depend on
        * init having run.
        */
       private var recyclerDelegate: RecyclerLogicDelegate<LxRecItem>? = null
       private var cancelView: View? = null
       /**
        * Status 4 marks a row as already applied, so a click cancels it; any other status sends an
        * apply. Example: status 4 leads to rtcCancel and then 0, while status 0 leads to rtcApply
        * and then 4.
        */
       private fun onItemClicked(position: Int) {
              val data = recyclerDelegate!!.mAdapter.getItem(position) as LxRecItem
              if (data.status == 4) {

                     // A failed request leaves status and row untouched, and the error is shown
                     // to the user.
                     liveService.rtcCancel(data.user.userBase.uId).subscribe({
                            if (it.hasError) {
                                   BdUtilHelper.showToast(context, it.error.usermsg)
                            } else {
                                   data.status = 0
                                   recyclerDelegate!!.mAdapter.notifyItemChangedWithData(data)
                            }
                     }, {
                            // A transport error falls back to the exception's string form when it
                            // has no message.
                            BdUtilHelper.showToast(context, it.message ?: it.toString())
                     })
              } else {
                     liveService.rtcApply(data.user.userBase.uId).subscribe({
                            if (it.hasError) {
                                   BdUtilHelper.showToast(context, it.error.usermsg)
                            } else {
                                   data.status = 4
                                   recyclerDelegate!!.mAdapter.notifyItemChangedWithData(data)
                            }
                     }, {
                            BdUtilHelper.showToast(context, it.message ?: it.toString())
                     })
              }
       }

       /**
        * Returns the cancel view from the inflated layout binding.
        */
       fun getCancelView(): View {
              return binding.cancel
       }

       fun refreshList() {
              recyclerDelegate?.doRefresh(false)
       }

       fun setCancelView(cancelView: View?) {
              this.cancelView = cancelView
       }

       init {

              // Passing this with attachToParent true makes the inflated layout a child of this
              // ConstraintLayout.
              binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lx_reclist_layout, this, true)
              binding.reclist.layoutManager = LinearLayoutManager(context)
              recyclerDelegate = object : RecyclerLogicDelegate<LxRecItem>(binding.reclist) {
                     // The non-null assertions throw if the page has no key or no value.
                     override fun loadMore(page: IPage<out LxRecItem>): Observable<out IPageWapper<out LxRecItem>> {
                            val paramMap = HashMap<String, String>()
                            paramMap[page.pageKey!!] = page.pageValue!!
                            return liveService.rtcReclist(paramMap)
                     }

                     override fun refresh(): Observable<out IPageWapper<out LxRecItem>> {
                            return liveService.rtcReclist()
                     }
              }
              val multi = CommonMultiTypeDelegate<LxRecItem>()
              // Every item is LxRecItem, so the list uses a single row layout.
              multi.registViewType(LxRecItem::class.java, R.layout.lx_rec_item_layout)
              recyclerDelegate!!.setup(multi)
              // The header is inflated with no parent and attached only through the adapter.
              recyclerDelegate!!.mAdapter.addHeaderView(DataBindingUtil.inflate<LxReclistHeaderLayoutBinding>(LayoutInflater.from(context), R.layout.lx_reclist_header_layout, null, false).root)
              // Any clickable child in a row triggers the same apply or cancel toggle, whichever
              // child was tapped.
              recyclerDelegate!!.mAdapter.setOnItemChildClickListener { adapter, view, position ->
                     onItemClicked(position)
                     Unit
              }

       }
}

/*
 * Shows a scrollable list of records in a dialog, loaded page by page through
 * LiveService.zRedMylist. onCreate reads the redId argument, sets the dialog height and creates
 * the service. onCreateView inflates the binding and calls initView. initView sets up a
 * RecyclerLogicDelegate: refresh asks for the first page, and loadMore sends the previous page's
 * key and value as the only query parameter. Tapping the check view of a record whose status is 1
 * opens the result list for that record's redId.
 */
package cn.peldarel.baobao.live.redpacket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.RedDataItem
import cn.peldarel.baobao.live.databinding.RedRecordDialogBinding
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable

class RedRecordDialog : BaseDialogFragment() {
    private var logicDelegate: RecyclerLogicDelegate<RedDataItem>? = null
    private var redId = 0
    private var liveService: LiveService? = null
    lateinit var mBinding: RedRecordDialogBinding
    /**
     * Must run after mBinding is inflated, because it attaches the layout manager and adapter to
     * mBinding.recyclerView. The refresh and loadMore calls also need liveService to exist
     * already.
     */
    fun initView() {
        setCancelOnTouchOutside(true)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false)

        val commonMultiTypeDelegate = CommonMultiTypeDelegate<Any>()
        commonMultiTypeDelegate.registViewType(RedDataItem::class.java, R.layout.red_record_item)

        logicDelegate = object : RecyclerLogicDelegate<RedDataItem>(mBinding.recyclerView) {
            override fun refresh(): Observable<out IPageWapper<out RedDataItem>>? {
                return liveService!!.zRedMylist()

            }

            override fun loadMore(page: IPage<out RedDataItem>): Observable<out IPageWapper<out RedDataItem>>? {
                val param: MutableMap<String, String> = HashMap()
                // Both the key and the value are non-null asserted, so a page without them throws.
                // A page with key k and value v becomes the one-entry map {k=v}.
                param[page.pageKey!!] = page.pageValue!!
                return liveService!!.zRedMylist(param)
            }

        }
        logicDelegate!!.setup(commonMultiTypeDelegate)

        // Registers the check view id with the adapter; the child-click listener set below handles
        // taps on it.
        logicDelegate!!.mAdapter.addClickableViewId(R.id.check)
        logicDelegate!!.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RedDataItem
            // Only records with status 1 open the result list; taps on records with any other
            // status are ignored.
            if (item.status == 1) {
                LiveRouter.showRedResultListById(this.requireContext(), item.redId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redId = this.requireArguments().getInt("redId")

        setCancelOnTouchOutside(true)
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_788))
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.red_record_dialog, container, false)
        initView()
        return mBinding.root
    }

}

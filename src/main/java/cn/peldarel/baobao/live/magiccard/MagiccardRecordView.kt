/*
 * Shows a paged list of magic-card records in one of two modes picked by mType: 0 loads send
 * records, and any other value loads compose records. initView sets the empty text, top margin and
 * item layout for the mode. It then builds a RecyclerLogicDelegate whose refresh and loadMore call
 * the matching LiveService endpoint. After each refresh without error, the result is cast to
 * MagicCardRecord, and the empty label shows only when its record list is null or empty.
 */
package cn.peldarel.baobao.live.magiccard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.MagicCardRecord
import cn.peldarel.adk.data.MagicCardRecordItem
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MagiccardRecordBinding
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class MagiccardRecordView(private var mType: Int, context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle){
    /**
     * Inflated with attach set to true, and declared before init, so the layout already sits
     * inside this view when initView runs.
     */
    private var mBinding: MagiccardRecordBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.magiccard_record, this, true)

    var mDelegate: RecyclerLogicDelegate<MagicCardRecordItem>? = null

    val mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    init {
        initView()
    }

    private fun initView() {
        mBinding.tvEmpty.text = if (mType == 0) resources.getString(R.string.magiccard_sendrecord_none) else resources.getString(R.string.magiccard_composerecord_none)
        (mBinding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin = if (mType == 0) 0 else resources.getDimensionPixelOffset(R.dimen.default_gap_14)

        mBinding.recylerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val delegate = CommonMultiTypeDelegate<MagicCardRecordItem>()
        delegate.registViewType(MagicCardRecordItem::class.java, if (mType == 0) R.layout.magiccard_record_item else R.layout.magiccard_compose_item)
        mDelegate = object : RecyclerLogicDelegate<MagicCardRecordItem>(mBinding.recylerview) {
            override fun loadMore(page: IPage<out MagicCardRecordItem>): Observable<out IPageWapper<out MagicCardRecordItem>> {
                val map = HashMap<String, String>()
                // The page's key and value become the only request parameter, and a null key or
                // value throws here.
                map[page.pageKey!!] = page.pageValue!!
                return if (mType == 0) {
                    mLiveService.zgMagiccardSendrecord(map)
                } else {
                    mLiveService.zgMagiccardComposerecord(map)
                }
            }

            override fun refresh(): Observable<out IPageWapper<out MagicCardRecordItem>> {
                return if (mType == 0) {
                    // Refresh passes no paging map, so the first page comes from the endpoint's
                    // defaults.
                    mLiveService.zgMagiccardSendrecord()
                } else {
                    mLiveService.zgMagiccardComposerecord()
                }
            }

            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out MagicCardRecordItem>>? = Consumer {
                // On error the empty label keeps whatever visibility it had before.
                if (it.hasError) {
                    return@Consumer
                }
                // Both endpoints must emit MagicCardRecord, or this cast throws
                // ClassCastException.
                val record = it as MagicCardRecord
                mBinding.tvEmpty.visibility = if (!record.list?.record.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
        mDelegate!!.setup(delegate)
    }

}

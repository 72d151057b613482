/*
 * Shows one magic card rank list that loads itself. It inflates its layout into this view, sets up
 * a RecyclerView with a single item type and, on construction, requests the send or compose rank
 * from LiveService according to mode. A successful response replaces the adapter's data and shows
 * or hides the empty-state text.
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
import cn.peldarel.adk.data.MagicCardRankItem
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MagiccardRankBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

// mode 0 shows the send rank, any other value the compose rank
class MagiccardRankView constructor(
    private var mode: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Property initializers run before the init block, so binding, adapter and mLiveService are
     * ready when initRecyclerView and loadData are called. attachToRoot true makes the inflated
     * layout a child of this view.
     */
    private val binding: MagiccardRankBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.magiccard_rank,
        this,
        true
    )
    private val adapter = CommonRecyclerViewAdapter<MagicCardRankItem>()
    val mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    init {
        initRecyclerView()
        loadData()
    }

    private fun initRecyclerView() {
        binding.emptyText.text = if (mode == 0) {
            resources.getString(R.string.magiccard_sendrecord_none)
        } else {
            resources.getString(R.string.magiccard_composerecord_none)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val delegate = CommonMultiTypeDelegate<MagicCardRankItem>()
        // Every MagicCardRankItem row uses magiccard_rank_item, and it is the only type
        // registered.
        delegate.registViewType(MagicCardRankItem::class.java, R.layout.magiccard_rank_item)
        adapter.setMultiTypeDelegate(delegate)
        binding.recyclerView.adapter = adapter
    }

    private fun loadData() {
        if (mode == 0) {
            mLiveService.zgMagiccardSendrank()
                .subscribe({
                    // When hasError is set, the adapter and empty text are left untouched. Request
                    // failures go to the empty error consumer and change nothing either.
                    if (!it.hasError) {
                        adapter.setNewData((it.rankList))
                        // A null list counts as empty: null == true is false, so the empty text
                        // becomes VISIBLE, as it does for an empty list. Only a list with at least
                        // one entry hides it.
                        binding.emptyText.visibility =
                            if (it.rankList?.isNotEmpty() == true) View.GONE else View.VISIBLE
                    }
                }, {

                })
        } else {
            mLiveService.zgMagiccardComposerank()
                .subscribe({
                    if (!it.hasError) {
                        adapter.setNewData(it.rankList)
                        binding.emptyText.visibility =
                            if (it.rankList?.isNotEmpty() == true) View.GONE else View.VISIBLE
                    }
                }, {

                })
        }

    }
}

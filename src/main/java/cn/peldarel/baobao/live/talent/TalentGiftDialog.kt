/*
 * Shows a four-column grid of gifts in a dialog and reports the one the user adds to an
 * ITalentListener. newInstance stores a target id and an optional id array in the arguments,
 * onCreate reads them back, and onCreateView builds the grid before filling it from GiftManager.
 * Each TalentGift carries two flags: bolAdded marks the gift matching targetId, and bolSelected
 * marks those listed in ids. Tapping a row moves the selection, while tapping its add button flags
 * that gift, notifies the listener and closes the dialog.
 */
package cn.peldarel.baobao.live.talent

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.TalentGift
import cn.peldarel.baobao.live.databinding.TalentGiftBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class TalentGiftDialog : BaseDialogFragment() {
    /**
     * Filled in the same order as the rows handed to the adapter, so an adapter position indexes
     * straight into this list.
     */
    private val gifts = mutableListOf<TalentGift>()

    private lateinit var adapter: CommonRecyclerViewAdapter<TalentGift>
    private var listener: ITalentListener? = null
    private lateinit var liveService: LiveService

    lateinit var mBinding: TalentGiftBinding
    private var targetId = 0
    /**
     * Gift ids to show as selected on open; null means none are.
     */
    private var ids: IntArray? = null

    companion object {
        @JvmStatic
        fun newInstance(targetId: Int, ids: IntArray?): TalentGiftDialog {
            val fragment = TalentGiftDialog()
            val bundle = Bundle()
            bundle.putInt("targetId", targetId)
            bundle.putIntArray("ids", ids)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        targetId = requireArguments().getInt("targetId")
        ids = requireArguments().getIntArray("ids")
        // Fixed height from a dimension resource, stored in the base class's height field.
        height = resources.getDimensionPixelOffset(R.dimen.default_gap_610)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.talent_gift, container, false)
        // setupRecycler must run first, because loadGifts calls into the lateinit adapter it
        // creates.
        setupRecycler()
        loadGifts()
        return mBinding.root
    }

    private fun loadGifts() {
        val giftList = ArrayList<GiftItemData>()
        val giftArray = GiftManager.getInstance().normalGifts
        giftArray.forEach {
            // Only gifts of type 0 or 1 are offered; GiftManager gifts of any other type are
            // dropped.
            if (it.type == 0 || it.type == 1)
                giftList.add(it)
        }
        giftList.forEach {
            // With targetId 5 and ids [3, 5], gift 5 is both added and selected, gift 3 is only
            // selected, and all other gifts are neither.
            val bolAdded = it.giftId == targetId
            // A null ids array leaves every gift unselected.
            val bolSelected = ids?.contains(it.giftId) == true
            gifts.add(TalentGift(it, bolAdded, bolSelected))
        }
        adapter.setNewData(gifts)
    }

    fun setupRecycler() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        val typeDelegate = CommonMultiTypeDelegate<TalentGift>().apply {
            registViewType(TalentGift::class.java, R.layout.talent_gift_item)
        }
        adapter = CommonRecyclerViewAdapter<TalentGift>().apply {
            multiTypeDelegate = typeDelegate
        }
        mBinding.recyclerView.adapter = adapter
        // Registers the add button so that taps on it go to the child click listener below.
        adapter.addClickableViewId(R.id.add)
        adapter.setOnItemChildClickListener { _, v, p ->
            val item = adapter.getItem(p) as TalentGift
            when (v.id) {
                R.id.add -> {
                    addGift(item, p)
                }
            }
        }
        adapter.setOnItemClickListener { _, _, p ->
            val item = adapter.getItem(p) as TalentGift
            selectGift(item, p)
        }
        RxView.clicks(mBinding.backImage).subscribe {
            dismiss()
        }
    }

    private fun addGift(gift: TalentGift, p: Int) {
        // No adapter refresh happens here because the dialog closes straight after. With no
        // listener set, the gift is still flagged and the dialog still closes.
        gifts[p].bolAdded = true
        listener?.onGiftSelected(gift)
        dismiss()
    }

    private fun selectGift(item: TalentGift, p: Int) {
        // A gift that is already added can't be selected.
        if (item.bolAdded) return
        // Single choice by gift id: clicking gift 7 sets bolSelected on entries with id 7 and
        // clears it on all others, so several gifts preselected from ids collapse to one.
        gifts.forEach {
            it.bolSelected = it.gift.giftId == item.gift.giftId
        }
        // Refreshes the whole list because any row may have lost its selection.
        adapter.notifyDataSetChanged()
    }

    fun setListener(listener: ITalentListener) {
        this.listener = listener
    }


}

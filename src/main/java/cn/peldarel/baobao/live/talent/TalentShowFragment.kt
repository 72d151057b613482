/*
 * Shows one talent list as a vertical RecyclerView and lets the user delete, edit, add and open or
 * close its items through LiveService calls. onCreateView builds the service, inflates the
 * binding, wires the adapter in initView and only then calls loadData, because the talentList
 * setter dereferences the adapter. A loaded or changed list is written back to the binding and
 * reported to the parent fragment through ITalentCallback. The parent fragment is expected to
 * implement ITalentCallback; edits are handed to it as a tab change rather than handled here.
 */
package cn.peldarel.baobao.live.talent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.TalentItem
import cn.peldarel.baobao.live.data.TalentList
import cn.peldarel.baobao.live.databinding.TalentShowBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class TalentShowFragment() : BaseFragment() {

    // The system recreates a fragment through the empty constructor (rotation, process restore),
    // so the room id is kept in the arguments and the callback is the dialog that holds the pager.
    constructor(talentId: Long) : this() {
        arguments = Bundle().apply { putLong("zId", talentId) }
    }

    /**
     * Re-evaluated on every access, so a parent that does not implement ITalentCallback fails with
     * a ClassCastException at the first use, not at attach time.
     */
    val callback: ITalentCallback get() = parentFragment as ITalentCallback

    /**
     * requireArguments throws if no arguments were set; a Bundle without the key yields 0.
     */
    private val talentId: Long get() = requireArguments().getLong("zId")

    lateinit var mBinding: TalentShowBinding

    private var adapter: CommonRecyclerViewAdapter<TalentItem>? = null

    private var liveService: LiveService? = null

    private var loadDisposable: Disposable? = null

    // Setting the list also refreshes the adapter and the binding
    var talentList: TalentList?=null
        set(talents) {
            field = talents
            // Assumes initView has already created the adapter, so assigning before onCreateView
            // reaches loadData would throw.
            adapter !!.setNewData(talents?.giftList)
            mBinding.talentList = talents
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created first because initView's handlers and loadData both dereference liveService with
        // !!.
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.talent_show, container, false)

        initView()

        loadData()

        return mBinding.root
    }

    override fun onDestroyView() {
        // Stops a pending list load from writing into a binding whose view is gone.
        loadDisposable?.dispose()
        super.onDestroyView()
    }

    private fun showError(e: Throwable) {
        context?.let { ToastUtil.showToast(it, e.message ?: e.toString()) }
    }


    private fun initView(){
        mBinding.talentListView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)

        val typeDelegate = CommonMultiTypeDelegate<TalentItem>()
        typeDelegate.registViewType(TalentItem::class.java, R.layout.talent_show_item)
        adapter = CommonRecyclerViewAdapter()
        adapter !!.setMultiTypeDelegate(typeDelegate)

        mBinding.talentListView.adapter = adapter

        adapter !!.addClickableViewId(R.id.delete)
        adapter !!.addClickableViewId(R.id.edit)
        // The lambda's adapter parameter shadows the field; position indexes its current data, so
        // the item is the row whose button was tapped.
        adapter !!.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener {
            adapter , view, position ->
            var m:TalentItem = adapter.getItem(position) as TalentItem
            if(view.id == R.id.delete){
                confirmDelete(m, position)
            } else  if(view.id == R.id.edit){
                editTalent(m)
            }
        }

        // The emitted click value is passed through and ignored by each handler.
        RxView.clicks(mBinding.titleView).subscribe{ showDescDialog(it) }
        RxView.clicks(mBinding.iconView).subscribe{ onBackClick(it) }
        RxView.clicks(mBinding.descView).subscribe{ onAddClick(it) }
        RxView.clicks(mBinding.actionButton).subscribe{ openTalent(it)  }
    }

    private fun showDescDialog(any: Any?){
        TalentDescDialog().showNow(requireActivity()!!.supportFragmentManager, "TalentDescDialog")
    }

    private fun onBackClick(any: Any?){
        callback !!.onRefresh()
    }

    private fun onAddClick(any: Any?){
        addTalent()
    }

    private fun confirmDelete(item:TalentItem, position:Int){
        // The tip is formatted with the item's content; deleteTalent runs only from the confirm
        // action.
        DialogHelper.showConfirmDialog(requireContext(), null, String.format(getString(R.string.talent_delete_tip),item.content), Runnable {
            this.deleteTalent(item, position)
        }, null, getString(R.string.talent_delete))
    }

    private fun deleteTalent(item:TalentItem, position:Int){
        liveService !!.zTalentDelete(item.gTId).subscribe(Consumer {
            if(it.hasError){
                ToastUtil.showToast(requireContext(), it.error.usermsg)
                return@Consumer
            }
            ToastUtil.showToast(requireContext(), getString(R.string.talent_deleted))
            // The item is removed from the model, then the adapter is told about that single
            // position, and the parent receives the shortened list.
            talentList !!.giftList.remove(item)
            mBinding.talentList = talentList
            adapter !!.notifyItemRemoved(position)
            callback !!.onListLoaded(talentList!!)
        }, Consumer {
            showError(it)
        })
    }

    private fun openTalent(any: Any){
        // Sends status 1 and mirrors it locally only after a response without an error flag, so
        // the binding never shows an unconfirmed state.
        liveService !!.zTalentOpen(talentId, 1).subscribe(Consumer {
            if(it.hasError){
                ToastUtil.showToast(requireContext(), it.error.usermsg)
                return@Consumer
            }
            ToastUtil.showToast(requireContext(), getString(R.string.talent_opened))
            talentList !!.technologyStatus = 1
            mBinding.talentList = talentList
        }, Consumer {
            showError(it)
        })
    }

    private fun addTalent(){
        // The add control doubles as a close switch: while the list is open (status 1) and has
        // items, a tap sends status 0 and returns instead of adding.
        if(talentList?.technologyStatus == 1 && (talentList?.giftList?.isNotEmpty() == true)){
            liveService !!.zTalentOpen(talentId, 0).subscribe(Consumer {
                if(it.hasError){
                    ToastUtil.showToast(requireContext(), it.error.usermsg)
                    return@Consumer
                }
                talentList !!.technologyStatus = 0
                mBinding.talentList = talentList
            }, Consumer {
                showError(it)
            })
            return
        }

        // Caps the list at six entries, e.g. six items shows the limit tip, five goes on to the
        // editor.
        if(talentList?.giftList != null && talentList!!.giftList.size >= 6 ){
            ToastUtil.showToast(requireContext(), getString(R.string.talent_max_tip))
            return
        }

        // A null item tells the editor that a new entry is being created rather than an existing
        // one changed.
        editTalent(null)
    }

    private fun editTalent(item:TalentItem?){
        // Hands the item to the parent, which switches to tab index 1; the fragment keeps no
        // editing state itself.
        callback!!.onTabChanged(1, item)
    }

    private fun loadData(){
        loadDisposable = liveService !!.zTalentlist(talentId).subscribe(Consumer {
            if(it.hasError){
                // On a server error the list stays as it was and the parent is not notified.
                ToastUtil.showToast(requireContext(), it.error.usermsg)
                return@Consumer
            }
            // Each item's gift is resolved locally from its giftId before the list reaches the
            // adapter, so rows can bind gift details.
            for (talentItem in it.giftList) {
                talentItem.gift = GiftManager.getInstance().getGiftById(talentItem.giftId)
            }
            // Going through the setter refreshes adapter and binding before the parent is told
            // about the list.
            talentList = it

            callback!!.onListLoaded(talentList!!)
        }, Consumer {
            showError(it)
        })
    }
}

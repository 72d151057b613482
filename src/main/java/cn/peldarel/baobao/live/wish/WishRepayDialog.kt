/*
 * Lets the user pick the wish's repay (the return offered for a wish) from the options in the
 * shared room view model's wish config, or type a custom one. onCreateView inflates the list and
 * calls initData, which fills repayList from the config and appends an editable custom item as the
 * last entry. Taps and focus changes go through onRepaySelected, which moves the isSelect flag and
 * records the choice in selectedRepay. save sends the chosen text to the server and publishes it
 * to wishViewModel.wishRepay, while onBack restores the last saved or initial choice; both then
 * switch the host to page 1.
 */
package cn.peldarel.baobao.live.wish

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.WishRepay
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.WishConfigRepayBinding
import cn.peldarel.baobao.live.repository.RoomViewModel
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * Lint's check for ignored Rx results is turned off because the click and request subscriptions
 * below drop their Disposables.
 */
@SuppressLint("CheckResult")
class WishRepayDialog(val callback: ISubFragmentCallback) : BaseFragment() {

    lateinit var liveService: LiveService
    lateinit var binding: WishConfigRepayBinding
    private lateinit var wishViewModel: RoomViewModel

    /**
     * The entry currently highlighted; updateSelected keeps it in step with binding.repay.
     */
    private var selectedRepay: WishRepay? = null
    /**
     * The entry that was marked selected in the config when the list was loaded; onBack and
     * clearInput fall back to it.
     */
    private var initialRepay: WishRepay? = null
    /**
     * Bound only on the first tap of the custom item, so it stays null until then.
     */
    private var editText: EditText? = null

    private var repayList : MutableList<WishRepay> = ArrayList()
    val adapter: CommonRecyclerViewAdapter<WishRepay> = CommonRecyclerViewAdapter()

    private fun initData() {
        liveService = RetrofitClient.retrofit.create(
            LiveService::class.java
        )

        // Requires wishInfo to be set before the view is created, or the non-null assertion
        // throws.
        for (repay in wishViewModel.wishInfo.value!!.wishConfig.wishRepay) {
            if (repay.isSelect == 1) {
                updateSelected(repay)
                initialRepay = repay
            }
            repayList.add(repay)
        }
        // trailing item lets the user type a custom repay text
        repayList.add(WishRepay(type = 1, maxRepayNum = wishViewModel.wishInfo.value!!.wishConfig.maxRepayNum))
        adapter.notifyDataSetChanged()

        wishViewModel.wishRepay.observe(this) {
            // The elvis operator runs clearInput only when the observed value is null.
            it?: clearInput()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int){
        val repay: WishRepay = adapter.getItem(i) as WishRepay
        if (repay == selectedRepay) return
        // The field is taken from the row that was tapped, so it is found inside that item view.
        if (repay.type == 1 && editText == null) {
            bindEditText(view.findViewById(R.id.wish_repay_et))
            editText!!.requestFocus()
        }
        onRepaySelected(repay)
    }

    private fun onBack() {
        KeyboardUtil.hideKeyboard(context, editText)

        // Works on the adapter's list from here on, so the isSelect flags set below are the ones
        // shown.
        repayList = adapter.data
        var finalSelect: WishRepay? = wishViewModel.wishRepay.value
        if (finalSelect == null) finalSelect = initialRepay

        // Choices are compared by text and type, not by object, so a saved custom "sing" equals
        // the custom item still holding "sing", and nothing is reset.
        if (finalSelect?.text == selectedRepay?.text && finalSelect?.type == selectedRepay?.type) {
            callback.onPageSelected(1)
            return
        }

        // Marks only the entry matching the saved choice; if there is no saved or initial choice,
        // every entry ends up with isSelect 0.
        for (i in repayList.indices) {
            if (repayList[i].text == finalSelect?.text &&
                finalSelect != null &&
                repayList[i].type == finalSelect.type) {

                repayList[i].isSelect = 1
                updateSelected(repayList[i])
            }
            else repayList[i].isSelect = 0
        }
        adapter.setNewData(repayList)
        callback.onPageSelected(1)
    }

    private fun save() {
        KeyboardUtil.hideKeyboard(context, editText)
        // With no choice, or a custom item left untyped, nothing is saved. Errors from the request
        // are shown as a toast.
        val text = selectedRepay?.text ?: return
        // Kept in a local so the callback uses the choice made at click time even if selection
        // changes while the request runs.
        val chosen = selectedRepay
        liveService.zgWishRepayfilter(text)
            .subscribe(
                { it1->
                    if (it1.hasError) {
                        BdUtilHelper.showToast(context, it1.error.usermsg)
                    } else {
                        // The choice is published to the shared view model only after the server
                        // accepts the text.
                        // The custom item is saved as a copy, so later typing does not change it.
                        wishViewModel.wishRepay.value = if (chosen?.type == 1) chosen.copy(text = text) else chosen
                        callback.onPageSelected(1)
                    }
                },
                { e ->
                    BdUtilHelper.showToast(context, e.localizedMessage ?: e.toString())
                }
            )
    }

    private fun onRepaySelected(repay: WishRepay) {
        // Returning early here also keeps the flag from being set and then cleared on the same
        // entry by the steps below.
        if (repay == selectedRepay) return
        if (repay.type == 0) {
            if (editText != null)  KeyboardUtil.hideKeyboard(context, editText!!)
        } else if (editText != null) KeyboardUtil.showKeyboard(context, editText!!)

        // The new entry is flagged before the old one is cleared, which matters only when they
        // differ, as guaranteed above.
        repay.isSelect = 1

        selectedRepay?.isSelect = 0

        adapter.notifyDataSetChanged()
        updateSelected(repay)
    }

    private fun clearInput(){
        // The custom item is always the last entry, so emptying it discards whatever was typed.
        repayList.last().text = null

        for (repay in repayList) {
            // Reselects the entry equal in text and type to initialRepay; with no initial choice,
            // all flags become 0.
            repay.isSelect = if (repay.text == initialRepay?.text &&
                                 initialRepay != null &&
                                 repay.type == initialRepay!!.type) 1 else 0
            if (repay.isSelect == 1) updateSelected(repay)
        }
        editText?.setText(null)
        adapter.setNewData(repayList)
    }

    private fun bindEditText(et: EditText?) {
        editText = et
        et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Typing always writes to the last entry, which initData made the custom item.
                val repay: WishRepay = adapter.data.last()
                repay.text = editable.toString()
                // The summary is refreshed only when the custom item is the selected one, so
                // typing does not override a preset choice.
                if (repay.isSelect == 1) {
                    updateSelected(repay)
                }
                adapter.notifyItemChangedWithData(repay)
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })
        // Focusing the field selects the custom item, which also shows the keyboard for it.
        et?.setOnFocusChangeListener { _, b -> if (b) onRepaySelected(repayList.last()) }
    }

    private fun updateSelected(repay: WishRepay) {
        selectedRepay = repay
        // The check keeps this from throwing if called before onCreateView assigns binding.
        if (this::binding.isInitialized) binding.repay = repay
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.wish_config_repay,
            container,
            false
        ) as WishConfigRepayBinding

        // Scoped to the activity, so the wish config and saved repay are shared with the other
        // pages.
        wishViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)

        binding.repayList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter.bindToRecyclerView(binding.repayList)

        adapter.setMultiTypeDelegate(object : CommonMultiTypeDelegate<WishRepay>() {
            override fun getItemType(item: WishRepay): Int {
                // The layout resource id doubles as the view type, giving the custom item its own
                // row layout.
                return if (item.type == 1) R.layout.wish_repay_customized else R.layout.wish_repay_item
            }
        })

        adapter.setOnItemClickListener { baseQuickAdapter, view, i -> onItemClick(baseQuickAdapter, view, i) }

        // initData later appends to this same repayList and calls notifyDataSetChanged instead of
        // passing a new list.
        adapter.setNewData(repayList)

        RxView.clicks(binding.tipText).subscribe { save() }
        RxView.clicks(binding.backImage).subscribe { onBack() }
        initData()
        return binding.root
    }

}

/*
 * Shows the red packet options from zRedInit in a two-column grid and sends the chosen one to the
 * room whose id comes from the "zId" argument. onCreate reads the room id, onCreateView builds the
 * views and listeners, and then the load starts. The stored RedInit, selectedItem and each item's
 * bolSelected and redUserNumSel hold the selection state shared by the grid, the radio group and
 * the send call. A radio button picks index 0 or 1 of the selected item's redUserNum, and that
 * count is sent with its redType.
 */
package cn.peldarel.baobao.live.redpacket

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.RedConfigItem
import cn.peldarel.baobao.live.data.RedInit
import cn.peldarel.baobao.live.databinding.RedConfigDialogBinding
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.common.webview.WebviewUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

class RedConfigDialog : BaseDialogFragment() {
    lateinit var mBinding: RedConfigDialogBinding
    private var adapter: CommonRecyclerViewAdapter<RedConfigItem>? = null
    private var selectedItem: RedConfigItem? = null
    private var roomId: Long = 0
    private var redInit: RedInit? = null

    private var liveService: LiveService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the dialog was created without an arguments bundle, so
        // callers must supply "zId".
        roomId = requireArguments().getLong("zId")
        setCancelOnTouchOutside(true)
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_788))

        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.red_config_dialog, container, false)
        // initViews must run before loadRedInit: updateRedList reaches the adapter through a safe
        // call, so a response arriving before the adapter exists would be dropped without notice.
        initViews()
        loadRedInit()
        return mBinding.root
    }

    private fun updateRedList(redInit: RedInit?) {
        // The response is kept so that item clicks, the radio listener and the rule link can read
        // and change the same redList.
        this.redInit = redInit
        adapter?.setNewData(redInit?.redList)
    }

    @SuppressLint("CheckResult")
    private fun loadRedInit() {
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        liveService!!.zRedInit().subscribe({
            if (it.hasError) {
                ToastUtil.showToast(requireContext(), it.error.usermsg)
                return@subscribe
            }
            // Defaults are set only while no response is stored yet. The first item is marked
            // selected and each item's count starts at redUserNum[0]. first() throws on an empty
            // redList, and [0] throws on an empty redUserNum.
            if(this.redInit==null){
                it.redList.first().bolSelected = true
                val redList = it.redList
                for(item in redList){
                    item.redUserNumSel = item.redUserNum[0]
                }
                setSelectedItem(it.redList.first())
            }
            updateRedList(it)
        }, { it.printStackTrace() })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        val item = adapter.getItem(pos) as RedConfigItem

        // Items are matched by coinNum, not by identity, so two items with the same coinNum would
        // both end up marked selected.
        redInit?.redList?.forEach {
            if (item.coinNum == it.coinNum) {
                it.bolSelected = true
            } else {
                it.bolSelected = false
            }
        }
        item.bolSelected = true
        setSelectedItem(item)
        // Setting the whole list again redraws every cell, so the old selection mark is cleared
        // along with the new one being drawn.
        this.adapter!!.setNewData(redInit?.redList)
    }

    @SuppressLint("CheckResult")
    private fun sendRedPacket() {
        // -1 means no radio button is checked, and nothing is sent.
        if (mBinding.radioGroup.checkedRadioButtonId == -1) {
            return
        }

        if (selectedItem == null){
            return
        }

        val item = selectedItem!!
        // radioOne checked gives index 0, any other checked button gives 1, so redUserNum needs
        // two entries.
        val index = if (mBinding.radioOne.isChecked) 0 else 1
        val redUserNum = item.redUserNum[index]

        liveService!!.zRedCreate(item.redType, redUserNum, roomId)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.showToast(requireContext(), it.error.usermsg)
                    return@subscribe
                }
                // The dialog closes only on success. A server error shows its message and leaves
                // the dialog open.
                dismiss()
            }, {
                it.printStackTrace()
                val msg = it.localizedMessage
                // The fragment may be detached when the error arrives, so the toast needs a live
                // context.
                val ctx = context
                if (ctx != null && msg != null) {
                    ToastUtil.showToast(ctx, msg)
                }
            })
    }

    fun initViews() {
        setCancelOnTouchOutside(true)
        getHeight()
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (redInit == null) {
                return@setOnCheckedChangeListener
            }

            val index = redInit!!.redList.indexOf(selectedItem)
            selectedItem!!.redUserNumSel =
                selectedItem!!.redUserNum[if (checkedId == R.id.radio_1) 0 else 1]
            redInit!!.redList[index] = selectedItem!!
            adapter!!.notifyItemChanged(index)
        }

        // Taps on cancelView send the packet, taps on confirmView open the rule page and taps on
        // titleView open the record dialog.
        RxView.clicks(mBinding.cancelView).subscribe {
            onSendClick()
        }

        RxView.clicks(mBinding.confirmView).subscribe {
            onRuleClick()
        }
        RxView.clicks(mBinding.titleView).subscribe {
            onGuideClick()
        }

        mBinding.listView.layoutManager = GridLayoutManager(requireContext(), 2)
        val tf = CommonMultiTypeDelegate<RedConfigItem>()
        tf.registViewType(RedConfigItem::class.java, R.layout.red_send_item)
        adapter = CommonRecyclerViewAdapter()
        adapter!!.multiTypeDelegate = tf
        adapter!!.setOnItemClickListener { adapter, view, pos ->
            onItemClick(
                adapter,
                view,
                pos
            )
        }
        mBinding.listView.adapter = adapter

    }

    private fun onSendClick() {
        sendRedPacket()
    }


    private fun onRuleClick() {
        // This does nothing if the rule view is tapped before redInit has loaded.
        val url = redInit?.ruleUrl ?: return
        WebviewUtil.openUrl(requireContext(), url)
    }

    private fun onGuideClick() {
        LiveRouter.showRedRecordDialog(requireContext())
    }

    private fun setSelectedItem(item: RedConfigItem) {
        selectedItem = item
        // Binding the item lets the layout show the current choice's fields.
        mBinding.item = item
    }
}

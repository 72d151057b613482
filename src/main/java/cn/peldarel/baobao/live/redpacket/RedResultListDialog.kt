/*
 * Shows a dialog listing red packet result entries in a RecyclerView, which either the close or
 * the confirm button dismisses. onCreate reads a redId and an optional serialized RedResult from
 * the arguments and sets the dialog's size and position. onCreateView builds the list and then
 * fetches it from LiveService only when no result was passed in. The adapter starts from the
 * passed list, or an empty one, and a fetched list replaces its contents.
 */
package cn.peldarel.baobao.live.redpacket

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.RedResult
import cn.peldarel.adk.data.RedResultItem
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.RedResultRedLayoutBinding
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class RedResultListDialog : BaseDialogFragment() {
    lateinit var mBinding: RedResultRedLayoutBinding
    private var adapter: CommonRecyclerViewAdapter<RedResultItem>? = null
    private var redResult: RedResult? = null
    private var relationService: RelationService? = null
    private var liveService: LiveService? = null
    /**
     * Read from the "redId" argument in onCreate, 0 when that argument is missing, and used only
     * for the fetch in initData.
     */
    private var redId = 0
    /**
     * Must run after initView because it pushes into the adapter with !!. A non-null redResult
     * from the arguments means the list is already shown, so no request is sent.
     */
    private fun initData() {
        if (redResult != null) {
            return
        }
        liveService!!.zRedResult(redId).subscribe(
            { result: RedResult ->
                if (result.hasError) {
                    // On a server error the user sees its message and the list keeps what it had.
                    ToastUtil.showToast(requireContext(), result.error.usermsg)
                } else {
                    adapter!!.setNewData(result.redList)
                }
            }) { t: Throwable? -> }
    }

    /**
     * When called from onCreate the adapter does not exist yet, so this only stores the result for
     * initView to read. Once the view exists it also refreshes the list.
     */
    private fun updateRedResult(result: RedResult?) {
        redResult = result
        if (adapter != null) {
            adapter!!.setNewData(result?.redList)
        }
    }

    fun initView() {
        RxView.clicks(mBinding.close).subscribe { onCloseClick(this@RedResultListDialog, it) }
        RxView.clicks(mBinding.confirm).subscribe { o -> onConfirmClick(this@RedResultListDialog, o) }
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        val delegate = CommonMultiTypeDelegate<RedResultItem>()
        delegate.registViewType(RedResultItem::class.java, R.layout.red_result_item)
        // Falls back to an empty list so the adapter always gets a list, even when no result was
        // passed.
        val redList = redResult?.redList ?: ArrayList()
        adapter = CommonRecyclerViewAdapter(redList)
        adapter!!.setMultiTypeDelegate(delegate)
        mBinding.recyclerView.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redId = requireArguments().getInt("redId", 0)
        updateRedResult(requireArguments().getSerializable("data") as RedResult?)
        relationService = RetrofitClient.retrofit.create(RelationService::class.java)
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        setCancelOnTouchOutside(true)
        // Together with the gravity and Y offset below, this places the dialog near the top,
        // centered horizontally, at a fixed width and downward offset taken from dimension
        // resources.
        setWidth(resources.getDimensionPixelOffset(R.dimen.default_gap_584))
        setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        setYOffset(resources.getDimensionPixelOffset(R.dimen.default_gap_215))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.red_result_red_layout, container, false)
        // initView must come first because initData uses the adapter created there.
        initView()
        initData()
        return mBinding.root
    }

    private fun onCloseClick(dialog: RedResultListDialog, it: Any) {
        dialog.dismiss()
    }

    private fun onConfirmClick(dialog: RedResultListDialog, o: Any) {
        dialog.dismiss()
    }
}

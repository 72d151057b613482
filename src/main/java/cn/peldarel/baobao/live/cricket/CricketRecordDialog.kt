/*
 * Shows a fixed-height dialog of the user's cricket records, built the same way as the rank
 * dialog. The binding is inflated in onCreateView. onViewCreated sizes the dialog, gets a
 * fragment-scoped CricketViewModel, sets up the list, observes recordData and then calls
 * loadRecord. Rows are either CricketRecord entries or String titles, and each kind has its own
 * layout. Unlike the rank dialog, no view model or lifecycle owner is handed to the binding.
 */
package cn.peldarel.baobao.live.cricket

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.CricketRecord
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.DialogCricketMyRecordBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class CricketRecordDialog : BaseDialogFragment() {

    private lateinit var mCricketViewModel: CricketViewModel
    lateinit var mBinding: DialogCricketMyRecordBinding
    private val adapter: CommonRecyclerViewAdapter<Any> = CommonRecyclerViewAdapter()

    private fun setupAdapter() {
        val multiDelegate = object : CommonMultiTypeDelegate<Any>() {
            // CricketRecord items get the record layout. Every other item, such as a String title
            // registered below, takes the type registered for its class.
            override fun getItemType(data: Any): Int {
                return when (data) {
                    is CricketRecord -> R.layout.item_cricket_record
                    else -> super.getItemType(data)
                }
            }
        }.apply {
            registViewType(String::class.java, R.layout.item_cricket_record_title)
        }
        adapter.setMultiTypeDelegate(multiDelegate)
        mBinding.recordRecycler.layoutManager = LinearLayoutManager(context)
        mBinding.recordRecycler.adapter = adapter
    }

    /**
     * Clears the LiveDialogStatics entry under the same simple-name key that
     * CricketRouter.showRecordDialog registered.
     */
    override fun onDialogDismiss(di: DialogInterface) {
        super.onDialogDismiss(di)
        LiveDialogStatics.unregister(CricketRecordDialog::class.java.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogCricketMyRecordBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_936))
        mCricketViewModel = ViewModelProvider(this).get(CricketViewModel::class.java)
        setupAdapter()
        // Each emission replaces the adapter's whole list with the nested wrappedList. Observing
        // with viewLifecycleOwner drops updates after the view is gone.
        mCricketViewModel.recordData.observe(viewLifecycleOwner) {
            adapter.setNewData(it.list.wrappedList)
        }
        mCricketViewModel.loadRecord()
        RxView.clicks(mBinding.backButton).subscribe {
            dismiss()
        }
    }
}

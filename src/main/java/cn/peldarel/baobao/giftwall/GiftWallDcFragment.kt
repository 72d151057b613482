/*
 * Shows one gift-wall collection for a given user as a three-column grid. It runs either as a
 * short dialog or full screen. newInstance packs the collection, user id and mode into arguments.
 * onCreateView builds the services and binding, and onViewCreated reads the arguments back and
 * sizes the window. setupViews builds the grid adapter and then starts the request, whose result
 * fills the header binding and the grid. Each step depends on fields set by the one before it:
 * userService, dcInfo and yUId are dereferenced with !!, and mDcAdapter is lateinit.
 */
package cn.peldarel.baobao.giftwall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.adk.core.NewBaseDialogFragment
import cn.peldarel.adk.data.DcGiftWallItem
import cn.peldarel.adk.data.GiftWallItem
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.GiftwallDcFragmentBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class GiftWallDcFragment : NewBaseDialogFragment() {

    /**
     * Read from arguments in onViewCreated; its dcId selects which collection is requested.
     */
    private var dcInfo: DcGiftWallItem? = null
    private var yUId: String? = null

    /**
     * True gives a fixed height and highlighted styling; false gives a full-height window with
     * dark status bar text.
     */
    private var isDialog: Boolean = false
    private lateinit var mDcAdapter: CommonRecyclerViewAdapter<GiftWallItem>

    lateinit var mBinding: GiftwallDcFragmentBinding

    private var commonService: CommonService? = null
    private var userService: UserService? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The services are created here, before onViewCreated reaches syncGiftWallInfo, which
        // dereferences userService with !!.
        commonService = RetrofitClient.retrofit
            .create(CommonService::class.java)
        userService = RetrofitClient.retrofit
            .create(UserService::class.java)
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.giftwall_dc_fragment,
            container, false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is a non-null cast, so arguments without "dcInfo" make it throw here.
        dcInfo = requireArguments().getSerializable("dcInfo") as DcGiftWallItem
        yUId = requireArguments().getString("yUId");
        isDialog = requireArguments().getBoolean("isDialog");
        // In dialog mode the height is a dimension resource; otherwise the window fills the
        // screen.
        setHeight(if (isDialog) resources.getDimensionPixelOffset(R.dimen.default_gap_900) else WindowManager.LayoutParams.MATCH_PARENT)
        if (!isDialog) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
        setupViews()
    }

    private fun setupViews() {
        mBinding.highlighted = isDialog
        RxView.clicks(mBinding.backImage)
            .subscribe { dismiss() }
        // The grid has three columns, so items fill left to right in rows of three.
        mBinding.dcList.layoutManager = GridLayoutManager(requireContext(), 3)
        val typeDelegate: CommonMultiTypeDelegate<GiftWallItem> =
            CommonMultiTypeDelegate<GiftWallItem>()
        typeDelegate.registViewType(GiftWallItem::class.java, R.layout.gift_dc_item)
        // The adapter has to exist before syncGiftWallInfo's result handler calls setNewData on
        // the lateinit field.
        mDcAdapter = CommonRecyclerViewAdapter<GiftWallItem>().apply {
            setMultiTypeDelegate(typeDelegate)
        }
        mBinding.dcList.adapter = mDcAdapter
        syncGiftWallInfo()
    }

    private fun syncGiftWallInfo() {
        // On success without hasError, both the header item and the grid are filled. When hasError
        // is set, nothing is shown; failures are only printed.
        userService!!.uGiftwallDcinfo(dcInfo!!.dcId, yUId!!)
            .subscribe({ dcinfo ->
                if (!dcinfo.hasError) {
                    mBinding.giftWallItem = dcinfo.dcInfo
                    mDcAdapter.setNewData(dcinfo.giftList)
                }
            }, { throwable -> throwable.printStackTrace() })
    }

    companion object {
        fun newInstance(
            dcInfo: DcGiftWallItem,
            yUId: String,
            isDialog: Boolean
        ): GiftWallDcFragment {
            // The bundle keys must match the ones read in onViewCreated.
            val fragment = GiftWallDcFragment()
            val bundle = Bundle()
            bundle.putSerializable("dcInfo", dcInfo)
            bundle.putString("yUId", yUId)
            bundle.putBoolean("isDialog", isDialog)
            fragment.arguments = bundle
            return fragment
        }
    }
}

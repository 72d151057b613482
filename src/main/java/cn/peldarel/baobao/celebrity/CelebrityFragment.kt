/*
 * Shows a horizontal carousel of celebrity items loaded from CommonService, either as a dialog or
 * at full height. onCreate reads the isDialog argument and creates the services, then onCreateView
 * inflates the binding and runs init, which sets up the list before requesting data.
 * centerPosition tracks the centered item: the selection listener moves the isCenter flag to each
 * newly centered item, and clicks either open that item's profile or step the carousel one item
 * toward the tapped side.
 */
package cn.peldarel.baobao.celebrity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.core.NewBaseDialogFragment
import cn.peldarel.adk.data.CelebrityItem
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.CelebrityFragmentBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.mengpeng.recyclerviewgallery.CarouselLayoutManager
import com.mengpeng.recyclerviewgallery.CarouselZoomPostLayoutListener
import com.mengpeng.recyclerviewgallery.CenterScrollListener
import com.mengpeng.recyclerviewgallery.ItemTransformation

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.sign

@SuppressLint("CheckResult")
class CelebrityFragment : NewBaseDialogFragment() {

    private lateinit var commonService: CommonService

    /**
     * A plain Java field so the ARouter injector can assign it; onCreate sets it again from the
     * arguments.
     */
    @JvmField
    @Autowired
    var mIsDialog = false

    private lateinit var userService: UserService;
    lateinit var mBinding: CelebrityFragmentBinding
    private lateinit var mCelebrityAdapter: CommonRecyclerViewAdapter<CelebrityItem>
    private lateinit var mLayoutManager: CarouselLayoutManager
    /**
     * Index of the item currently flagged isCenter, -1 until the list has loaded.
     */
    private var centerPosition = -1;

    companion object {
        @JvmStatic
        fun newInstance(isDialog: Boolean): CelebrityFragment {
            var fragment = CelebrityFragment();
            val bundle = Bundle();
            bundle.putBoolean("isDialog", isDialog)
            fragment.arguments = bundle
            return fragment
        }
    }


    private fun init() {
        mBinding.showEmpty = mIsDialog
        RxView.clicks(mBinding.avatarView).subscribe {
            dismiss()
        }
        // Has to run before the request, because the success callback uses mCelebrityAdapter,
        // which setupRecyclerView assigns.
        setupRecyclerView()
        commonService.appCelebritylist().subscribe({
            if (it.hasError) {
                ToastUtil.showToast(requireContext(), it.error.usermsg)
            }
            mBinding.celebrityList = it
            mCelebrityAdapter.setNewData(it.celebrityList)
            // Starts at the middle item: 5 items give index 2, 4 items also give 2, an empty list
            // gives 0.
            centerPosition = it.celebrityList.size / 2
            mBinding.recyclerView.smoothScrollToPosition(centerPosition)

        }) {
            // A failed request shows its localized message, or toString when there is none.
            ToastUtil.showToast(context, it.localizedMessage ?: it.toString())
        };
    }

    private fun setupRecyclerView() {
        mLayoutManager = CarouselLayoutManager(RecyclerView.HORIZONTAL);
        mBinding.recyclerView.layoutManager = mLayoutManager
        mLayoutManager.setPostLayoutListener(CarouselZoomPostLayoutListener())
        // Items shrink and shift sideways the farther they are from the center
        mLayoutManager.setPostLayoutListener { child, offsetCenterView, bool ->
            val f: Float =
                ((1.0f - 1.0f * 2.0 / PI * atan(abs(offsetCenterView.toDouble()) + 1.0)) * 2.0).toFloat()
            // At offset 0, atan(1) is π/4, so f is (1 − 0.5) × 2 = 1.0. At offset 1, f ≈ (1 −
            // 0.705) × 2 ≈ 0.59, and it keeps falling toward 0 as the offset grows. f1 is half the
            // width lost to that scale: a 200 px item at offset 1 gives 200 × 0.41 / 2 ≈ 41.
            val f1 = child.measuredWidth * (1.0f - f) / 2.0f
            // sign sends items on either side of center opposite ways and gives 0 at the center;
            // the 41 px example gives f2 ≈ ±102.5.
            val f2 = sign(offsetCenterView) * f1 * 2.5f
            ItemTransformation(f, f, f2, f1 * 0.35f, f)
        }

        mBinding.recyclerView.setHasFixedSize(true);
        val multiTypeDelegate = CommonMultiTypeDelegate<CelebrityItem>()
        multiTypeDelegate.registViewType(CelebrityItem::class.java, R.layout.celebrity_item)
        mCelebrityAdapter = CommonRecyclerViewAdapter<CelebrityItem>()
        mCelebrityAdapter.setMultiTypeDelegate(multiTypeDelegate);

        // Negative positions are ignored. The old center is found through the previous
        // centerPosition and cleared before the new item is flagged, so centerPosition has to be
        // updated last.
        mLayoutManager.addOnItemSelectionListener {
            if (it < 0 || it > mCelebrityAdapter.itemCount) {
                return@addOnItemSelectionListener
            }
            val centerItem = mCelebrityAdapter.getItemData(it) as CelebrityItem
            val last = mCelebrityAdapter.getItem(centerPosition) as CelebrityItem
            last.isCenter = false
            mCelebrityAdapter.notifyItemChangedWithData(last)

            centerItem.isCenter = true
            mCelebrityAdapter.notifyItemChangedWithData(centerItem)
            centerPosition = it

        };

        mBinding.recyclerView.adapter = mCelebrityAdapter

        mBinding.recyclerView.addOnScrollListener(CenterScrollListener());

        // With centerPosition 3, tapping item 3 opens its profile, tapping 0 scrolls only to 2,
        // and tapping 5 scrolls to 4; the bounds checks stop the step at either end.
        mCelebrityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CelebrityItem
            if (position == centerPosition) {
                ProfileRouter.openProfileByUserBase(requireContext(), item.user, 0)
            } else if (position < centerPosition && (centerPosition - 1) >= 0) {
                mBinding.recyclerView.smoothScrollToPosition(centerPosition - 1);
            } else if (position > centerPosition && (centerPosition + 1) < mCelebrityAdapter.itemCount) {
                mBinding.recyclerView.smoothScrollToPosition(centerPosition + 1);
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.MyDialog)
        commonService = RetrofitClient.retrofit.create(CommonService::class.java)
        userService = RetrofitClient.retrofit.create(UserService::class.java)

        // requireArguments throws when the fragment has no bundle; newInstance always supplies
        // one.
        mIsDialog = requireArguments().getBoolean("isDialog")
        if (mIsDialog.not()) {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.celebrity_fragment, container, false
        );
        init();
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only full-screen mode makes the status bar immersive with dark icons.
        if (!mIsDialog) {
            ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        }
    }
}

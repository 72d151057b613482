/*
 * Shows the red packets for the zId passed in the arguments in a horizontal gallery list whose
 * items shrink the further they sit from the centre, and counts their timers down. onCreate reads
 * zId and creates the services, onCreateView inflates the binding, initView builds the gallery and
 * adapter, then initData fetches the data and hands it to bindRedInfo and startCountDown. redItems
 * is shared with the closure classes, which change an entry and push the whole list back to the
 * adapter. Both dismiss and onDestroyView clear the LiveMessageManager flag set in initView and
 * cancel the countdown, and EventBus delivery is live only between onStart and onStop.
 */
package cn.peldarel.baobao.live.redpacket

import cn.peldarel.devlib.callback.ICallback
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.RedInfo
import cn.peldarel.baobao.live.data.RedInfoItem
import cn.peldarel.baobao.live.databinding.RedInfoDialogBinding
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("CheckResult")
class RedInfoDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateView before initView runs, because initView reads recyclerView from it.
     */
    lateinit var mBinding: RedInfoDialogBinding

    /**
     * Written by the gallery's selection listener with the centred adapter position.
     */
    private var selectedPosition = 0
    /**
     * Internal so the closure classes can refresh the list; stays null until initView runs.
     */
    internal var adapter: RedAdapter? = null

    //转盘控件的布局管理器
    private var galleryManager: GalleryLayoutManager? = null
    /**
     * Read from the "zId" argument in onCreate and used as the key for zRedInfo.
     */
    private var zId = 0L
    /**
     * Kept so dismiss and onDestroyView can cancel the running countdown collection; each
     * startCountDown call replaces it.
     */
    private var countDownJob: Job? = null

    //红包数据
    private var redInfo: RedInfo? = null

    /**
     * Created in onCreate; initData and the countdown dereference it with !!, so they must run
     * after onCreate.
     */
    internal var liveService: LiveService? = null
    private var relationService: RelationService? = null

    /**
     * Holds one wrapper per redList entry in server order; the closures index it by adapter
     * position, so its order must match the adapter's.
     */
    internal val redItems = mutableListOf<RedInfoItem>()


    @SuppressLint("CheckResult")
    private fun initData() {
        // An error body shows its user message and stops without binding; a throwable is only
        // printed.
        liveService!!.zRedInfo(zId).subscribe({
                if (it.hasError) {
                    ToastUtil.showToast(requireContext(), it.error.usermsg)
                    return@subscribe
                }
                bindRedInfo(it)
                startCountDown()
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Replaces the list with fresh wrappers; a null info or null redList leaves it empty.
     */
    internal fun bindRedInfo(info: RedInfo?) {
        this.redInfo = info
        redItems.clear()
        info?.redList?.let {
            it.forEach { red ->
                redItems.add(RedInfoItem(red))
            }
        }
        // Before initView the adapter is null, so only redItems is filled.
        adapter?.setItems(redItems)
    }

    internal fun startCountDown() {
        // Returns without starting a job when there is no info, the list is empty, or the largest
        // countdown is not positive.
        val redList = redInfo?.redList ?: return
        //获取最大的倒记时
        if (redList.isEmpty()) return
        // For countdowns 5, 12 and 0, maxDuration is 12, and that value is passed to the flow
        // builder.
        val maxDuration: Int = redList.maxOfOrNull { it.countdown } ?: return
        // The product is a Long, so there is no Int overflow; it is <= 0 exactly when maxDuration
        // <= 0.
        if (maxDuration * 1000L <= 0) {
            return
        }

        // Each emission lowers every countdown by one, even ones already at zero. Only items that
        // reach exactly 0 on this tick with signUpStatus 1 are collected. For example, a signed-up
        // item at 1 drops to 0 and is collected, then drops to -1 on the next tick and is not
        // collected again.
        countDownJob = flow(RedInfoDialogStartCountDownClosure(maxDuration)).flowOn(Dispatchers.Main).onEach {
            val list = mutableListOf<RedInfoItem>()
            //倒计时减一，收集已报名且倒计时到0的红包
            redItems.forEach { red ->
                red.item.countdown--
                if (red.item.countdown == 0 && red.item.signUpStatus == 1) {
                    list.add(red)
                }
            }
            if (list.size > 0) {
                //取结果
                list.forEach {
                    // Called directly for its result; an error skips only this item.
                    val redResult = liveService!!.getRedResult(it.item.redId)
                    if (redResult.hasError) {
                        return@forEach
                    }
                    // The wrapper is located by the redId that the result carries.
                    val index = redItems.indexOfFirst { st -> redResult.redId == st.item.redId }
                    redItems[index].result = redResult
                    adapter!!.setItems(redItems)
                }
            } else {
                // Refreshing on ticks with no results is what makes the decremented countdowns
                // show up.
                adapter!!.setItems(redItems)
            }
        }.onCompletion(RedInfoDialogStartCountDownClosure3()).launchIn(lifecycleScope)
    }

    /**
     * Mirrors onDestroyView; the ?. skips the cancel when no countdown was started.
     */
    override fun dismiss() {
        super.dismiss()
        LiveMessageManager.getInstance().mEnabled = false
        countDownJob?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LiveMessageManager.getInstance().mEnabled = false
        countDownJob?.cancel()
    }

    fun initView() {
        galleryManager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
        galleryManager?.let { manager ->
            //离中心越远的项缩得越小
            manager.setItemTransformer(object : GalleryLayoutManager.ItemTransformer {
                override fun transformItem(
                    layoutManager: GalleryLayoutManager?, item: View?, fraction: Float
                ) {
                    // A NaN fraction or a missing view leaves the item's scale untouched.
                    if (java.lang.Float.isNaN(fraction)) return
                    if (item == null) {
                        return
                    }
                    item.pivotX = item.width / 2.0f
                    item.pivotY = item.height / 2.0f
                    // A fraction of 0 gives scale 1.0, ±0.5 gives 0.9 and ±1 gives 0.8.
                    val s = 1 - Math.abs(fraction) * 0.2f
                    item.scaleX = s
                    item.scaleY = s
                }
            })

            mBinding.recyclerView.setHasFixedSize(true)
            manager.setOnItemSelectedListener(object : GalleryLayoutManager.OnItemSelectedListener {
                override fun onItemSelected(recyclerView: RecyclerView?, item: View?, position: Int) {
                    selectedPosition = position
                }
            })
            // The transformer and listener are set before attaching.
            manager.attach(mBinding.recyclerView)

            // Turned back off in dismiss and onDestroyView.
            LiveMessageManager.getInstance().mEnabled = true

            var delegate = CommonMultiTypeDelegate<Any>()
            delegate.registViewType(RedInfoItem::class.java, R.layout.red_info_item)
            val adapter = RedAdapter(requireContext())

            // The Boolean is ignored; any callback closes the dialog.
            adapter.callback = ICallback<Boolean> {
                dismiss()
            }
            this.adapter = adapter
            mBinding.recyclerView.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if there are no arguments; a missing key reads as 0.
        zId = requireArguments().getLong("zId")
        relationService = RetrofitClient.retrofit.create(RelationService::class.java)
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        setCancelOnTouchOutside(true)
        // Places the dialog at top centre on a transparent background, with a fixed height and y
        // offset taken from dimens.
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        setBackgroundRes(R.color.transparent)
        height = resources.getDimensionPixelOffset(R.dimen.default_gap_922)
        yOffset = resources.getDimensionPixelOffset(R.dimen.default_gap_215)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.red_info_dialog, container, false)
        initView()
        initData()
        return mBinding.root
    }


    @Subscribe
    fun onEvent(event: EventBusMessage) {
        // Only message type 3037 closes the dialog; all other messages are ignored.
        if (event.messageType == 3037) {
            dismiss()
            return
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps the two calls paired, so the dialog
        // is never registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

}

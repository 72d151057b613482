/*
 * Shows the outcome of one draw, identified by drawId. A frame animation plays while the result
 * loads, then the winner list is shown. onCreateView runs initViews first, which builds the list
 * header, the adapter and the click handlers. It then runs initData, which requests the result and
 * starts the animation. A successful response binds the header and fills the adapter. When the
 * animation stops, showResults swaps the animation and rules link for the records link and the
 * list. The header's hall button notifies a weakly held page listener and closes the dialog.
 */
package cn.peldarel.baobao.live.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.widget.FasterAnimation
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.DrawHitUser
import cn.peldarel.baobao.live.data.DrawResultData
import cn.peldarel.baobao.live.data.MoreOptionType
import cn.peldarel.baobao.live.databinding.LotteryResultHeaderBinding
import cn.peldarel.baobao.live.databinding.LotteryResultLayoutBinding
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

/**
 * 开奖结果
 */
class LotteryResultDialog : BaseLotteryDialog() {

    /**
     * Held weakly so the dialog does not keep the page listener alive. If it is null or already
     * collected, the hall button only dismisses.
     */
    var listenerRef: WeakReference<LivingPageListener>? = null
    // 奖励id
    private var drawId: Int = 0
    /**
     * Created in startAnimation; stopAnimation does nothing while it is still null.
     */
    private var animation: FasterAnimation? = null;
    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    /**
     * Holds DrawHitUser rows. The header view is added to it only after the first successful
     * response.
     */
    val adapter = CommonRecyclerViewAdapter<DrawHitUser>()

    // 开奖列表
    var drawResult: DrawResultData? = null
    /**
     * Inflated in initViews before initData subscribes, so the response callback can bind to it.
     */
    lateinit var headerBinding: LotteryResultHeaderBinding
    lateinit var binding: LotteryResultLayoutBinding
    private var viewCache: HashMap<*, *>? = null

    /**
     * The frames play in array order; startAnimation passes them to FasterAnimation with 120 as
     * the second argument.
     */
    private val diceFrames = intArrayOf(
        R.drawable.hezi_01,
        R.drawable.hezi_02,
        R.drawable.hezi_03,
        R.drawable.hezi_04,
        R.drawable.hezi_05,
        R.drawable.hezi_06,
        R.drawable.hezi_07,
        R.drawable.hezi_08,
        R.drawable.hezi_09,
        R.drawable.hezi_10,
        R.drawable.hezi_11,
        R.drawable.hezi_12,
        R.drawable.hezi_13,
        R.drawable.hezi_14,
        R.drawable.hezi_15,
        R.drawable.hezi_16,
        R.drawable.hezi_17,
        R.drawable.hezi_18,
        R.drawable.hezi_19
    )

    companion object {
        @JvmStatic
        fun newInstance(drawId: Int) = LotteryResultDialog().apply {
            arguments = Bundle().apply {
                putInt("drawId", drawId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            drawId = it.getInt("drawId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<LotteryResultLayoutBinding>(
            inflater,
            R.layout.lottery_result_layout, container, false
        )
        // The order matters: initViews must create headerBinding and attach the adapter before
        // initData's callback uses them.
        initViews()
        initData()
        return binding.root
    }

    private fun initViews() {
        // Inflated with no parent so it can be attached later as the adapter header; the parent
        // check in initData relies on this.
        headerBinding = DataBindingUtil.inflate<LotteryResultHeaderBinding>(
            LayoutInflater.from(context),
            R.layout.lottery_result_header, null, false
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        val multiTypeInterface: CommonMultiTypeDelegate<DrawHitUser> = CommonMultiTypeDelegate()
        // Maps the DrawHitUser class to the lottery_result_item layout, so each winner row uses
        // that layout.
        adapter.setMultiTypeDelegate(multiTypeInterface)
        multiTypeInterface.registerType(
            DrawHitUser::class.java,
            R.layout.lottery_result_item
        )
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {

                val item = adapter!!.getItem(position) as DrawHitUser
                // Opens the profile of the clicked winner using that row's userInfo.
                ProfileRouter.openProfileByUserBase(
                    requireContext(),
                    item.userInfo,
                    123
                )
            }
        }
        RxView.clicks(headerBinding.gotoHallButton).subscribe(object : Consumer<Any> {
            override fun accept(t: Any?) {
                listenerRef?.let {
                    it.get()?.onMoreOption(MoreOptionType.LOTTERY_HALL, true)
                }
                dismiss()
            }
        })
        RxView.clicks(binding.logsView).subscribe(object : Consumer<Any> {
            override fun accept(t: Any?) {
                // The records page opens only once drawResult has loaded; clicks made earlier do
                // nothing.
                drawResult?.let {
                    it.drawRecordUrl
                    BaseRouter.openWebPage(
                        requireContext(),
                        WebViewData(it.drawRecordUrl)
                    )
                }
            }
        })

        RxView.clicks(binding.rulesView).subscribe(object : Consumer<Any> {
            override fun accept(t: Any?) {
                drawResult?.let {
                    // The rules page opens only when a rule URL exists, and opening it also stops
                    // the frame animation.
                    if (it.drawRuleUrl != null) {
                        BaseRouter.openWebPage(
                            requireContext(),
                            WebViewData(it.drawRuleUrl)
                        )
                        stopAnimation()
                    }
                }
            }
        })
    }

    private fun showResults() {
        // Runs only from the animation's stopped listener. It hides the animation and rules link
        // and shows the records link and the winner list.
        binding.animationLayout.root.visibility = View.GONE
        binding.rulesView.visibility = View.GONE
        binding.logsView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun startAnimation() {
        val view = binding.animationLayout.image
        animation = FasterAnimation(view)
        // Any exception from setting frames, adding the listener or starting is only printed. If
        // it comes before start, the stopped listener never fires and the list stays hidden.
        try {
            animation!!.setFrames(diceFrames, 120, true)
            animation!!.setOnAnimationStoppedListener(object : FasterAnimation.OnAnimationStoppedListener {
                override fun onAnimationStopped() {
                    showResults()
                }
            })
            animation!!.start()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun stopAnimation() {
        if (this.animation != null) {
            this.animation!!.stop()
        }
    }

    fun initData() {
        // The callbacks use the fragment context for toasts, unlike the password dialog.
        liveService.zgDrawResult(drawId, null).subscribe(object : Consumer<DrawResultData> {
            override fun accept(t: DrawResultData) {
                // On a server error, only the message is shown; drawResult, the header and the
                // rows stay unchanged.
                if (t.hasError) {
                    BdUtilHelper.showToast(context, t.error.usermsg)
                } else {
                    drawResult = t
                    headerBinding.setDrawResultData(drawResult)
                    // initData is public, so this parent check keeps the header from being added
                    // twice if it runs again.
                    if (headerBinding.root.parent == null) {
                        adapter.addHeaderView(headerBinding.root)
                    }
                    drawResult?.let {
                        // Replaces all rows with the winners from this response.
                        adapter.setNewData(it.drawHitUser)
                    }
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                // request failures are shown to the user
                BdUtilHelper.showToast(context, t?.message ?: t.toString())
            }
        })
        // Starts right after the request is subscribed, so the animation plays while loading.
        // Results appear when it stops, whether or not the response has arrived.
        startAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Overrides the base dialog's hook; it empties viewCache when set and is called from
     * onDestroyView.
     */
    override fun clearViewCache() {
        viewCache?.let {
            it.clear()
        }
    }
}

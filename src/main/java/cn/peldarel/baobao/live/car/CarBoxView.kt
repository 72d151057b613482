/*
 * Shows a car box panel with a horizontal, auto-scrolling strip of prize parts and a title that
 * starts a paid draw. setData stores and binds the CarInfo, then starts the strip moving. Each
 * time scrolling settles, a runnable posted three seconds later scrolls it on again, and any new
 * scroll cancels the pending run. A title tap compares the user's coins with the draw price, then
 * either offers a recharge dialog or calls the draw service and shows the won part in a bottom
 * dialog. Detaching dismisses that dialog, clears draw subscriptions and removes the pending
 * runnable.
 */
package cn.peldarel.baobao.live.car

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.data.CarInfo
import cn.peldarel.adk.data.CarPartItem
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.CarBoxViewBinding
import cn.peldarel.baobao.live.databinding.CarDrawToastBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable

class CarBoxView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {
    private val binding: CarBoxViewBinding = DataBindingUtil.inflate<CarBoxViewBinding>(LayoutInflater.from(context), R.layout.car_box_view, this, true)
    val mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    /**
     * Stays null until setData gets a non-null value; onCarDraw returns early while it is null.
     */
    private var carInfo: CarInfo? = null
    private var rewardDialog: Dialog? = null
    /**
     * Only draw request subscriptions are added here, so onDetachedFromWindow clears those but not
     * the title click subscription.
     */
    private val drawDisposables = CompositeDisposable()
    private var adapter:CarAutoScrollAdapter? = null

    init {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // The custom manager sets how fast the smooth scrolls toward far targets move across the
        // strip.
        val layoutManager = AutoScrollLayoutManager(15f, context, LinearLayoutManager.HORIZONTAL)
        binding.boxList.layoutManager = layoutManager
        adapter = CarAutoScrollAdapter(context)

        binding.boxList.adapter = adapter
        RxView.clicks(binding.titleText)
                .subscribe {
                    onCarDraw()
                }
        binding.boxList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so every stop schedules the next
                // auto-scroll three seconds later.
                if (newState == 0) {
                    binding.boxList.postDelayed(scrollRunnable, 3000)
                } else {
                    //手动滑动或者动画滚动会回调
                    binding.boxList.removeCallbacks(scrollRunnable)
                }
            }
        })
    }

    private fun onCarDraw() {
        // The user is force-unwrapped, so a tap with no logged-in user throws; a tap before
        // setData has supplied carInfo does nothing.
        val leftCoin = BBAccount.user!!.userZhibo.coinNum
        val need = carInfo?.drawCoinNum ?: return
        if (leftCoin < need) {
            // With too few coins, a confirm dialog is shown, and its confirm action opens the pay
            // page.
            DialogHelper.showConfirmDialog(context, null, resources.getString(cn.peldarel.adk.R.string.live_no_enough_coin), Runnable {
                ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)
            }, null, resources.getString(cn.peldarel.adk.R.string.live_to_charge), null, true)
        } else {
            // Draws for the current live room. A service error shows its user message, a success
            // shows the reward, and the error callback does nothing.
            val call = mLiveService.zgCarDraw(LiveMessageManager.getInstance().roomId)
            drawDisposables.add(call.subscribe({ response ->
                if (response.hasError) {
                    ToastUtil.showToast(context, response.error.usermsg)
                } else {
                    showRewardToast(response.reward)
                }
            }, {

            }))
        }
    }

    private fun showRewardToast(partItem: CarPartItem?) {
        if (null == partItem) return
        BBAccount.doSync()
        val binding = DataBindingUtil.inflate<CarDrawToastBinding>(LayoutInflater.from(context), R.layout.car_draw_toast, null, false)
        binding.partItem = partItem
        // Any earlier reward dialog is dismissed first, and the field then holds the new one for
        // dismissRewardDialog.
        rewardDialog?.dismiss()
        rewardDialog  = Dialog(context, cn.peldarel.adk.R.style.popup_dialog_style)
        rewardDialog!!.setCanceledOnTouchOutside(true)
        val window = rewardDialog?.window
        // The dialog is shown before its window is styled. The window is then pinned to the bottom
        // with a fixed offset, width and height from dimension resources, over a 0.4 dim.
        if (null != window) {
            rewardDialog?.show()
            window.setWindowAnimations(cn.peldarel.adk.R.style.share_dialog_center_style);
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val layoutParams = window.attributes
            layoutParams.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_546)
            layoutParams.width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_480)
            layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_208)
            window.attributes = layoutParams
            window.setDimAmount(0.4f)
            window.setContentView(binding.root)
        }
    }

    private val scrollRunnable: Runnable= Runnable {
       autoScrollToNext()
    }

    private fun autoScrollToNext() {
        val layoutManager = binding.boxList.layoutManager as AutoScrollLayoutManager
        // When the last visible row is the final row, the strip jumps back to row 0. It then
        // smooth-scrolls toward itemCount, past the last row, so the target always lies far ahead
        // in one direction.
        if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
            layoutManager.scrollToPosition(0)
        }
        binding.boxList.smoothScrollToPosition(adapter!!.itemCount)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissRewardDialog()
        drawDisposables.clear()
        // Removing the runnable keeps a posted auto-scroll from running after detach.
        binding.boxList.removeCallbacks(scrollRunnable)
    }

    fun setData(carInfo: CarInfo?) {
        // A null CarInfo is ignored and the previous data stays. After the parts are set, the
        // first smooth scroll starts, and its idle callback then keeps the timed cycle going.
        if (null == carInfo) return
        this.carInfo = carInfo
        binding.carInfo = carInfo
        adapter?.setData(carInfo.drawPartList)
        binding.boxList.smoothScrollToPosition(adapter!!.itemCount)
    }

    fun dismissRewardDialog() {
        rewardDialog?.dismiss()
    }
}

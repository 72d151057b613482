/*
 * Shows a carousel of nobles for a skill and lets the user buy the chosen one. initView builds a
 * horizontal carousel that scales and offsets each item by its distance from the center, and the
 * layout manager's selection listener updates the bound noble. getNobleInfo loads the room's noble
 * config and gives each item a fresh isSelect LiveData. It keeps the earlier choice selected by
 * matching nobleId, or selects the first item when none is bound. A buy sends the config's skill
 * id with the chosen noble id and reloads on success, and that match restores the selection.
 */
package cn.peldarel.baobao.live.skill

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.Noble
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.GiftNobleBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.mengpeng.recyclerviewgallery.CarouselLayoutManager
import com.mengpeng.recyclerviewgallery.CarouselZoomPostLayoutListener
import com.mengpeng.recyclerviewgallery.CenterScrollListener
import com.mengpeng.recyclerviewgallery.ItemTransformation
import kotlin.math.abs
import kotlin.math.sign

@SuppressLint("CheckResult")
class NobleInfoDialog(context: Context) : WheelBaseDialog(context) {

    lateinit var mBinding: GiftNobleBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<Noble>
    lateinit var mLiveService: LiveService
    private val handler = Handler()
    override fun initView() {
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_860);
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding = GiftNobleBinding.inflate(LayoutInflater.from(context), null, false)
        setContentRoot(mBinding.root)
        val layoutManager =
            CarouselLayoutManager(RecyclerView.HORIZONTAL)
        mBinding.skillList.layoutManager = layoutManager
        layoutManager.setPostLayoutListener(CarouselZoomPostLayoutListener())
        // items shrink and shift aside the farther they are from the center
        layoutManager.setPostLayoutListener { child: View, itemPositionToCenterDiff: Float, orientation: Int ->
            val zoom =
                ((-StrictMath.atan(abs(itemPositionToCenterDiff) + 1.0) * 2.0 / Math.PI + 1.0) * 2.0).toFloat()
            val translateX: Float
            val translateY: Float
            if (RecyclerView.VERTICAL == orientation) {
                translateX = 0f
                translateY =
                    (child.measuredHeight * (1 - zoom) / 2) * itemPositionToCenterDiff.sign
            } else {
                // The offset is half the width lost to scaling; for a 100 px item at zoom 0.59
                // that is about 20.5 px, so the item moves about 51 px sideways, toward its own
                // side, and about 14 px down.
                val offset = child.measuredWidth * (1 - zoom) / 2
                translateX =
                    offset * (itemPositionToCenterDiff.sign * 2.5f)
                translateY = offset * 0.7f
            }
            ItemTransformation(zoom, zoom, translateX, translateY)
        }

        mBinding.skillList.setHasFixedSize(true)
        var type = CommonMultiTypeDelegate<Noble>()
        type.registViewType(Noble::class.java, R.layout.item_skill_noble)
        mAdapter = CommonRecyclerViewAdapter<Noble>()
        mAdapter.setMultiTypeDelegate(type)
        // Receives the adapter position of the item the carousel reports as selected, which
        // becomes the noble that a buy will send.
        layoutManager.addOnItemSelectionListener {
            onNobleSelected(it)
        }
        mBinding.skillList.adapter = mAdapter
        mBinding.skillList.addOnScrollListener(CenterScrollListener())
        RxView.clicks(mBinding.backButton).subscribe {
            dismiss()
        }
        RxView.clicks(mBinding.shareButton).subscribe(this::onRuleClick)
        RxView.clicks(mBinding.buyButton).subscribe(this::onBuyClick)
    }

    override fun setupContent() {
        getNobleInfo()
    }

    private fun onNobleSelected(position: Int) {
        // Clears the old item's flag before binding the new one, so the earlier item stops showing
        // as selected.
        mBinding.noble?.isSelect?.value = false
        mBinding.noble = mAdapter.getItemData(position) as Noble
        mBinding.noble?.isSelect?.value = true
    }

    private fun onRuleClick(any: Any) {
        // Reads the rule URL from the last fetched config, so nothing opens before a successful
        // fetch.
        mBinding.skillConfig?.ruleUrl?.let {
            BaseRouter.openHalfWebPage(
                context,
                WebViewData(it),
                context.resources.getDimensionPixelOffset(R.dimen.default_gap_992)
            )
        }
    }

    private fun onBuyClick(any: Any) {
        // Nothing is sent until a noble has been bound; the skill id argument is null if no config
        // has loaded yet.
        mBinding.noble?.apply {
            val req = mLiveService.zgSkillBuy(
                LiveMessageManager.getInstance().roomId,
                mBinding.skillConfig?.skillId,
                this.nobleId
            )
            req.subscribe {
                if (it.hasError) {
                    ToastUtil.showToast(context, it.error.usermsg)
                    return@subscribe
                }
                // The reload rebuilds the list, and the bought noble stays selected because
                // getNobleInfo matches items by nobleId.
                getNobleInfo()
                ToastUtil.showToast(context, "成功")
            }
        }
    }

    private fun getNobleInfo() {
        val req = mLiveService.zgSkillNoble(LiveMessageManager.getInstance().roomId)
        req.subscribe {
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
                return@subscribe
            }
            // clear
            it.nobleList.forEach {
                // Each fetch creates new LiveData objects, so flags from the previous list do not
                // carry over to the new items.
                it.isSelect = MutableLiveData<Boolean>(false)
            }
            it.nobleList?.also {
                // On the first load nothing is bound yet, so the first item is selected; an empty
                // list leaves the binding null.
                if (mBinding.noble == null) {
                    it.firstOrNull()?.apply {
                        this.isSelect.value = true
                        mBinding.noble = this
                    }

                    return@also
                }
                // The fresh instance with the matching nobleId replaces the bound noble, so later
                // isSelect changes reach the objects the adapter shows.
                it.forEach { item ->
                    item.isSelect.value = mBinding.noble?.nobleId == item.nobleId
                    if (item.isSelect.value == true) {
                        mBinding.noble = item
                    }
                }
            }
            // The config is bound only after the selection is settled, and then the adapter
            // receives the new list.
            mBinding.skillConfig = it
            mAdapter.setNewData(it.nobleList)
        }
    }
}

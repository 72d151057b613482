/*
 * Lets the user equip car parts, preview them and save the choice. setData stores the CarInfo and
 * binds it to the layout, then fills a horizontal part list and rebuilds the stacked preview
 * images. Tapping a part flips its use state through CarInfo and redraws the list and preview from
 * the same object. The confirm button sends the in-use part ids to the server. On success it
 * inserts a local chat message at position 0 that carries the parts' SVGA urls, then posts event
 * 3010. carInfo must be set through setData before any part is tapped.
 */
package cn.peldarel.baobao.live.car

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.data.CarInfo
import cn.peldarel.adk.data.CarPartItem
import cn.peldarel.adk.data.ExtraInfo
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.Svga
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.CarShowViewBinding
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.BBImageView
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.jakewharton.rxbinding2.view.RxView

import org.greenrobot.eventbus.EventBus

class CarShowView constructor(context: Context, attributeSet: AttributeSet? = null, defAttr: Int = 0) : ConstraintLayout(context, attributeSet, defAttr)
{
    val mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private var binding: CarShowViewBinding
    private var partAdapter: CommonRecyclerViewAdapter<CarPartItem>? = null
    private var carInfo: CarInfo? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.car_show_view, this, true)
        initViews()
    }

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        partAdapter = CommonRecyclerViewAdapter<CarPartItem>()
        partAdapter!!.setMultiTypeDelegate(CommonMultiTypeDelegate<CarPartItem>().also { it.registViewType(CarPartItem::class.java, R.layout.car_show_part_item) })
        binding.recyclerView.adapter = partAdapter
        // togglePart dereferences carInfo with !!, so a tap before setData has supplied data would
        // throw.
        partAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CarPartItem
            togglePart(item)
        }
        // Every click triggers a save. Repeated taps send repeated requests.
        RxView.clicks(binding.confirmButton)
            .subscribe {
                saveParts()
            }
    }

    /** 保存当前已装配的配件 id */
    private fun saveParts() {
        // Nothing is sent when there is no car info or the in-use list is null.
        val info = carInfo ?: return
        val usingParts = info.partListInUse ?: return
        // The ids are comma-joined. For example, parts with ids 3 and 7 are sent as "3,7".
        mLiveService.zgCarPartsave(LiveMessageManager.getInstance().roomId, usingParts.joinToString(",") { it.partId.toString() })
            .subscribe({
                if (it.hasError) {
                    ToastUtil.showToast(context, it.error.usermsg)
                    return@subscribe
                }
                //本地插入一条带已装配件 SVGA 的消息
                java.util.Collections.sort(usingParts)
                val svgaList = ArrayList<Svga>()
                usingParts.forEach { part -> svgaList.add(Svga(part.partSvgaUrl)) }
                LiveMessageManager.getInstance().addMsgAt(0, LiveMsgData().also {
                    it.extraInfo = BBJsonUtil.toJson(ExtraInfo(svgas = svgaList))
                })
                EventBus.getDefault().post(EventBusMessage(3010))
            }, {
                // A failed request shows a fixed message. An error response instead shows the
                // server's user message above.
                ToastUtil.showToast(context, "保存失败")
            })
    }

    /** 切换配件的使用状态，并刷新列表和预览区 */
    private fun togglePart(item: CarPartItem) {
        // Only isUse == 1 counts as in use, and any other value is treated as unused and gets
        // equipped.
        if (item.isUse == 1) {
            carInfo!!.unUsePart(item)
        } else {
            carInfo!!.usePart(item)
        }
        // The list is reloaded from myPartList so every row shows the state CarInfo now holds.
        partAdapter!!.setNewData(carInfo!!.myPartList)
        refreshPartViews()
    }

    private fun refreshPartViews() {
        val usingParts = carInfo?.partListInUse
        // Confirm is enabled only when hasMainPart returns true. It is disabled while carInfo is
        // null.
        binding.confirmButton.isEnabled = carInfo?.hasMainPart() ?: false
        binding.emptyView.visibility = if (usingParts.isNullOrEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        // Old previews are cleared first so that repeated refreshes do not stack duplicate images.
        binding.previewContainer.removeAllViews()
        if (usingParts.isNullOrEmpty()) {
            return
        }
        // Each image fills the container, and later children are drawn over earlier ones, so the
        // sort order decides which part appears on top.
        java.util.Collections.sort(usingParts)
        usingParts.forEach {
            val imageView = BBImageView(context)
            imageView.adjustViewBounds = true
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            binding.previewContainer.addView(imageView, layoutParams)
            BBImageLoader.loadStyledImageDefault(imageView, it.partImgUrl)
        }
    }

    /**
     * A null argument is ignored, and the previously shown data stays in place.
     */
    fun setData(carInfo: CarInfo?) {
        if (carInfo == null) {
            return
        }
        this.carInfo = carInfo
        binding.carInfo = carInfo
        partAdapter?.setNewData(carInfo.myPartList)
        refreshPartViews()
    }
}

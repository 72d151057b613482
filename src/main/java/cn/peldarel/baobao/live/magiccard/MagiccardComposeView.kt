/*
 * Presents the gifts a magic card can be composed from as a scaled carousel, lets the user pick a
 * count and sends the compose request. Assigning mInfo binds the card and fills the carousel once,
 * copying the gift list three times and mapping carousel positions back to list entries by modulo.
 * Selection changes flow from the layout manager through onGiftSelected into setMGiftSelected,
 * which resets the count when the gift changes or the count exceeds the new gift's maxNum. The
 * minus, plus and price controls change the count through setMGiftNumToCompose, which also enables
 * compose only for counts above zero.
 */
package cn.peldarel.baobao.live.magiccard

import cn.peldarel.baobao.live.LiveMessageManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.GiftComposeItem
import cn.peldarel.adk.data.MagicCardInfo
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MagiccardComposeBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager

class MagiccardComposeView constructor(
    context: Context,
    private val callback: () -> Unit,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView during construction, before populateGifts can attach it.
     */
    private lateinit var layoutManager: GalleryLayoutManager
    private var adapter: MagicAdapter? = null
    /**
     * Number of distinct gifts in giftComposeList, the divisor that turns a carousel index into a
     * list index.
     */
    private var giftCount = 0
    /**
     * Carousel index of the selected item, not an index into giftComposeList.
     */
    private var selectedPosition = -1
    private val binding: MagiccardComposeBinding
    val mLiveService: LiveService

    /**
     * Count to compose; the buttons keep it between 0 and the selected gift's maxNum.
     */
    private var giftNum = 0
    private var selectedGift: GiftComposeItem? = null

    var mInfo: MagicCardInfo? = null
        set(value) {
            field = value
            binding.setCardInfo(mInfo)
            // Later assignments rebind the card, but populateGifts skips refilling while the
            // adapter already has items.
            populateGifts()
        }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.magiccard_compose, this, true)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        initView()
    }

    private fun initView() {
        layoutManager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
        // Scale items down the further they are from the center
        layoutManager.setItemTransformer { _, v: View?, position: Float ->
            if (java.lang.Float.isNaN(position) || v == null) {
                return@setItemTransformer
            }
            v.pivotX = v.width / 2f
            v.pivotY = v.height / 2f
            // Worked example: the centered item (position 0) stays at full size, one step away
            // gives 1 - 0.5 = 0.5, and two steps away shrinks to 0.
            val ratio = 1 - Math.abs(position) * 0.5f
            v.scaleX = ratio
            v.scaleY = ratio
        }
        binding.carouselView.setHasFixedSize(true)
        layoutManager.setOnItemSelectedListener { _, _, position: Int ->
            onGiftSelected(position)
        }
        binding.carouselView.setScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The gift animation shows only while the carousel is at rest.
                binding.giftSvga.visibility = if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    View.VISIBLE
                else View.GONE
            }
        })

        adapter = MagicAdapter(context)
        binding.carouselView.adapter = adapter
        RxView.clicks(binding.ivFirst).subscribe {
            // Stops at zero so the count never goes negative.
            if (giftNum <= 0) return@subscribe
            setMGiftNumToCompose(giftNum - 1)
        }

        RxView.clicks(binding.ivSecond).subscribe {
            // Adding is capped at the selected gift's maxNum; these buttons do nothing until a gift
            // is selected.
            if (giftNum >= (selectedGift?.maxNum ?: return@subscribe)) return@subscribe
            setMGiftNumToCompose(giftNum + 1)
        }

        RxView.clicks(binding.tvPrice).subscribe {
            // Tapping the price jumps straight to the selected gift's maximum.
            setMGiftNumToCompose(selectedGift?.maxNum ?: return@subscribe)
        }

        RxView.clicks(binding.btnCompose).subscribe {
            onCompose()
        }
    }

    private fun onCompose() {
        // Reachable only with giftNum above zero, which requires a selected gift, so selectedGift
        // is set here.
        mLiveService.zgMagiccardCompose(selectedGift!!.giftId, giftNum, LiveMessageManager.getInstance().roomId)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.showToast(context, it.error.usermsg)
                } else {
                    val dialog = MagiccardComposedDialog(
                        context,
                        GiftManager.getInstance().getGiftById(selectedGift!!.giftId)?.gPicUrl
                    )
                    dialog.show()
                    callback()
                }
            }, {

            })
    }

    private fun onGiftSelected(position: Int) {
        if (mInfo?.giftComposeList != null) {
            selectedPosition = position
            // Example: with 4 gifts, carousel position 13 selects list entry 13 % 4 = 1.
            setMGiftSelected(mInfo!!.giftComposeList[position % giftCount])
        }
    }

    private fun populateGifts() {
        // Null or empty gift lists leave the carousel untouched.
        if (mInfo?.giftComposeList.isNullOrEmpty()) return
        // This guard makes the carousel fill only on the first assignment with gifts.
        if (adapter != null && adapter!!.itemCount > 0) return
        giftCount = mInfo!!.giftComposeList.size
        val gifts: MutableList<GiftComposeItem> = ArrayList()
        for (i in 0..2)
            for (e in 0 until giftCount)
                // Cloning gives every carousel slot its own object instead of sharing the three
                // copies.
                gifts.add(mInfo!!.giftComposeList[e].clone())
        // Example: 4 gifts make 12 items, so selectedPosition is 1201 and 1201 % 4 = 1 selects the
        // second gift first.
        selectedPosition = gifts.size * 100 + 1
        setMGiftSelected(gifts[selectedPosition % giftCount]);
        adapter?.addGifts(gifts, selectedPosition)
        layoutManager.attach(binding.carouselView, selectedPosition)
    }

    private fun setMGiftNumToCompose(num: Int) {
        giftNum = num
        binding.setComposeCount(giftNum)
        // Compose is possible only for a positive count.
        binding.btnCompose.isEnabled = num > 0
    }

    private fun setMGiftSelected(item: GiftComposeItem?) {
        // Example: keeping the same gift with giftNum 5 and a new maxNum of 3 resets the count to
        // 0; switching to a different gift always resets it.
        if (selectedGift?.giftId != item?.giftId ||
            item != null && giftNum > item.maxNum
        ) {
            setMGiftNumToCompose(0)
        }
        selectedGift = item
        binding.setComposeItem(selectedGift)
    }
}

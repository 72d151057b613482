/*
 * A LinearLayout that inflates a data-bound page, shows one GoodsTab's items in a two-column grid
 * and lets the user buy them. Assigning mData pushes the tab into both the binding and the
 * adapter. Taps on an item's buy or help view go through one child-click listener. A purchase
 * passes a confirm dialog, then a local coin check against the signed-in user's balance, then a
 * network call whose success updates the item in place and posts an event bus message.
 */
package cn.peldarel.baobao.live.effects

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.adk.data.GoodsItem
import cn.peldarel.adk.data.GoodsTab
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.EffectsGoodPageBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import cn.peldarel.adp.lib.util.ToastUtil

import org.greenrobot.eventbus.EventBus

class GoodsPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    var mBinding: EffectsGoodPageBinding

    val mAdapter: CommonRecyclerViewAdapter<GoodsItem> = CommonRecyclerViewAdapter()

    /**
     * Every assignment, null included, is passed on to both the binding and the adapter.
     */
    var mData: GoodsTab? = null
        set(value) {
            field = value
            mBinding.goodsTab = mData
            mAdapter.setNewData(mData?.list)
        }

    private var mService: LiveService? = RetrofitClient.retrofit.create(LiveService::class.java)

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.effects_good_page, this, true)

        // Two spans, orientation 1 (vertical), not reversed.
        val manager = GridLayoutManager(context, 2, 1, false)

        mBinding.recylerview.layoutManager = manager
        mAdapter.bindToRecyclerView(mBinding.recylerview)

        val delegate = CommonMultiTypeDelegate<GoodsItem>()
        mAdapter.multiTypeDelegate = delegate
        delegate.registViewType(GoodsItem::class.java, R.layout.effects_goods_item)

        // The child-click listener below hears only these two registered view ids.
        mAdapter.addClickableViewId(R.id.btn)
        mAdapter.addClickableViewId(R.id.help)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val goodsItem = adapter.getItem(position) as GoodsItem
            when(view.id) {
                R.id.btn -> {
                    onBuyClicked(goodsItem)
                }
                R.id.help -> {
                    BaseRouter.openWebPage(context, WebViewData(goodsItem.helpUrl))
                }
            }
        }
    }

    private fun onBuyClicked(item: GoodsItem) {
        // The item's name and price fill the tip string's placeholders in that order. Only the
        // confirm button leads on to onBuyConfirmed.
        DialogHelper.showTwoButtonDialog(context, null, String.format(resources.getString(R.string.effects_buy_tip), item.name, item.coinNum), Runnable {
            onBuyConfirmed(item)
        }, null, resources.getString(cn.peldarel.adk.R.string.dialog_ok), null, true)
    }

    private fun onBuyConfirmed(item: GoodsItem) {
        // A missing user or zhibo record counts as zero coins. For example, a price of 50 against
        // a balance of 30 gives 50 > 30, so the recharge dialog opens. A balance of exactly 50
        // goes on to buy.
        val coinNum = BBAccount.user?.userZhibo?.coinNum?:0
        // Not enough coins: offer to open the recharge page instead
        if(item.coinNum > coinNum) {
            DialogHelper.showTwoButtonDialog(context, null, resources.getString(cn.peldarel.adk.R.string.live_no_enough_coin), Runnable {
                goToRecharge()
            }, null, resources.getString(cn.peldarel.adk.R.string.live_to_charge), null, true)
            return
        }
        mService!!.effectsBuy(item.goodsId)
                .subscribe({
                    // On a server error the user's message is shown and the item is left
                    // unchanged.
                    if(it.hasError) {
                        ToastUtil.showToast(context, it.error.usermsg)
                        return@subscribe
                    }
                    BdUtilHelper.showToastMessage(context, it.succTips)
                    // The item object is changed in place, then only its row is refreshed. Other
                    // subscribers are notified through the event bus.
                    item.status = 0
                    mAdapter.notifyItemChangedWithData(item)
                    EventBus.getDefault().post(EventBusMessage(3009))
                }, {

                })
    }

    private fun goToRecharge() {
        ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)
    }
}

/*
 * Shows red packet rows in a RecyclerView, each bound through a data-binding layout whose visible
 * parts depend on the item's sign-up status and on whether a result exists and what its status is.
 * setItems replaces the whole list, and onBindViewHolder then sets each row's visibility and wires
 * its click handlers. These handlers call RelationService or LiveService and, on success, change
 * the shared item in place and call notifyItemChanged so the row redraws from the new state.
 * Outcomes that end the interaction go out through the callback, and every call passes false.
 */
package cn.peldarel.baobao.live.redpacket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.RedResult
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.RedInfoItem
import cn.peldarel.baobao.live.data.RedItem
import cn.peldarel.baobao.live.databinding.RedInfoItemBinding
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.common.webview.WebviewUtil
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.BBImageView
import com.jakewharton.rxbinding2.view.RxView
import java.util.ArrayList

class RedAdapter(val context: Context) : RecyclerView.Adapter<RedAdapter.ImageHolder>() {

    private val inflater: LayoutInflater =
            LayoutInflater.from(context)
    /**
     * Starts empty, so getItemCount returns zero until setItems is called.
     */
    private var items: List<RedInfoItem> = ArrayList()

    /**
     * Called with false after a gift is sent, on close, or when the hint is tapped without a
     * status-1 result.
     */
    var callback: ICallback<Boolean>? = null

    private val relationService: RelationService = RetrofitClient.retrofit.create(RelationService::class.java)
    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    /**
     * Sends the gift with the packet's zId, the current time in milliseconds, the fixed arguments
     * 3, 1 and 0, the owner's uId and the result's coinNum. A response with hasError shows its
     * usermsg as a toast, and any other response fires the callback.
     */
    private fun sendGift(redItem: RedItem, redResult: RedResult) {
        val observable = liveService.zSgiftDevice(redItem.zId, System.currentTimeMillis(), 3, 1, 0, redItem.user!!.userBase.uId, redResult.coinNum)
        observable.subscribe(
                { data ->
                    if (data.hasError) {
                        ToastUtil.showToast(context, data.error.usermsg)
                    } else {
                        callback?.callback(false)
                    }
                },
                { error -> }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val ui = RedInfoItemBinding.inflate(inflater, parent, false)
        return ImageHolder(ui)
    }

    /**
     * Replacing the reference and calling notifyDataSetChanged rebinds every row, so no per-item
     * diffing happens here.
     */
    fun setItems(data: List<RedInfoItem>) {
        this.items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = items[position]
        holder.binding.item = item
        holder.binding.executePendingBindings()
        // Example: signUpStatus 1 with no result shows the countdown, while signUpStatus 0 shows
        // the sign button instead.
        holder.binding.countDown?.visibility = if (item.item.signUpStatus == 1 && item.result == null) View.VISIBLE else View.GONE
        holder.binding.btnSign.visibility = if (item.item.signUpStatus == 0) View.VISIBLE else View.GONE
        holder.binding.countDownTip.visibility = if (item.result == null) View.VISIBLE else View.GONE
        // A result with status 1 hides the portrait and info and shows the result icon. A null
        // result yields a null status, so the portrait and info stay visible.
        holder.binding.portrait.visibility = if (item.result?.status == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.binding.infoLayout.visibility = if (item.result?.status == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }

        holder.binding.resultIcon.visibility = if (item.result?.status == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // On success, hasFollow is set to 1 on the shared item and this position is rebound, so
        // the row reflects the follow without reloading the list.
        RxView.clicks(holder.binding.followIcon).subscribe({
            relationService.flAdd(item.item.user!!.userBase.uId).subscribe(
                    { data ->
                        if (data.hasError) {
                            ToastUtil.showToast(context, data.error.usermsg)
                        } else {
                            ToastUtil.showToast(context, context.resources.getString(R.string.follow_success))
                            item.item.user!!.userFollow.hasFollow = 1
                            notifyItemChanged(position)
                        }
                    },
                    { error -> }
            )
        }, { error -> })

        RxView.clicks(holder.binding.closeIcon).subscribe {
            callback?.callback(false)
        }

        RxView.clicks(holder.binding.giftIcon).subscribe {
            // Reads the result through the binding, which holds the same item assigned at the top
            // of this method.
            WebviewUtil.openUrl(context, holder.binding.item?.result?.ruleUrl)
        }

        RxView.clicks(holder.binding.resultTitle).subscribe {
            LiveRouter.showRedResultList(context, item.result)
        }

        // With a status-1 result the tap sends the gift, and in every other case it only reports
        // false.
        RxView.clicks(holder.binding.hintText).subscribe {
            if (holder.binding.item?.result?.status == 1) {
                sendGift(item.item, holder.binding.item?.result!!)
            } else {
                callback?.callback(false)
            }
        }

        // Sends the packet's redId and zId, and on success sets signUpStatus to 1 on the shared
        // item.
        RxView.clicks(holder.binding.btnSign).subscribe {
            liveService.zRedSignup(item.item.redId, item.item.zId).subscribe(
                    { data ->
                        if (data.hasError) {
                            ToastUtil.showToast(context, data.error.usermsg)
                        } else {
                            item.item.signUpStatus = 1
                            // Rebinds the row, so its sign button hides and its countdown shows.
                            notifyItemChanged(position)
                        }
                    },
                    { error -> }
            )
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * onBindViewHolder reaches every view through this binding.
     */
    class ImageHolder(bind: RedInfoItemBinding) : RecyclerView.ViewHolder(bind.root) {
        val binding: RedInfoItemBinding = bind
        private var countDownView: View? = bind.countDown
        private var portraitView: BBImageView = bind.portrait

    }

}

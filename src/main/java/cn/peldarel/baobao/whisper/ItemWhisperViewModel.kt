/*
 * Wires the click listeners of one bound whisper item view to the shared item actions, and exposes
 * onDeleted and onReported hooks for subclasses. All wiring happens in init, so constructing the
 * object is enough; ids missing from the layout are skipped because findView returns null. Like
 * and detail results are pushed back into the binding through BR.data so the layout redraws.
 */
package cn.peldarel.baobao.whisper

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import cn.peldarel.adk.BR
import cn.peldarel.adk.R
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.common.anim.AnimHeartCreator
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.chad.library.adapter.base.BaseQuickAdapter

open class ItemWhisperViewModel(private val binding: ViewDataBinding?, mWhisper: WhisperData){
    /**
     * Null only when binding is null, and then findView finds no view, so no listener that uses
     * context with !! is ever set.
     */
    private val context: Context? = binding?.root?.context
    var commonService: CommonService =
        RetrofitClient.retrofit.create(CommonService::class.java)
        private set

    init {
        findView(R.id.whisper_like)?.setOnClickListener {
            // onLike flips hasBaobao before returning, so the check below sees the new state: 1
            // plays the like animation, anything else the unlike one; the request result is
            // ignored.
            ItemWhisperCommonModel.onLike(mWhisper) {

            }
            if (mWhisper.hasBaobao == 1) {
                AnimHeartCreator.playLikeAnimation(it, 1.2f)
            } else {
                AnimHeartCreator.playNoLikeAnimation(it, 1.2f)
            }
            // Rebinding the same, already changed object refreshes the shown count and icon.
            binding?.setVariable(BR.data, mWhisper)
        }
        findView(R.id.whisper_reply)?.setOnClickListener {
            ItemWhisperCommonModel.onReply(context!!, mWhisper) {

            }
        }
        findView(R.id.send_msg)?.setOnClickListener {
            ItemWhisperCommonModel.openChat(context!!, mWhisper)
        }
        findView(R.id.btn_more)?.setOnClickListener {
            // The menu always has one entry: delete for the user's own item, report otherwise.
            val items = if (mWhisper.user?.isSelf == 1) {
                arrayListOf(context!!.getString(R.string.delete))
            } else {
                arrayListOf(context!!.getString(R.string.report))
            }
            DialogHelper.showListDialog(
                context,
                items,
                BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    if (position == 0 && mWhisper.user?.isSelf == 1)  {
                       // After confirmation, onDeleted runs first and the server delete is sent
                       // afterwards; its result and errors are ignored.
                       DialogHelper.showConfirmDialog(context, content = "确定要删除该卡片吗？", runnable = Runnable {
                           onDeleted()
                           commonService.deleteWhisper(mWhisper.wId).subscribe({}) {}
                       })
                    } else {
                        // The report entry only calls onReported; no request is sent here.
                        onReported()
                    }
                }
            )

        }
        findView(R.id.image)?.setOnClickListener {
            ItemWhisperCommonModel.onDetail(context!!, mWhisper) {
                // Code -1 is treated as the item coming back, possibly updated; any other code
                // means it was removed.
                if (it.code == -1) {
                    binding?.setVariable(BR.data, it.data)
                } else { // 已删除
                    onDeleted()
                }
            }
        }
        // Same handling as the image click.
        findView(R.id.content)?.setOnClickListener {
            ItemWhisperCommonModel.onDetail(context!!, mWhisper) {
                if (it.code == -1) {
                    binding?.setVariable(BR.data, it.data)
                } else { // 已删除
                    onDeleted()
                }
            }
        }
    }

    /**
     * Searches only inside this item's root view.
     */
    private fun findView(id: Int): View? = binding?.root?.findViewById(id)


    /**
     * Called after a confirmed delete or when detail reports the item gone; empty by default.
     */
    open fun onDeleted() {

    }

    open fun onReported() {

    }
}

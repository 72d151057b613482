/*
 * Shows an app-review prompt only while Config.LiveConfig.evaluateReward holds text, and uses that
 * text as the prompt body. Either button clears the value, so later calls return early unless
 * something sets it again. The confirm button also asks the server for the reward, stores the
 * returned tip in rewardTip, and opens the app market.
 */
package cn.peldarel.baobao

import android.content.Context

import cn.peldarel.adk.data.Config
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.devlib.newnetwork.RetrofitClient

object AppEvaluateUtil {

    /**
     * evaluateReward 不为空时显示应用评价对话框
     */
    fun showAppEvaluateDialog(context: Context) {
        // Both null and whitespace-only text count as no offer, and no dialog is shown.
        if (Config.LiveConfig.evaluateReward.isNullOrBlank()) {
            return
        }
        DialogHelper.showTwoButtonDialog(
            context,
            content = Config.LiveConfig.evaluateReward,
            runnable = {
                requestEvaluateReward(context)
            },
            runnable1 = {
                clearEvaluateReward()
            },
            ok = "去好评"
        )
    }

    /**
     * 请求应用评价奖励
     */
    private fun requestEvaluateReward(context: Context) {
        // The offer is cleared before the request starts, so it is used up even when the request
        // fails.
        Config.LiveConfig.evaluateReward = null
        val commonService = RetrofitClient.retrofit.create(CommonService::class.java)
        // Errors are swallowed, and rewardTip changes only when a response arrives.
        commonService.appEvaluatereward().subscribe({ data ->
            Config.LiveConfig.rewardTip = data.rewardTip
        }, { error ->
            // 忽略错误
        })
        // The market opens straight away and does not wait for the reward response.
        BdUtilHelper.openAppMarket(context)
    }

    /**
     * 清除评价奖励数据
     */
    private fun clearEvaluateReward() {
        Config.LiveConfig.evaluateReward = null
    }
}

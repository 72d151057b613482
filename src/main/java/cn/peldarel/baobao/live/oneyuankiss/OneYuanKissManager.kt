/*
 * Decides whether to show OneYuanDialog for a target id and records each showing in
 * LiveHistoryCache under keys prefixed by the current account id. It refuses when this account and
 * target pair was already shown, when the account's total counter reached 3, or when today's
 * counter reached 3. Otherwise it marks the pair, updates the counters and creates the dialog,
 * with dialogShowing true until dismissal.
 */
package cn.peldarel.baobao.live.oneyuankiss

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.cache.LiveHistoryCache
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.live.view.OneYuanDialog
import java.text.SimpleDateFormat
import java.util.Date

class OneYuanKissManager private constructor() {

    var dialogShowing = false

    companion object {
        @JvmField
        val INSTANCE = OneYuanKissManager()

        @JvmStatic
        fun getInstance(): OneYuanKissManager {
            return INSTANCE
        }
    }

    fun showIfEligible(activity: BaseActivity, yUId: String): Boolean {
        val userId = BBAccount.getNewUid()
        val userKey = "${userId}_$yUId"

        // 已经对此用户展示过
        if (LiveHistoryCache.get(userKey) != null) {
            return false
        }

        // 总次数
        val allKey = "${userId}_total_count"
        val allValue = LiveHistoryCache.get(allKey)
        if (allValue != null) {
            // parseInt throws NumberFormatException if the cached value is not numeric.
            val count = Integer.parseInt(allValue)
            if (count >= 3) {
                return false
            }
        }

        // 每日限制
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = dateFormat.format(Date())
        val counterKey = "${userId}_$currentDate"

        val counterValue = LiveHistoryCache.get(counterKey)
        if (counterValue != null) {
            val count = Integer.parseInt(counterValue)
            if (count >= 3) {
                return false
            }
        }

        LiveHistoryCache.put(userKey, "shown")

        // 总次数只在当天第一次展示时累加
        val total = if (allValue != null) Integer.parseInt(allValue) else 0
        // The total counts days with at least one showing, not showings. For example, three
        // showings on one day leave the total at 1 and today's counter at 3.
        if (counterValue == null) {
            LiveHistoryCache.put(allKey, (total + 1).toString())
        }

        val newCount = (if (counterValue != null) Integer.parseInt(counterValue) else 0) + 1
        LiveHistoryCache.put(counterKey, newCount.toString())

        // Only the dismiss listener resets this flag.
        dialogShowing = true
        OneYuanDialog(activity).setOnDismissListener {
            dialogShowing = false
        }
        return true
    }
}

/*
 * Keeps per-account show limits for a prompt keyed by another user's id. Markers and counters are
 * stored as strings in LiveHistoryCache under keys that start with the active account uid.
 */
package cn.peldarel.baobao.live.oneyuankiss

import androidx.lifecycle.ViewModel

import cn.peldarel.adk.cache.LiveHistoryCache
import cn.peldarel.baobao.BBAccount
import cn.peldarel.devlib.lifecycle.BBMutableLiveData

import java.text.SimpleDateFormat
import java.util.Date

class OneYuanKissModel: ViewModel() {
    val countLiveData = BBMutableLiveData<Int>().apply { value=1 }
    var shown = false

    /**
     * Returns true and records the show only when three checks pass: this id was never shown,
     * fewer than 3 days have had a show, and today has fewer than 3 shows. For example, total "2"
     * with no entry for today gives true and writes total "3" and today "1"; the next call then
     * fails the total check.
     */
    fun tryShowKiss(yUId: String):Boolean{
        val account = BBAccount
        if (LiveHistoryCache.get(account.activeUid+"_"+ yUId)!=null) {
            return false
        }
        val total = LiveHistoryCache.get(account.activeUid+"_total_count")
        if (total?.toInt()?:0>=3) {
            return false
        }
        val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val todayCount = LiveHistoryCache.get(account.activeUid+"_${date}")
        if (todayCount?.toInt()?:0>=3) {
            return false
        }

        LiveHistoryCache.put(account.activeUid+"_" + yUId, "shown")
        // the total count only grows on the first show of a day
        if (todayCount == null) {
            LiveHistoryCache.put(account.activeUid+"_total_count", ((total?.toInt() ?: 0)+1).toString())
        }
        LiveHistoryCache.put(account.activeUid+"_${date}", ((todayCount?.toInt() ?: 0)+1).toString())
        return true
    }
}

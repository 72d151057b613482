/*
 * Holds one record row; its tag groups consecutive rows in CricketRecordList.wrappedList.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class CricketRecord(val tag: String, val strTime: String, val strType: String, val hostInfo: UserBase, val result: String) {
}

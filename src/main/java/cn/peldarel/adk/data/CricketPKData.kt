/*
 * Titled section of matches, flattened by CricketMatchList.wrappedPKList.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class CricketPKData(val title: String, val list: List<CricketPK>) {
}

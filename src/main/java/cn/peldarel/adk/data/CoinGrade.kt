/*
 * Carries coin grade data and derives a percentage of progress between grades.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class CoinGrade(
    val gradeName: String,
    val gradePic: String,
    val coinNum: Int,
    val coinNumFromLast: Int,
    val coinNumToNext: Int,
    val gradeList: List<GradeItem>,
    val helpText: String
): CommonData(){
    /**
     * Example: 30 from last and 70 to next gives 30; a zero total gives 0 instead of dividing.
     */
    val progress: Int get()=if(coinNumFromLast+coinNumToNext==0) 0 else (coinNumFromLast * 100f/(coinNumFromLast+coinNumToNext)).toInt()
}

/*
 * Noble item with display fields and an observable selection flag; btnDesc supplies a default
 * label when btnText is null.
 */
package cn.peldarel.adk.data

import androidx.lifecycle.MutableLiveData

data class Noble(
    val nobleId: Long, val nobleName: String, val noblePic: String,
    val skillPic: String, val tips: String, val status: Int,
    val leftBuyDays: Int,
    val btnText: String?
) {

    /**
     * Marked transient so serializers that honor the JVM modifier skip the LiveData flag.
     */
    @Transient
    var isSelect = MutableLiveData<Boolean>(false)


    val btnDesc: String get()  {
        return if(btnText == null) "领取" else btnText
    }



}

/*
 * Base for saved drafts with a key and save time, plus selection state marked transient so
 * serialization skips it.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import androidx.databinding.ObservableField

@Keep
open class BaseDraftData(
    @Transient
    var mSelecteMode:Int = 0,
    @Transient
    var mSelected: ObservableField<Boolean> = ObservableField<Boolean>(false),
    var draftKey:String? = null,
    var saveTime:Long = 0
)

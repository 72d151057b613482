/*
 * Draft base holding a transient selection flag and a key built from creation time.
 */
package cn.peldarel.song.bean

import androidx.annotation.Keep
import androidx.databinding.ObservableField

@Keep
open class BaseDraftData(
    @Transient var mSelected: ObservableField<Boolean> = ObservableField(false),
    var draftKey:String = "draft_${System.currentTimeMillis()}"
)

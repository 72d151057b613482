/*
 * Holds one interest tag with its id, display color and selection state, and implements
 * Serializable.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.widget.TagCheckListener
import java.io.Serializable

/**
 * 兴趣标签类
 */
@Keep
data class InterestTag(
        var tagName: String,
        var tagId: Int,
        var isSelected: Boolean = false,
        var color: String = ""
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy all ignore this
     * listener.
     */
    var checkListener: TagCheckListener? = null
}

/*
 * Holds a draw-button tip split into two text parts.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class DrawBtnTip(var text: String, var colorText: String) : Serializable {
    var textDesc: String? = null
        get() {
            // Recomputed on every read, e.g. "Win " and "x2" give "Win x2".
            return text + colorText
        }
}

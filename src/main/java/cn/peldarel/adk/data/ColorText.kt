package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class ColorText(val text: String, val color: Int) {
    // Flips the alpha byte of the color
    val fixedColor: Int
        get() = color xor -0x1000000
}

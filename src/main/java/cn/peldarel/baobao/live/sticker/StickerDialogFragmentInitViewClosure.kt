/*
 * InputFilter that caps an edit's UTF-8 byte length at maxBytes. It keeps the edit whole if it
 * fits, and otherwise keeps the longest prefix of the inserted text that fits.
 */
package cn.peldarel.baobao.live.sticker

import android.text.InputFilter
import android.text.Spanned
import java.io.UnsupportedEncodingException

class StickerDialogFragmentInitViewClosure internal constructor(private val maxBytes: Int) : InputFilter {
    override fun filter(
        source: CharSequence,  // 输入的新内容
        start: Int,            // 输入开始位置
        end: Int,              // 输入结束位置
        dest: Spanned,         // 原始内容
        dstart: Int,           // 替换开始位置
        dend: Int              // 替换结束位置
    ): CharSequence? {
        // 计算当前文本的字节长度（模拟输入后的结果）
        val newText = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end).toString() +
                dest.subSequence(dend, dest.length).toString()
        try {
            val byteCount = newText.toByteArray(Charsets.UTF_8).size
            // 如果未超限，允许输入
            if (byteCount <= maxBytes) {
                // Returning null tells the framework to accept the source unchanged.
                return null
            }
            // 如果超限，截取部分输入
            var i = 0
            // This grows the kept prefix one char at a time, and i ends as the count that fits.
            // With maxBytes 6, dest "ab" and input "你好", "ab你" is 5 bytes and "ab你好" is 8, so i =
            // 1 and "你" is kept.
            while (start + i < end) {
                val tempText = dest.subSequence(0, dstart).toString() +
                        source.subSequence(start, start + i + 1).toString() +
                        dest.subSequence(dend, dest.length).toString()
                val tempBytes = tempText.toByteArray(Charsets.UTF_8).size
                if (tempBytes > maxBytes) {
                    break
                }
                i++
            }
            // Dropping a trailing high surrogate keeps a surrogate pair whole. An empty result
            // rejects the input entirely.
            if (i > 0 && source[start + i - 1].isHighSurrogate()) {
                i--
            }
            // 返回允许输入的部分
            return source.subSequence(start, start + i)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        }
    }

}

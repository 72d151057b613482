package cn.peldarel.adk.mention.edit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import cn.peldarel.adk.mention.bean.FormatItemResult
import cn.peldarel.adk.mention.edit.listener.EditDataListener

/**
 * The post's text field that keeps the users mentioned in it (as "@name " in the text, with the
 * id the post sends for each). A mention whose text has been deleted is no longer reported.
 */
class MentionEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var editDataListener: EditDataListener? = null
    private val mentions = ArrayList<Pair<String, FormatItemResult>>()

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (count > after) {
                    editDataListener?.onDelete(start)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (count <= 0) {
                    return
                }
                val str = s.subSequence(start, start + count).toString()
                if (str == "@") {
                    editDataListener?.onAt()
                }
                editDataListener?.onInput(str, start, count)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun setEditDataListener(listener: EditDataListener?) {
        editDataListener = listener
    }

    /**
     * Writes "@name " at the cursor and remembers the mentioned id.
     */
    fun addMention(id: String, name: String) {
        val tag = "@$name "
        val at = selectionStart.coerceAtLeast(0)
        text?.insert(at, tag)
        mentions.add(tag to FormatItemResult(id))
    }

    /**
     * The mentions whose "@name " still stands in the text, in the order they were added.
     */
    val formatResult: List<FormatItemResult>
        get() {
            val content = text?.toString() ?: ""
            return mentions.filter { content.contains(it.first) }.map { it.second }
        }
}

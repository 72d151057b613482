/*
 * Draws one reminder row for a CWhisper, which a layout binds through the "data" binding adapter.
 * The number of new reminders is interact.remindNum minus the count in the item's mRemindCache,
 * which starts at an empty cache when missing. For interact types 1 and 4 with a non-empty
 * userList, the row builds a coloured list of nicknames, adds "等N人" when showNum is above 5,
 * appends the new count to that text and hides the separate counter. The item is stored as a tag
 * on the list views and the image so that click handling can reach it.
 */
package cn.peldarel.baobao.personal.remind

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.RemindCacheData
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.RemindLayoutBinding
import cn.peldarel.devlib.widget.BBImageView

class RemindItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Compared by identity in setData to decide whether the views need clearing.
     */
    private var data: CWhisper? = null
    lateinit private var binding: RemindLayoutBinding
    private var remindImage: BBImageView? = null
    private var countText: TextView? = null
    private var listLayout: View? = null
    private var listText: TextView? = null
    private var iconView: ImageView? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.remind_layout, this, true)
        countText = findViewById<View>(R.id.remind_count_text) as TextView
        remindImage = findViewById(R.id.remind_img)
        listLayout = findViewById(R.id.baobao_list_layout)
        listText = findViewById(R.id.baobao_list_text)
        iconView = findViewById<View>(R.id.baobao_icon) as ImageView
        // The account user is bound once at construction and is not bound again by setData.
        binding.setUser(BBAccount.user)
    }

    private fun clearViews() {
        binding.remindUserRemark.text = ""
        binding.baobaoName.text = ""
        countText!!.text = ""
        binding.baobaoName.text = ""
        remindImage!!.setBackgroundResource(0)
        binding.remindTime.text = ""
    }

    fun setData(item: CWhisper?) {
        // Views are cleared only when a different instance arrives; binding the same instance
        // again keeps the current text.
        if (data !== item) {
            clearViews()
        }
        data = item
        // A null item leaves the views cleared and skips all further binding.
        item ?: return
        binding.setWhisper(item)
        var interact = item.interact
        if (interact != null) {
            // A missing cache counts as nothing seen, so the whole remindNum is treated as new;
            // the new cache is stored on the item itself.
            if (item.mRemindCache == null) {
                item.mRemindCache = RemindCacheData()
            }
            //新消息数
            var cNum = interact.remindNum - item.mRemindCache!!.remindNum

            // Type 13 never shows the counter text, and a zero or negative difference also clears
            // it.
            if (cNum > 0 && interact.type != 13) {
                countText!!.text = "" + "+" + cNum
            } else {
                countText!!.text = ""
            }

            when (interact.type) {
                1, 4 -> {
                    // clearViews does not reset listText, and the names below are appended, so the
                    // text is emptied first.
                    listText!!.text = ""
                    if (interact.type == 1 || interact.type == 4) {
                        iconView!!.setBackgroundResource(R.drawable.icon_home_like)
                        val like = resources.getDrawable(R.drawable.icon_home_like) as BitmapDrawable
                        like.setBounds(0, 0, like.intrinsicWidth, like.intrinsicHeight)
                    }
                    if (interact.userList != null && interact.userList.size > 0) {

                        for (i in 0 until interact.userList.size) {
                            val nickName = interact.userList.get(i).userBase.nickName ?: ""
                            if (i < interact.userList.size - 1) {
                                val span = SpannableString(nickName + ", ")
                                val foreSpan = ForegroundColorSpan(resources.getColor(R.color.remind_click))
                                // The colour stops one character short of the end, so the trailing
                                // space stays uncoloured. Example: "ab, " has length 4, which
                                // colours "ab,".
                                span.setSpan(foreSpan, 0, span.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                listText!!.append(span)
                            } else {
                                val span = SpannableString(nickName + " ")
                                val foreSpan = ForegroundColorSpan(resources.getColor(R.color.remind_click))
                                span.setSpan(foreSpan, 0, span.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                listText!!.append(span)
                            }
                        }
                        //超过5人时显示等N人
                        val ending = StringBuffer()
                        // Example: showNum 8 appends " 等8人"; at 5 or below the ending is empty and
                        // an empty span is appended.
                        if (item.interact!!.showNum > 5) {
                            ending.append(" ")
                            ending.append("等")
                            ending.append(item.interact!!.showNum)
                            ending.append("人")
                        }
                        val span = SpannableString(ending.toString())
                        val foreSpan = ForegroundColorSpan(resources.getColor(R.color.remind_click))
                        span.setSpan(foreSpan, 0, ending.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        listText!!.append(span)
                        // Tags the list views with the item so that their click handling can find
                        // it.
                        listText!!.tag = item
                        listLayout!!.tag = item
                        // For these types the new count goes into the list text, because countText
                        // is hidden below.
                        if (cNum > 0) {
                            var content = "  +$cNum"
                            val span = SpannableString(content)
                            val foreSpan = ForegroundColorSpan(-0x10000)
                            span.setSpan(foreSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            listText!!.append(span)
                        }

                        // A highlight colour of 0 is fully transparent, so pressing the text shows
                        // no highlight.
                        listText!!.setHighlightColor(0)
                        listText!!.movementMethod = LinkMovementMethod.getInstance()
                        countText!!.visibility = View.GONE
                    }

                }
                0, 0 -> {
                    countText!!.visibility = View.VISIBLE
                }
            }
        } else {
            // Rows without an interact have no counter.
            countText!!.visibility = View.GONE
        }

        // Stored under tag_data so that the image's click handling can reach the bound item.
        remindImage!!.setTag(R.id.tag_data, item)

    }

    fun getData() = data

    var mBinding: RemindLayoutBinding
        get() = binding
        set(value) {
            binding = value
        }
}

/**
 * Lets a layout set the "data" attribute on a RemindItemView, which forwards the item to setData.
 */
@BindingAdapter("data")
fun bindData(view: RemindItemView, item: CWhisper?) {
    view.setData(item)

}

/*
 * A text view that shows a user's grade as a span. Setting user replaces the whole text with a
 * one-space string, and that space is covered by the span UserHelper builds from userZhibo.grade.
 */
package cn.peldarel.baobao.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView

import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.baobao.personal.profile.UserHelper

class GradeView : TextView {

    var user: UserProfileData = UserProfileData()
        get() = field
        set(data) {
            field = data
            // The single space gives the span exactly one character to cover, the range 0 to 1.
            val ss = SpannableStringBuilder(" ")
            ss.setSpan(UserHelper.getGradeSpan(0, field.userZhibo.grade, this, null), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setText(ss)
        }

    constructor(context: Context, att: AttributeSet) : super(context, att) {

    }
}

/*
 * Runs a full-screen text input that lets the user type text or pick emoji, then finishes with a
 * result carrying the typed message. onCreate binds the layout and calls initView, which wires up
 * the text watcher, the emoji panel's events, the click streams and a keyboard listener, then
 * applies the incoming inputData's action. Every exit goes through submitText or submitExpression.
 * Both read the current content text and pass it to finishWithResult, and they differ only in the
 * first InputData argument, 0 versus 3. toggleEmojiPanel swaps between the emoji panel and the
 * soft keyboard, and the content field stays visible either way.
 */
package cn.peldarel.tiaoyin.video.comment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ExpressionInfo
import cn.peldarel.adk.data.InputData
import cn.peldarel.adk.post.IPostHandler
import cn.peldarel.adk.post.widget.OnPostStateChangeListener
import cn.peldarel.common.util.KeyboardStatusDetector
import cn.peldarel.common.util.SoftInputUtil
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.ActivityInputBinding

import com.jakewharton.rxbinding2.view.RxView

class InputActivity : BaseActivity() {
    @JvmField
    var inputData: InputData? = null

    private lateinit var mBinding: ActivityInputBinding

    /**
     * Back navigation also submits the typed text, after the base handling in super.onBack has
     * run.
     */
    override fun onBack() {
        super.onBack()
        submitText()
    }

    private fun submitText() {
        // No blank check happens here, so an empty field still finishes with an empty message.
        val message = mBinding.content.text.toString()
        finishWithResult(BBResult(-1, InputData(0, message)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_input)
        initView()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        mBinding.content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val text = mBinding.content.text.toString()
                // visible tracks whether the field has any characters at all; whitespace alone
                // counts as non-empty here, unlike the isBlank checks used before submitting.
                mBinding.visible = !TextUtils.isEmpty(text)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        mBinding.emoji.setOnStateChangedListener(object : OnPostStateChangeListener {
            override fun onToolsChanged(action: Int) {

            }

            override fun onEventAction(eventName: String?) {
                // The emoji panel reports actions as event name strings. A post request submits
                // non-blank text, a back request deletes one character, and any other non-null
                // name is inserted into the field as text.
                if ("post_emoji" == eventName) {
                    if (mBinding.content.text.toString().isBlank()) {
                        return
                    }
                    submitExpression()
                    return
                }

                if ("back_emoji" == eventName) {
                    // Simulates a delete key press on the field instead of editing the text
                    // directly.
                    mBinding.content.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    return
                }

                if (eventName != null) {
                    ViewUtil.insertText(mBinding.content, eventName)
                    return
                }
            }

            override fun onStateChanged(action: Int) {

            }
        })
        mBinding.emoji.postHandler = object : IPostHandler {
            override fun onPost(action: Int, eventName: String?, data: Any?): Boolean {
                return false
            }

            override fun onTextPost(text: String?) {

            }

            override fun onExpressionSelected(info: ExpressionInfo?) {

            }

            override fun onPostState(state: Int) {

            }
        }

        RxView.clicks(mBinding.btnEmoji)
                .subscribe {
                    toggleEmojiPanel()
                }

        RxView.clicks(mBinding.statusText)
                .subscribe {
                    if (mBinding.content.text.toString().isBlank()) {
                        return@subscribe
                    }
                    submitExpression()
                }

        // Tapping the blank area submits whatever text is present, even when it is empty.
        RxView.clicks(mBinding.blank)
                .subscribe {
                    submitText()
                }

        val keyboardStatusDetector = KeyboardStatusDetector()
        keyboardStatusDetector.attachToActivity(this)
        // When the keyboard appears, the emoji panel is hidden so the two never show together, and
        // focus returns to the content field.
        keyboardStatusDetector.setListener { statusVisible ->
            if (statusVisible) {
                mBinding.emoji.visibility = View.GONE
                mBinding.content.visibility = View.VISIBLE
                mBinding.content.requestFocus()
                SoftInputUtil.showSoftInput(mBinding.content)

                mBinding.content.isFocusableInTouchMode = true
                mBinding.content.requestFocus()
            }
        }

        // Action 1 prefills the hint and content and opens the keyboard, and action 2 opens with
        // the emoji panel. Any other value, or a null inputData, leaves the default layout.
        when (inputData?.action) {
            1 -> {
                mBinding.content.hint = inputData?.hint
                mBinding.content.setText(inputData?.content)
                SoftInputUtil.showSoftInput(mBinding.content)
            }
            2 -> {
                toggleEmojiPanel()
            }
        }
    }

    private fun submitExpression() {
        val message = mBinding.content.text.toString()
        finishWithResult(BBResult(-1, InputData(3, message)))
    }

    /**
     * Decides by the panel's current visibility. From GONE it shows the panel, sets the button to
     * the input icon and hides the soft input. Otherwise it hides the panel, restores the
     * expression icon and reopens the keyboard on content.
     */
    private fun toggleEmojiPanel() {
        if (mBinding.emoji.visibility == View.GONE) {
            mBinding.btnEmoji.setImageResource(R.drawable.icon_bottom_chat_input)
            mBinding.emoji.visibility = View.VISIBLE
            mBinding.content.visibility = View.VISIBLE
            SoftInputUtil.hideSoftInput(currentFocus)
        } else {
            mBinding.emoji.visibility = View.GONE
            mBinding.btnEmoji.setImageResource(R.drawable.icon_bottom_chat_expression)
            mBinding.content.visibility = View.VISIBLE
            mBinding.content.requestFocus()
            SoftInputUtil.showSoftInput(mBinding.content)
        }
    }
}

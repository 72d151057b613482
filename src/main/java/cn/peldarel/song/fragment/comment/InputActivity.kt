/*
 * A text-entry screen that finishes with the typed text as an InputData result. initView reads
 * inputData once to choose the opening mode: action 1 opens the keyboard with the hint and text
 * already filled in, and action 2 opens the emoji panel. Send and emoji-post return type 3 and do
 * nothing when the text is blank. Back and taps on the blank area return type 0 even when the text
 * is empty. toggleEmojiPanel and the keyboard listener make the emoji panel and the soft keyboard
 * replace each other.
 */
package cn.peldarel.song.fragment.comment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ExpressionInfo
import cn.peldarel.adk.data.comment.InputData
import cn.peldarel.adk.post.IPostHandler
import cn.peldarel.adk.post.widget.OnPostStateChangeListener
import cn.peldarel.common.util.KeyboardStatusDetector
import cn.peldarel.common.util.SoftInputUtil
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.song.R
import cn.peldarel.song.databinding.ActivityInputBinding
import cn.peldarel.devlib.utils.ViewUtil
import com.jakewharton.rxbinding2.view.RxView

class InputActivity : BaseActivity() {
    private lateinit var mBinding: ActivityInputBinding
    @JvmField
    var inputData: InputData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_input)
        initView()
    }

    /**
     * After the base back handling, the current text is returned as type 0 with no blank check.
     */
    override fun onBack() {
        super.onBack()
        sendText()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        mBinding.emoji.setOnStateChangedListener(object : OnPostStateChangeListener {
            override fun onEventAction(content: String?) {
                // "post_emoji" and "back_emoji" are command strings from the panel; any other
                // non-null string is inserted as text at the cursor.
                if ("post_emoji" == content) {
                    if (mBinding.content.text.toString().isBlank()) {
                        return
                    }
                    sendRichText()
                } else if ("back_emoji" == content) {
                    // Feeds a delete key press to the field, so it removes text the same way the
                    // keyboard's delete key would.
                    mBinding.content.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else if (null != content) {
                    ViewUtil.insertText(mBinding.content, content)
                }
            }

            override fun onToolsChanged(state: Int) {

            }

            override fun onStateChanged(state: Int) {

            }

        })
        mBinding.emoji.setPostHandler(object : IPostHandler {
            override fun onPost(type: Int, value: String?, handler: Any?): Boolean {
                return false
            }

            override fun onExpressionSelected(info: ExpressionInfo?) {

            }

            override fun onTextPost(text: String?) {

            }

            override fun onPostState(state: Int) {

            }

        })


        RxView.clicks(mBinding.btnEmoji).subscribe {
            toggleEmojiPanel()
        }


        RxView.clicks(mBinding.send).subscribe {
            if (mBinding.content.text.toString().isBlank()) {
                return@subscribe
            }
            sendRichText()
        }
        // A tap outside the input returns the text as type 0, the same as back.
        RxView.clicks(mBinding.blank).subscribe {
            sendText()
        }



//可以监听键盘的弹出及隐藏事件
        val keyboardStatusDetector = KeyboardStatusDetector()
        keyboardStatusDetector.attachToActivity(this)
        // Only the shown event is handled: the emoji panel is hidden so the keyboard takes its
        // place, and focus is requested again once touch-mode focus is enabled.
        keyboardStatusDetector.setListener { visible ->
            if (visible) {
                mBinding.emoji.visibility = View.GONE
                mBinding.content.visibility = View.VISIBLE

                mBinding.content.requestFocus()
                SoftInputUtil.showSoftInput(mBinding.content)
                mBinding.content.isFocusableInTouchMode = true
                mBinding.content.requestFocus()
            }
        }

        // A null inputData, or any action other than 1 or 2, leaves the layout as inflated.
        when (inputData?.action) {
            1 -> {
                if (!inputData?.hint.isNullOrBlank()) {
                    mBinding.content.hint = inputData?.hint
                }
                mBinding.content.setText(inputData?.content)
                SoftInputUtil.showSoftInput(mBinding.content)
            }
            2 -> {
                toggleEmojiPanel()
            }
            else -> {

            }
        }

    }

    private fun sendText() {
        val content = mBinding.content.text.toString()
        // -1 has the value of Activity.RESULT_OK; type 0 marks plain text, while sendRichText uses
        // 3.
        finishWithResult(BBResult(-1, InputData(0, content)))
    }

    private fun sendRichText() {
        val content = mBinding.content.text.toString()
        finishWithResult(BBResult(-1, InputData(3, content)))
    }

    private fun toggleEmojiPanel() {
        // A hidden panel is shown and the keyboard hidden; otherwise the panel is hidden and the
        // keyboard shown on the input. The button icon changes to match the mode.
        if ((mBinding.emoji?.visibility == View.GONE)) {
            mBinding.btnEmoji.setImageResource(R.drawable.icon_bottom_chat_input)
            mBinding.emoji?.visibility = View.VISIBLE
            mBinding.content?.visibility = View.VISIBLE
            SoftInputUtil.hideSoftInput(currentFocus)
        } else {
            mBinding.emoji?.visibility = View.GONE
            mBinding.btnEmoji.setImageResource(R.drawable.icon_chat_nav_bq_n)
            mBinding.content?.visibility = View.VISIBLE
            mBinding.content.requestFocus()
            SoftInputUtil.showSoftInput(mBinding.content)
        }
    }
}

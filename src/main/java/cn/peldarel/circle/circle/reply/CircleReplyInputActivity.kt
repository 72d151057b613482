/*
 * Runs a reply input screen that gathers text, emoji and an optional picture and hands them back
 * to the caller as an InputData result. onCreate binds the layout, gets CircleViewModel with type
 * set to 1, then initView adds the media fragment, wires the emoji panel, buttons and keyboard
 * detector, and picks the starting state from inputData.action. The screen ends in one of two
 * ways: sendText returns the draft as action 0 on a mask tap or back, and submitPost returns
 * action 3 when there is text or a picture. The picture is read from the shared view model, not
 * from the views.
 */
package cn.peldarel.circle.circle.reply

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ExpressionInfo
import cn.peldarel.adk.data.InputData
import cn.peldarel.adk.post.IPostHandler
import cn.peldarel.adk.post.widget.OnPostStateChangeListener
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.CircleReplyInputActivityBinding
import cn.peldarel.circle.circle.send.PostCircleMediaFragment
import cn.peldarel.circle.circle.send.viewmodel.CircleViewModel
import cn.peldarel.common.util.KeyboardStatusDetector
import cn.peldarel.common.util.SoftInputUtil
import cn.peldarel.common.util.TouchEmptyCloseKeyBoardUtils
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.utils.ViewUtil
import com.jakewharton.rxbinding2.view.RxView

class CircleReplyInputActivity : BaseActivity() {

    @JvmField
    var inputData: InputData? = null

    private lateinit var mData: CircleViewModel
    private lateinit var mBinding: CircleReplyInputActivityBinding
    private lateinit var mMediaLayout: PostCircleMediaFragment
    /**
     * Created on the first dispatched touch.
     */
    private val mTouchEmptyCloseKeyBoardUtils: TouchEmptyCloseKeyBoardUtils by lazy { TouchEmptyCloseKeyBoardUtils() }
    /**
     * Touches on these views do not close the keyboard; initView adds the send button here.
     */
    private val touchExemptViews = ArrayList<View>()


    /**
     * Returns the text even when it is empty, so leaving through the mask or back still hands the
     * draft over.
     */
    private fun sendText() {
        val content = mBinding.content.text.toString()
        val data = InputData(0, content)
        data.pic = mData.picture
        finishWithResult(BBResult<InputData>(Activity.RESULT_OK, data))
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // Exempt so that pressing send does not first close the keyboard.
        addTouchExemptViews(mBinding.send)

        // replace swaps out any fragment already in R.id.container.
        mMediaLayout = PostCircleMediaFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, mMediaLayout)
            .commit()

        mBinding.faceToolLayout.setOnStateChangedListener(object : OnPostStateChangeListener {
            override fun onToolsChanged(tool: Int) {

            }

            override fun onStateChanged(state: Int) {

            }

            // "post_emoji" submits only when the text is not blank. This is stricter than
            // submitPost, so whitespace-only text with a picture will not post from here.
            // "back_emoji" feeds a DEL key-down to the box to delete one character, and any other
            // non-null string is inserted as text.
            override fun onEventAction(event: String?) {
                if ("post_emoji" == event) {
                    if (mBinding.content.text.toString().isNotBlank()) {
                        submitPost()
                    }
                } else if ("back_emoji" == event) {
                    val keyCode = KeyEvent.KEYCODE_DEL
                    val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
                    mBinding.content.onKeyDown(keyCode, keyEvent)
                } else {
                    event?.let {
                        ViewUtil.insertText(mBinding.content, it)
                    }
                }
            }
        })

        // Every callback here is a no-op; posting from the panel goes through onEventAction above.
        mBinding.faceToolLayout.setPostHandler(object : IPostHandler {
            override fun onTextPost(text: String?) {

            }

            override fun onPostState(state: Int) {

            }

            override fun onPost(type: Int, text: String?, data: Any?): Boolean {
                return false
            }

            override fun onExpressionSelected(info: ExpressionInfo) {

            }

        })


        // The cancel button toggles the emoji panel rather than closing the screen.
        RxView.clicks(mBinding.cancelButton).subscribe {
            toggleEmojiPanel()
        }

        RxView.clicks(mBinding.send).subscribe {
            submitPost()
        }

        RxView.clicks(mBinding.maskView).subscribe {
            sendText()
        }

        KeyboardStatusDetector().apply {
            attachToActivity(this@CircleReplyInputActivity)
            // Only the keyboard-shown event acts here: it hides the emoji panel so the panel and
            // the keyboard never show together.
            setListener {
                if (it) {
                    mBinding.faceToolLayout.visibility = View.GONE
                    mBinding.content.visibility = View.VISIBLE
                    mBinding.content.requestFocus()
                    SoftInputUtil.showSoftInput(mBinding.content)
                    mBinding.content.isFocusableInTouchMode = true
                    mBinding.content.requestFocus()
                }
            }
        }

        // Actions 1 and 4 prefill the hint and text and open the keyboard, 2 opens the emoji
        // panel, and any other value keeps the layout's defaults.
        when (inputData?.action) {
            1 -> {
                // A caller that names no hint (the comment bar's InputData(1)) keeps the box's own.
                mBinding.content.hint = inputData?.hint?.ifEmpty { mBinding.content.hint }
                mBinding.content.setText(inputData?.content)
                SoftInputUtil.showSoftInput(mBinding.content)
            }
            4 -> {
                // Unlike action 1, a null or empty hint here replaces the box's own hint.
                mBinding.content.hint = inputData?.hint
                mBinding.content.setText(inputData?.content)
                // This replaces any filters set in the layout. Because it is applied after
                // setText, prefilled content longer than 200 characters stays; the limit only
                // affects later edits.
                mBinding.content.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
                SoftInputUtil.showSoftInput(mBinding.content)
            }
            2 -> {
                toggleEmojiPanel()
            }

        }
    }

    private fun submitPost() {
        val content = mBinding.content.text.toString()
        // Uses isEmpty, so text made only of spaces is still submitted.
        if (content.isEmpty() && mData.picture == null) {
            return
        }
        val data = InputData(3, content)
        data.pic = mData.picture
        finishWithResult(BBResult<InputData>(Activity.RESULT_OK, data))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs on every touch before normal dispatch and does not consume the event.
        mTouchEmptyCloseKeyBoardUtils.hideKeyboardOnTouchOutside(this, ev, touchExemptViews)
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Shows the panel and hides the keyboard, or the reverse; the text box stays visible in both
     * cases.
     */
    private fun toggleEmojiPanel() {
        if (mBinding.faceToolLayout.visibility == View.GONE) {
            mBinding.faceToolLayout.visibility = View.VISIBLE
            mBinding.content.visibility = View.VISIBLE
            SoftInputUtil.hideSoftInput(currentFocus)
        } else {
            mBinding.faceToolLayout.visibility = View.GONE
            mBinding.content.visibility = View.VISIBLE
            mBinding.content.requestFocus()
            SoftInputUtil.showSoftInput(mBinding.content)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.circle_reply_input_activity)
        mData = ViewModelProvider(this).get(CircleViewModel::class.java)
        // Set before initView adds the media fragment.
        mData.type.value = 1
        initView()
    }

    override fun onBack() {
        super.onBack()
        // Back always returns the current draft as action 0.
        sendText()
    }

    fun addTouchExemptViews(vararg view: View) {
        // Duplicates are not filtered out.
        touchExemptViews.addAll(view)
    }
}

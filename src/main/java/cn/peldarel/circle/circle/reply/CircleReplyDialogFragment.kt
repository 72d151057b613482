/*
 * Bottom-sheet dialog that lists the comments of one whisper. setWhisper has to be called before
 * the view is created, because onCreateView builds the CircleReplyFragment from that field; the
 * fragment then reports each finished refresh so the header count follows the loaded data.
 * onResume sizes the window to the full screen width and four fifths of the screen height.
 */
package cn.peldarel.circle.circle.reply

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.CommentFlow
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.CircleCommentListLayoutBinding
import com.jakewharton.rxbinding2.view.RxView

class CircleReplyDialogFragment : DialogFragment() {

    private var whisper: CWhisper? = null

    private lateinit var mBinding: CircleCommentListLayoutBinding

    @SuppressLint("CheckResult")
    fun initCommentList() {
        val replyFragment = CircleReplyFragment()
        replyFragment.headerState = 1
        replyFragment.cWhisper = whisper
        childFragmentManager.beginTransaction().replace(R.id.container, replyFragment).commit()
        // The back button dismisses with state loss allowed, so a click that arrives after the
        // host has saved its state does not throw.
        RxView.clicks(mBinding.backButton).subscribe {
            dismissAllowingStateLoss()
        }
        replyFragment.refreshListener = object : CircleReplyFragment.OnRefreshCompleteListener {
            override fun onRefreshComplete(data: CommentFlow) {
                // Uses the whisper returned with the refreshed data rather than the one passed in,
                // falling back to 0 when it is absent.
                mBinding.commentNum.text = "${data.cWhisper?.replyNum ?: 0}条评论"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //设置Fragment底部弹出
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.comment_dialog_animation
        // These attributes are applied before the content view exists; the width and height set
        // here are later replaced by setLayout in onResume.
        getDialog()?.window?.attributes = params

        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.circle_comment_list_layout, container, false
        )
        initCommentList()
        return mBinding.root
    }

    fun setWhisper(whisper: CWhisper?) {
        this.whisper = whisper
    }

    override fun onResume() {
        super.onResume()

        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        // Integer math: a screen 2400 px tall gives 2400 * 4 / 5 = 1920 px.
        val height = dm.heightPixels * 4 / 5

        // A tap outside the window closes the dialog.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(width, height)
    }

    fun showSafely(fragmentManager: FragmentManager) {
        // Exceptions thrown by show are caught and ignored, so the caller gets no signal whether
        // the dialog actually appeared.
        try {
            show(fragmentManager, "comment")
        } catch (e: Exception) {
        }
    }

}

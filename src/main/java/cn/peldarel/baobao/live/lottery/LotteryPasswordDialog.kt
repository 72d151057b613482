/*
 * Shows a bottom-anchored, frameless input dialog for one DrawItem and submits the typed text for
 * that draw. The item arrives through newInstance and is read back in onCreate. onCreateView fills
 * the field with the item's condWord and wires two triggers, the keyboard Done action and the send
 * button. Both triggers call doDrawSubmit, which sends the drawId and the text through
 * LiveService.zgDrawSubmit, then dismisses the dialog. When the response arrives, it is reported
 * only as a toast.
 */
package cn.peldarel.baobao.live.lottery

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.DrawItem
import cn.peldarel.baobao.live.data.DrawSubmit
import cn.peldarel.baobao.live.databinding.LotteryPasswordLayoutBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer

class LotteryPasswordDialog : DialogFragment() {
    /**
     * Assigned in onCreateView; doDrawSubmit reads the password text from it, so submitting needs
     * the view to exist.
     */
    lateinit var binding: LotteryPasswordLayoutBinding
    private var drawItem: DrawItem? = null
    private var viewCache: HashMap<*, *>? = null
    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    companion object {
        @JvmStatic
        fun newInstance(data: DrawItem) = LotteryPasswordDialog().apply {
            arguments = Bundle().apply {
                putSerializable("data", data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the default frame; onStart then sets the window's background, gravity and size.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.lottery_password_style)
        arguments?.let {
            // If the "data" key is missing, drawItem stays null and the !! uses in onCreateView
            // and doDrawSubmit throw.
            drawItem = it.getSerializable("data") as DrawItem?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<LotteryPasswordLayoutBinding>(
            inflater,
            R.layout.lottery_password_layout, container, false
        )
        // Pre-fills the field with the item's condWord, so the user can send it as is or edit it
        // first.
        binding.password.setText(drawItem!!.condWord)
        KeyboardUtil.showKeyboard(context, binding.password)
        binding.password.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The listener returns true for every action, so the event is consumed; only
                // IME_ACTION_DONE submits.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doDrawSubmit()
                }
                return true
            }
        })
        // Each emitted click calls doDrawSubmit, the same path as the Done key.
        RxView.clicks(binding.sendButton).subscribe(object : Consumer<Any> {
            override fun accept(t: Any?) {
                doDrawSubmit()
            }
        })
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; the transparent background lets
        // the layout draw its own shape, pinned full-width to the bottom.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.getWindow()
            ?.setBackgroundDrawable(ColorDrawable(this.getResources().getColor(R.color.transparent)))
        val lp = dialog?.getWindow()?.getAttributes()
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.getWindow()?.setAttributes(lp)
    }

    private fun doDrawSubmit() {
        val drawId = drawItem!!.drawId
        liveService.zgDrawSubmit(drawId, binding.password.text.toString()).subscribe(object :
            Consumer<DrawSubmit> {
            override fun accept(t: DrawSubmit) {
                // The response takes one of three paths: hasError shows the server's usermsg,
                // result 0 shows the join-success string, and any other result (for example 1)
                // shows needOpTips.
                if (t.hasError) {
                    BdUtilHelper.showToast(TbadkApplication.instance, t.error.usermsg)
                } else {
                    if (t.result == 0) {
                        BdUtilHelper.showToast(
                            TbadkApplication.instance,
                            TbadkApplication.instance.resources.getString(R.string.lottery_join_success)
                        )
                    } else {
                        BdUtilHelper.showToast(TbadkApplication.instance, t.needOpTips)
                    }
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                // request failures are ignored
            }
        })
        // dismiss comes straight after subscribing, so the dialog does not stay open for the
        // response. The callback's toasts therefore use the application instance rather than the
        // fragment.
        dismiss()
    }

    /**
     * Empties viewCache when it is set; onDestroyView calls it.
     */
    fun clearViewCache() {
        viewCache?.let {
            it.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

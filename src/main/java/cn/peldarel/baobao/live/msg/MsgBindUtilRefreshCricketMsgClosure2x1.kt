/*
 * Callback for a loaded Drawable that ignores its argument. Instead it passes the drawable held in
 * the shared giftDrawable reference, which may be null, to MsgBindUtil.loadDrawable together with
 * the text view, message and span builder.
 */
package cn.peldarel.baobao.live.msg

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.sunhapper.spedit.view.SpXTextView
import java.util.concurrent.atomic.AtomicReference

internal class MsgBindUtilRefreshCricketMsgClosure2x1(
    private val textView: SpXTextView,
    private val data: LiveMsgData,
    private val spanBuilder: SpannableStringBuilder,
    private val giftDrawable: AtomicReference<Drawable?>
) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        MsgBindUtil.loadDrawable(textView, data, spanBuilder, giftDrawable.get())
    }
}

/*
 * Base for clickable text spans that draw in the common purple colour with no underline;
 * subclasses supply the click action.
 */
package cn.peldarel.baobao.setting;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import cn.peldarel.adk.R;

public abstract class ClickSpan extends ClickableSpan {
    private Context context;
    private String text;

    public ClickSpan(Context context) {
        this(context, null);
    }

    public ClickSpan(Context context,String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The colour is read through the context given at construction, so that context must still
        // be usable whenever the span is drawn.
        ds.setColor(context.getResources().getColor(R.color.common_purple));
        ds.setUnderlineText(false);
    }
}

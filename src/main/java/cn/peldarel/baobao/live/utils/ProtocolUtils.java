/*
 * Builds styled text in which chosen substrings become tappable, colored links, then installs it
 * on a TextView. A Builder from newBuilder collects text across one or more addClickableSpans
 * calls, each appending a piece and linking its keywords; applyTo is called last and puts the
 * accumulated text on the view. Taps come back through OnClickListener as the keyword's position
 * in that call's keyword list.
 */
package cn.peldarel.baobao.live.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ProtocolUtils {

    public static Builder newBuilder() {
        return new Builder();
    }


    public static class Builder {

        private SpannableStringBuilder text;
        private boolean enabled;

        /**
         * Appends str, then links the first occurrence of each keyword inside it; keywords absent
         * from str are skipped. For example, with str "Read A and B" and protocol {"A", "B"},
         * tapping B calls onLinkClick(1).
         */
        public Builder addClickableSpans(CharSequence str, final int color, final OnClickListener clickListener, final String... protocol) {
            int base = this.text.length();
            this.text.append(str);
            for (int i = 0, count = protocol.length; i < count; i++) {
                // The loop index is copied to a final local so the anonymous span can report which
                // keyword was tapped.
                final int index = i;
                String subString = protocol[i];
                // Only the first occurrence is linked; the offset is within str, and base shifts it
                // into the whole text.
                int start = str.toString().indexOf(subString);
                if (start >= 0) {
                    int end = start + subString.length();
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onLinkClick(index);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // The link takes the caller's color and has no underline.
                            super.updateDrawState(ds);
                            ds.setColor(color);
                            ds.setUnderlineText(false);
                        }
                    };
                    // start is relative to str, so base moves the span to where str sits in the
                    // whole text.
                    this.text.setSpan(clickableSpan, base + start, base + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return this;
        }

        public Builder applyTo(TextView textView) {
            // Without LinkMovementMethod the ClickableSpans never receive taps, and a transparent
            // highlight hides the tint drawn over a pressed link.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setText(this.text);
            return this;
        }


        /**
         * Private, so newBuilder is the only way to obtain a Builder.
         */
        private Builder() {
            this.enabled = false;
            this.text = new SpannableStringBuilder();
        }


    }

    public interface OnClickListener {
        /**
         * sub is the keyword's index in the protocol varargs of the addClickableSpans call that
         * linked it.
         */
        void onLinkClick(int sub);
    }
}

// Stand-in for MNProgressHUD's MProgressBarDialog (com.maning.mndialoglibrary): a dialog with a horizontal progress bar
// and a message. The Builder's c and b are still called under their shrunk names (they read as bar height and bar
// corner; their real names are not known here).
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MProgressBarDialog {
    private final Dialog dialog;
    private final ProgressBar bar;
    private final TextView text;

    private MProgressBarDialog(Builder b) {
        Context context = b.context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xB2000000);
        bg.setCornerRadius(b.cornerRadius * density);
        box.setBackground(bg);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        GradientDrawable track = new GradientDrawable();
        track.setColor(b.barBackgroundColor);
        track.setCornerRadius(b.barCorner * density);
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(b.barColor);
        fill.setCornerRadius(b.barCorner * density);
        LayerDrawable layers = new LayerDrawable(new android.graphics.drawable.Drawable[]{track, new ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        bar.setProgressDrawable(layers);
        box.addView(bar, new LinearLayout.LayoutParams((int) (200 * density), (int) (b.barHeight * density)));
        text = new TextView(context);
        text.setTextColor(b.textColor);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);
        dialog = new Dialog(context);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Only the alpha byte of the window colour is used, as a black dim: 0x80FF0000 gives
            // 128 / 255, about 0.5, of black. The library instead fills the screen behind the
            // dialog with the whole colour.
            dialog.getWindow().setDimAmount(((b.windowColor >>> 24) & 0xFF) / 255f);
        }
    }

    /** Shows the dialog (if hidden) at the given percent with the message. */
    public void showProgress(int progress, String message) {
        bar.setProgress(progress);
        text.setText(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static class Builder {
        final Context context;
        /**
         * Stored but never read, so the bar is always horizontal here, while the library also
         * offers a circular progress style.
         */
        int style;
        int windowColor = 0x00000000;
        float cornerRadius = 6f;
        int barBackgroundColor = 0xFF888888;
        int barColor = 0xFFFFFFFF;
        int barHeight = 4;
        int barCorner = 2;
        int textColor = 0xFFFFFFFF;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setBackgroundWindowColor(int windowColor) {
            this.windowColor = windowColor;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setProgressbarBackgroundColor(int color) {
            barBackgroundColor = color;
            return this;
        }

        public Builder setProgressColor(int color) {
            barColor = color;
            return this;
        }

        public Builder c(int heightDp) {
            barHeight = heightDp;
            return this;
        }

        public Builder b(int cornerDp) {
            barCorner = cornerDp;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public MProgressBarDialog build() {
            return new MProgressBarDialog(this);
        }
    }
}

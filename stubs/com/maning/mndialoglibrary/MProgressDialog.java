// Stand-in for MNProgressHUD's MProgressDialog (com.maning.mndialoglibrary): one app-wide spinner dialog with a message.
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.maning.mndialoglibrary.config.MDialogConfig;

public class MProgressDialog {
    private static Dialog dialog;

    public static void showProgress(Context context) {
        showProgress(context, null, new MDialogConfig());
    }

    public static void showProgress(Context context, String message) {
        showProgress(context, message, new MDialogConfig());
    }

    public static void showProgress(Context context, String message, MDialogConfig config) {
        dismissProgress();
        if (config == null) {
            config = new MDialogConfig();
        }
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(config.backgroundColor);
        bg.setCornerRadius(config.cornerRadius * density);
        box.setBackground(bg);
        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminateTintList(ColorStateList.valueOf(config.progressColor));
        box.addView(bar);
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(config.textColor);
            text.setPadding(0, pad / 2, 0, 0);
            box.addView(text);
        }
        Dialog d = new Dialog(context);
        d.setContentView(box);
        d.setCancelable(false);
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Only the alpha byte of windowBackgroundColor becomes a black dim, so its red, green
            // and blue are dropped. The library paints the whole colour behind the dialog.
            d.getWindow().setDimAmount(((config.windowBackgroundColor >>> 24) & 0xFF) / 255f);
        }
        dialog = d;
        d.show();
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismissProgress() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window's activity is gone already
            }
            dialog = null;
        }
    }
}

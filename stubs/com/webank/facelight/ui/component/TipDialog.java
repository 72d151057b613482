// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.component.TipDialog (a two-button question dialog).
package com.webank.facelight.ui.component;

import android.app.AlertDialog;
import android.content.Context;

public class TipDialog {
    public interface OnButtonClickListener {
        void onYesClick();

        void onNoClick();
    }

    private final Context context;
    private String title;
    private String content;
    private String yes;
    private String no;
    private OnButtonClickListener listener;
    private AlertDialog dialog;

    public TipDialog(Context context) {
        this.context = context;
    }

    public TipDialog setTitleText(String title) { this.title = title; return this; }
    public TipDialog setContentText(String content) { this.content = content; return this; }
    public TipDialog setYesText(String text) { this.yes = text; return this; }
    public TipDialog setNoText(String text) { this.no = text; return this; }
    public void setOnButtonClickListener(OnButtonClickListener listener) { this.listener = listener; }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(yes, (d, w) -> { if (listener != null) listener.onYesClick(); })
                .setNegativeButton(no, (d, w) -> { if (listener != null) listener.onNoClick(); })
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}

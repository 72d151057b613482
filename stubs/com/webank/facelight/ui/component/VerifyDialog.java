// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.component.VerifyDialog (a two-button question dialog).
package com.webank.facelight.ui.component;

import android.app.AlertDialog;
import android.content.Context;

public class VerifyDialog {
    public interface DialogActionListener {
        void onTryAgain();

        void onGiveUp();
    }

    private final Context context;
    private String title;
    private String content;
    private String yes;
    private String no;
    private DialogActionListener listener;
    private AlertDialog dialog;

    public VerifyDialog(Context context) {
        this.context = context;
    }

    public VerifyDialog setTitleText(String title) { this.title = title; return this; }
    public VerifyDialog setContentText(String content) { this.content = content; return this; }
    public VerifyDialog setPositiveText(String text) { this.yes = text; return this; }
    public VerifyDialog setNegativeText(String text) { this.no = text; return this; }
    public void setDialogActionListener(DialogActionListener listener) { this.listener = listener; }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(yes, (d, w) -> { if (listener != null) listener.onTryAgain(); })
                .setNegativeButton(no, (d, w) -> { if (listener != null) listener.onGiveUp(); })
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

/*
 * Centred popup with a message and yes and no controls, which the caller fills through setMessage.
 */
package cn.peldarel.werewolf.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.werewolf.R;

public class RobberDialog extends GameDialog {
    private LinearLayout selectLayout;

    private TextView contentView;
    private View yesView;
    private View noView;

    public RobberDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog_style);
    }

    @Override
    void initView() {
        // Outside touches are ignored, which leaves the yes and no controls as the on-screen way
        // to answer.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_robber);
        contentView = findViewById(R.id.content);
        yesView = findViewById(R.id.yes);
        noView = findViewById(R.id.no);
        selectLayout = findViewById(R.id.ll_select);
    }


    /**
     * Each call replaces the text and both listeners. Nothing here dismisses the dialog, so it
     * stays open unless a listener closes it.
     */
    public void setMessage(String msg, View.OnClickListener noListener, View.OnClickListener yesListener) {
        contentView.setText(msg);
        noView.setOnClickListener(noListener);
        yesView.setOnClickListener(yesListener);
    }
}

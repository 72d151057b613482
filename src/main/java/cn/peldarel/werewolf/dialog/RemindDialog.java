/*
 * Small centred popup that only shows one line of text, set through setContent after construction.
 */
package cn.peldarel.werewolf.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.peldarel.werewolf.R;

public class RemindDialog extends GameDialog {
    private TextView contentView;

    public RemindDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog_style);
    }
    /**
     * Works only after construction, because contentView is looked up in initView, which the base
     * constructor runs.
     */
    public void setContent(String content){
        contentView.setText(content);
    }

    @Override
    void initView() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Wrap-content size lets the window shrink to fit the text.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_remind);
        contentView = findViewById(R.id.content);
    }
}

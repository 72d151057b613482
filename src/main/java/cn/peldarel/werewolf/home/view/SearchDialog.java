/*
 * A modal dialog that collects a number from the user and hands it to an InputCallback. The
 * confirm button is enabled only while the field holds text, and the soft keyboard opens as the
 * views are set up. The close and confirm buttons only act after setInputCallback has attached
 * their listeners. Confirm parses the trimmed text as an int and passes it to onInput; close calls
 * onClose.
 */
package cn.peldarel.werewolf.home.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.peldarel.devlib.DevLibInterface;
import cn.peldarel.devlib.others.KeyboardUtil;
import cn.peldarel.devlib.text.BBStringUtil;
import cn.peldarel.werewolf.R;

public class SearchDialog extends Dialog {

    protected Context context;
    private InputCallback inputCallback;
    private EditText inputEdit;
    private View closeButton;
    private View confirmButton;

    private final int defaultGap = DevLibInterface.getContext().getResources().getDimensionPixelOffset(R.dimen.default_gap_120);
    private final int kindNone = 0;
    private final int kindFirst = 1;
    private final int kindSecond = 2;

    private StringBuffer inputBuffer = new StringBuffer();

    public SearchDialog(@NonNull Context context, int kind) {
        super(context, R.style.popup_dialog_style);
        this.context = context;
        setContentView(R.layout.join_game_dialog_layout);
        setCanceledOnTouchOutside(true);
        initViews();
    }


    /**
     * Must run after setContentView, because every view here is looked up in the inflated layout;
     * it is public, but the constructor already calls it once.
     */
    public void initViews() {
        inputEdit =findViewById(R.id.input_content);
        closeButton = findViewById(R.id.close);
        confirmButton = findViewById(R.id.confirm_btn);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit, so clearing the field disables confirm again and
                // typing re-enables it.
                if (BBStringUtil.isNotEmpty(s.toString())) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });
        KeyboardUtil.showKeyboard(getContext(), inputEdit);
    }

    /**
     * Returns without calling back when the field is empty. The text is trimmed only for parsing,
     * and anything Integer.parseInt rejects, such as "12a", throws NumberFormatException out of
     * the click handler.
     */
    public void submitInput() {
        String tem = inputEdit.getText().toString();
        if (!BBStringUtil.isNotEmpty(tem)) {
            return;
        }
        inputCallback.onInput(Integer.parseInt(tem.trim()));
    }

    /**
     * The button listeners are attached here rather than in initViews, so clicks before this call
     * do nothing; calling it again replaces the callback and the listeners.
     */
    public void setInputCallback(InputCallback callback){
        inputCallback = callback;
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputCallback.onClose();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInput();
            }
        });
    }

    public interface InputCallback{
        void onInput(int num);
        void onClose();
    }
}

/*
 * Shows a one-button dialog with a message, a confirm button whose label and click action callers
 * set, and a close button that dismisses it. A static instance lets callers reuse one dialog:
 * getInstance creates it on demand, and dismissing it clears the static reference so the next
 * getInstance builds a fresh dialog for the context it is given.
 */
package cn.peldarel.baobao.live.family;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.live.R;

public class FamilyCommonDialog extends Dialog {

    private TextView contentText;
    private Button confirmButton;
    private View closeButton;
    /**
     * Set by getInstance and reset to null whenever any dialog of this class is dismissed.
     */
    private static FamilyCommonDialog instance = null;

    /**
     * The context argument is used only when no instance exists; otherwise the existing dialog,
     * built with its first context, is returned.
     */
    public static FamilyCommonDialog getInstance(Context context){
        if(instance == null){
            instance = new FamilyCommonDialog(context);
        }
        return instance;
    }

    public FamilyCommonDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_style);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        View root = LayoutInflater.from(context).inflate(R.layout.family_one_btn_dialog_layout, null);
        contentText = root.findViewById(R.id.content);
        confirmButton = root.findViewById(R.id.btn);
        closeButton = root.findViewById(R.id.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        window.setContentView(root);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clearing the shared reference here lets getInstance create a new dialog after
                // this one closes.
                instance = null;
            }
        });
    }


    public void setContent(SpannableString text){
        contentText.setText(text);
    }

    public void setContent(String text){
        contentText.setText(text);
    }

    /**
     * A label that StringHelper.isNotEmpty rejects leaves the layout's text in place, but the
     * listener is replaced every time, so passing null drops the previous click action.
     */
    public void setConfirmButton(String text, View.OnClickListener listener){
        if(StringHelper.isNotEmpty(text)) {
            confirmButton.setText(text);
        }
        confirmButton.setOnClickListener(listener);
    }
}

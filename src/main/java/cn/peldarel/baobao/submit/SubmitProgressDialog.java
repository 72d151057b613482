package cn.peldarel.baobao.submit;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The progress shown while a post is being sent; the user can't dismiss it.
 */
public class SubmitProgressDialog extends Dialog {

    public SubmitProgressDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}

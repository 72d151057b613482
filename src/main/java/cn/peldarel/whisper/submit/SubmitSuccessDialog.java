/*
 * A dialog that dismisses itself one second after it is shown. It skips dismissing when its
 * Activity context is already finishing, and a context that is not an Activity is never dismissed
 * automatically.
 */
package cn.peldarel.whisper.submit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.peldarel.whisper.R;

public class SubmitSuccessDialog extends Dialog {

    private Context context;

    public SubmitSuccessDialog(Context context) {
        super(context, R.style.SubmitSuccessDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_success_dialog);
    }

    @Override
    public void show() {
        super.show();
        // A Handler made without a Looper uses the calling thread's Looper, so show must be called
        // on a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing()) {
                        return;
                    }
                    dismiss();
                }
            }
        }, 1000);
    }
}

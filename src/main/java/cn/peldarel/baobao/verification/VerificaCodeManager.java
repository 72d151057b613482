/*
 * Process-wide holder of one pending Runnable. verifyThen stores the Runnable and runs it at once
 * when the account's verify state is not positive. Otherwise it opens the verification screen, but
 * only for error codes 9000 to 9003 and a caller that is not already that screen. The screen's
 * success handler later fetches and runs the stored callback.
 */
package cn.peldarel.baobao.verification;

import android.app.Activity;

import cn.peldarel.adk.base.mananger.BBAccountMananger;

public class VerificaCodeManager {

    private static VerificaCodeManager instance;

    private Runnable callback=null;

    private VerificaCodeManager(){}

    public static VerificaCodeManager getInstance(){
        if (instance==null){
            instance=new VerificaCodeManager();
        }
        return instance;
    }

    //包含验证码验证的请求
    public void verifyThen(Runnable callback,Activity activity,int errorCode){
        // The callback is stored even when it runs immediately, and it stays here until it is
        // replaced or clearCallback is called.
        this.callback=callback;

        if (BBAccountMananger.getInstance().getVerifyState() > 0) {
            if ((errorCode == 9000 || errorCode == 9001
                    || errorCode == 9002 || errorCode == 9003)
                    && activity != null && !(activity instanceof VerificaCodeActivity)) {
                VerificaCodeActivity.launch(activity, 0);
            }
        } else {
            if (callback != null) {
                callback.run();
            }
        }
    }

    public void clearCallback(){
        this.callback=null;
    }

    public Runnable getCallback() {
        return callback;
    }
}

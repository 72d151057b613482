// Stand-in for the Getui one-click login SDK: com.g.gysdk.EloginActivityParam (the app's own views the one-click login uses).
package com.g.gysdk;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class EloginActivityParam {
    public interface UiErrorListener {
        void onError(String errorMsg);
    }

    private Activity activity;
    private View loginButton;
    private CheckBox privacyCheckbox;
    private TextView numberTextview;
    private TextView privacyTextview;
    private TextView sloganTextview;
    private UiErrorListener uiErrorListener;
    private View.OnClickListener loginOnClickListener;

    public EloginActivityParam setActivity(Activity activity) { this.activity = activity; return this; }
    public EloginActivityParam setLoginButton(View view) { this.loginButton = view; return this; }
    public EloginActivityParam setPrivacyCheckbox(CheckBox view) { this.privacyCheckbox = view; return this; }
    public EloginActivityParam setNumberTextview(TextView view) { this.numberTextview = view; return this; }
    public EloginActivityParam setPrivacyTextview(TextView view) { this.privacyTextview = view; return this; }
    public EloginActivityParam setSloganTextview(TextView view) { this.sloganTextview = view; return this; }
    public EloginActivityParam setUiErrorListener(UiErrorListener listener) { this.uiErrorListener = listener; return this; }
    public EloginActivityParam setLoginOnClickListener(View.OnClickListener listener) { this.loginOnClickListener = listener; return this; }

    public View getLoginButton() { return loginButton; }
    public View.OnClickListener getLoginOnClickListener() { return loginOnClickListener; }
    public CheckBox getPrivacyCheckbox() { return privacyCheckbox; }
    public TextView getNumberTextview() { return numberTextview; }
}

/*
 * Lets the user type feedback and send it as command 1006001, either from the title bar's right
 * button or with the Enter key. Both paths create one SettingFeedbackRequestmessage on first use
 * and reuse it for later sends. Each send fills it from the current text and the name extra, then
 * hands it to the message center. A listener registered in onCreate shows a toast and finishes the
 * screen when a reply arrives without error.
 */
package cn.peldarel.baobao.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;

public class SettingFeedbackActivity extends BaseActivity {


    private String nickName;

    private EditText feedbackEdit;

    private SettingFeedbackRequestmessage feedbackRequest;

    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_feedback_layout);

        registerListener(feedbackListener);
        // The name extra may be absent; a null or empty name is then not added to the request.
        nickName = getIntent().getStringExtra("name");
        initViews();
    }

    public void initTitleBar(){
        titleBar = findViewById(R.id.titlebar);
        titleBar.setText("意见反馈");
        titleBar.setRightText(R.string.submit);
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same request object is reused on every tap, so its parameters are set again
                // on it rather than on a new message.
                if (feedbackRequest == null) {
                    feedbackRequest = new SettingFeedbackRequestmessage();
                }

                // The text is read at click time. Empty text is not added as a parameter, but the
                // request is still sent.
                feedbackRequest.setFeedBackParam(feedbackEdit.getText().toString(), nickName);
                BBMessageCenterManager.getInstance().sendMessage(feedbackRequest);
            }
        });

        titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboardAndFinish();
            }
        });
    }

    public void hideKeyboardAndFinish(){
        // Uses the edit text's window token, so initEditText must have run before this.
        InputMethodManager imm = (InputMethodManager) getSystemService(BaseActivity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(feedbackEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        SettingFeedbackActivity.this.finish();
    }

    public void initEditText(){
        feedbackEdit = findViewById(R.id.edit_text);
        feedbackEdit.setOnKeyListener(enterKeyListener);
        feedbackEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        feedbackEdit.setGravity(Gravity.FILL_HORIZONTAL);
        BdUtilHelper.showSoftKeyPad(this, feedbackEdit, 150);
    }

    View.OnKeyListener enterKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Returns true for both key down and key up of Enter; the feedback is sent on key up
            // only.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(BaseActivity.INPUT_METHOD_SERVICE);
                // Sends only when the input method manager reports active; otherwise the Enter
                // key-up is swallowed without sending.
                if (event.getAction() == KeyEvent.ACTION_UP && imm.isActive()) {
                    if (feedbackRequest == null) {
                        feedbackRequest = new SettingFeedbackRequestmessage();
                    }

                    feedbackRequest.setFeedBackParam(feedbackEdit.getText().toString(), nickName);
                    BBMessageCenterManager.getInstance().sendMessage(feedbackRequest);
                }
                return true;
            }
            return false;
        }
    };

    public void initViews(){
        // Setting up the title bar before initEditText works because its listeners read
        // feedbackEdit only when clicked.
        initTitleBar();
        initEditText();
    }

    private HttpMessageListener feedbackListener = new HttpMessageListener(1006001) {
        @Override
        public void onMessage(ResponsedMessage message) {
            handleResponse((HttpResponsedMessage)message);
        }

        public void handleResponse(HttpResponsedMessage msg){
            // An error reply leaves the activity open with the text kept; this listener does
            // nothing in that case.
            if (!msg.hasError()) {
                BdUtilHelper.showToast(SettingFeedbackActivity.this, "发送成功！");
                SettingFeedbackActivity.this.finish();
            }
        }
    };

}

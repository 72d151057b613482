/*
 * Provides the input bar for writing a post: a text field with send, face, more and voice buttons,
 * a hold-to-record button, and a bullet check box for type 4. Clicks, touches, text changes and
 * the check box go to helper listener objects that receive this instance. Sending first checks the
 * account's bind-phone status, then hands text that is not blank to the PostHandler as type 0, or
 * as type 10 when the bullet box is checked. The input mode is shown through inputState 0, 2 or 4,
 * and exported as the string VOICE or TEXT for drafts.
 */
package cn.peldarel.baobao.post.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.core.prefs.SharedPrefHelper;
import cn.peldarel.adk.core.voice.RecorderView;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.post.PostHandler;
import cn.peldarel.baobao.strategy.StategyManager;
import cn.peldarel.baobao.strategy.data.StategyConfigData;

public class PostWidgetLayout extends LinearLayout {
    /**
     * One key-down event is built once and reused for every deleteChar call.
     */
    private final KeyEvent deleteKeyEvent = new KeyEvent(0, 67);
    View editView = null;
    Button sendButton = null;
    EditText inputEdit = null;
    ImageButton faceButton = null;
    boolean bulletChecked = false;
    private CheckBox bulletCheckBox = null;
    private OnClickListener clickListener = new WidgetClickListener(this);
    OnStateChangedListener stateChangedListener = null;
    ImageButton moreButton = null;
    RecorderView recorderView = null;
    /**
     * 0 shows the text field, 2 the record button, and 4 the text field with the keyboard. Other
     * values are stored but change no views.
     */
    int inputState = 0;
    private PostHandler postHandler = null;
    ImageButton voiceButton = null;
    Button voiceRecordButton = null;
    int postType = 1;
    private TextWatcher textWatcher = new InputTextWatcher(this);
    VoiceManager voiceManager = null;
    public OnTouchListener voiceTouchListener = new VoiceTouchListener(this);

    public PostWidgetLayout(Context context) {
        super(context);
        initViews();
    }

    public PostWidgetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.post_widget_layout, this);
        this.voiceButton = findViewById(R.id.post_voice_btn);
        this.sendButton = findViewById(R.id.post_send_btn);
        this.faceButton = findViewById(R.id.post_face_btn);
        this.moreButton = findViewById(R.id.post_zxh_btn);
        this.inputEdit = findViewById(R.id.post_input_edt);
        this.voiceRecordButton = findViewById(R.id.post_voice_record);
        this.bulletCheckBox = findViewById(R.id.post_bullet_btn);
        this.editView = findViewById(R.id.post_edit_view);
        this.voiceButton.setOnClickListener(this.clickListener);
        this.inputEdit.addTextChangedListener(this.textWatcher);
        this.moreButton.setOnClickListener(this.clickListener);
        this.sendButton.setOnClickListener(this.clickListener);
        this.faceButton.setOnClickListener(this.clickListener);
        this.voiceRecordButton.setOnTouchListener(this.voiceTouchListener);
        this.inputEdit.setOnClickListener(this.clickListener);
        this.inputEdit.setOnTouchListener(new InputTouchListener(this));
    }

    public void clickSend() {
        // performClick runs the send button's click listener, so this follows the same path as a
        // tap. When the button is disabled, this does nothing.
        if (this.sendButton.isEnabled()) {
            this.sendButton.performClick();
        }
    }

    public void showInputKeyboard() {
        BdUtilHelper.showSoftKeyPad(getContext(), this.inputEdit);
    }

    public void hideInputKeyboard() {
        BdUtilHelper.hideSoftKeyPad(getContext(), this.inputEdit);
    }

    public void clearText() {
        this.inputEdit.setText("");
    }

    public void setHint(String hint) {
        this.inputEdit.setHint(hint);
    }

    public void setPostHandler(PostHandler postHandler2) {
        this.postHandler = postHandler2;
    }

    public void setInputState(int state) {
        this.inputState = state;
        switch (this.inputState) {
            case 0:
                this.voiceButton.setImageResource(R.drawable.icon_chat_nav_yy);
                this.voiceRecordButton.setVisibility(GONE);
                this.editView.setVisibility(VISIBLE);
                return;
            case 2:
                this.voiceRecordButton.setVisibility(VISIBLE);
                this.editView.setVisibility(GONE);
                this.voiceButton.setImageResource(R.drawable.icon_chat_nav_jp);
                return;
            case 4:
                this.voiceButton.setImageResource(R.drawable.icon_chat_nav_yy);
                this.voiceRecordButton.setVisibility(GONE);
                this.editView.setVisibility(VISIBLE);
                showInputKeyboard();
                return;
            default:
                return;
        }
    }

    public void insertText(String text) {
        // The text goes in at the start of the selection, so a selected range is kept and the new
        // text is placed before it.
        int offSet = this.inputEdit.getSelectionStart();
        Editable editable = this.inputEdit.getText();
        if (editable != null) {
            editable.insert(offSet, text);
        }
    }

    public void deleteChar() {
        this.inputEdit.onKeyDown(67, this.deleteKeyEvent);
    }

    public void send() {
        sendText();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    public void setRecorderView(RecorderView recorderView2) {
        this.recorderView = recorderView2;
    }

    final void sendText() {
        // checkBindPhone returns true and shows a dialog when the bind status is anything but 0,
        // so nothing is sent then. Blank text, e.g. three spaces, is also dropped, while text that
        // passes is posted untrimmed.
        if (!checkBindPhone()) {
            String text = this.inputEdit.getEditableText().toString();
            if (text != null && text.trim().length() != 0) {
                if (this.bulletChecked) {
                    this.postHandler.onPost(10, text, Integer.valueOf(0));
                } else {
                    this.postHandler.onPost(0, text, Integer.valueOf(0));
                }
            }
        }
    }

    public void setPostType(int postType2) {
        this.postType = postType2;
        // The more icon is reset on every call; types other than 0 and 4 change nothing else.
        this.moreButton.setImageResource(R.drawable.icon_chat_nav_more);
        switch (this.postType) {
            case 0:
                this.voiceButton.setVisibility(GONE);
                this.moreButton.setVisibility(GONE);
                this.sendButton.setVisibility(VISIBLE);
                return;
            case 4:
                this.voiceButton.setVisibility(GONE);
                this.moreButton.setVisibility(GONE);
                this.sendButton.setVisibility(VISIBLE);
                this.bulletCheckBox.setVisibility(VISIBLE);
                // The saved choice is applied before the listener is attached, so on a first call
                // restoring it does not trigger the listener. With no saved value, the box starts
                // unchecked.
                this.bulletChecked = SharedPrefHelper.getBoolean("bullet_checked", false);
                this.bulletCheckBox.setChecked(this.bulletChecked);
                this.bulletCheckBox.setOnCheckedChangeListener(new BulletCheckedChangeListener(this));
                updateHint();
                return;
            default:
                return;
        }
    }

    final void updateHint() {
        // With the box checked, the hint shows the price from the strategy config; if that config
        // is null, the previous hint stays.
        if (this.bulletChecked) {
            StategyConfigData strategy = StategyManager.sharedInstance().getStategyConf();
            if (strategy != null) {
                this.inputEdit.setHint("开启弹幕，" + strategy.zDanPrice + "钻石/条");
            }
        } else {
            this.inputEdit.setHint("说点儿什么吧...");
        }
    }

    public String getEditText() {
        return this.inputEdit.getText().toString();
    }

    public void setEditText(String text) {
        this.inputEdit.setText(text);
        Editable editable = this.inputEdit.getText();
        // Puts the cursor at the end, e.g. text abc leaves it at 3.
        this.inputEdit.setSelection(editable.length());
    }

    public void setVoiceManager(VoiceManager voiceManager2) {
        this.voiceManager = voiceManager2;
    }

    public void addTextWatcher(TextWatcher watcher) {
        this.inputEdit.addTextChangedListener(watcher);
    }

    public String getState() {
        // The mode is read from the record button's visibility, not from inputState.
        return this.voiceRecordButton.getVisibility() == VISIBLE ? "VOICE" : "TEXT";
    }

    public void setState(String state) {
        // Only VOICE switches the mode; TEXT, null or any other value leaves the current mode.
        if ("VOICE".equals(state)) {
            setInputState(2);
        }
    }

    public void showBindPhoneDialog() {
        DialogHelper.showConfirmDialog(getContext(), true, null, "发布内容前，需要先绑定手机号",
                new BindPhoneClickListener(this), null, "去绑定", "不发了");
    }

    public boolean checkBindPhone() {
        // Returns false, meaning posting may go on, only when the status is 0. Any other status
        // opens the bind dialog and returns true.
        if (AccountManager.getInstance().getBindPhoneStatus() == 0) {
            return false;
        }
        showBindPhoneDialog();
        return true;
    }
}

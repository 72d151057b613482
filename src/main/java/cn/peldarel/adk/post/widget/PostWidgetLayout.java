/*
 * Runs the chat post bar: a text box with send, face, more and voice buttons, plus a hold-to-talk
 * button that takes the text box's place in voice mode. Button taps move an integer input mode
 * between 1 (face), 2 (voice), 3 (more) and 4 (a panel toggled off or the text box tapped). Each
 * change is reported to the state listener, which can open the matching tool panel. Typed text
 * goes to the post handler on every change and again as a post on send. While the send button is
 * hidden or disabled for blank text, the listener gets tool changes. Holding the voice button
 * drives a VoiceManager and a recorder view, and dragging above the button cancels the recording.
 * The post handler, state listener, recorder view and voice manager are set from outside and must
 * be set before the user interacts.
 */
package cn.peldarel.adk.post.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.voice.IRecorderView;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adk.data.Config;
import cn.peldarel.adk.post.IPostHandler;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adk.voice.AudioBus;
import cn.peldarel.adk.voice.PlayRequest;
import cn.peldarel.adk.voice.RequestStatus;
import cn.peldarel.baobao.chat.BBChat;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.others.KeyboardUtil;

import java.util.LinkedList;

public class PostWidgetLayout extends ConstraintLayout {

    private ImageButton voiceButton = null;
    private ImageButton faceButton = null;
    private ImageButton moreButton = null;
    private EditText inputEdit = null;
    private Button sendButton = null;
    private Button voiceRecordButton = null;
    private View editView = null;

    /**
     * Starts at 0. The click listener only sets 1 to 4, and setInputMode can set any value.
     */
    private int inputMode = 0;

    private boolean replyMode = false;


    /**
     * Every branch that changes inputMode ends by calling the state listener. Tapping the same
     * button twice toggles between its own mode and 4.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            
            // Resets the voice icon on every click, so only the voice branch has to set the other
            // icon when it enters mode 2.
            voiceButton.setImageResource(R.drawable.icon_chat_nav_yy);
            if (v == moreButton) {
                // The keyboard is shown on both presses of the more button, first going to mode 3
                // and then to 4.
                showKeyboard();
                if (inputMode != 3) {
                    inputMode = 3;
                    voiceRecordButton.setVisibility(GONE);

                    editView.setVisibility(VISIBLE);
                } else {
                    inputMode = 4;
                }
                stateListener.onStateChanged(inputMode);
            } else if (v == sendButton) {
                sendContent();
            } else if (v == faceButton) {
                if (inputMode != 1) {
                    inputMode = 1;
                    voiceRecordButton.setVisibility(GONE);
                    editView.setVisibility(VISIBLE);
                    inputEdit.requestFocus();
                    showKeyboard();
                } else {
                    inputMode = 4;
                    hideKeyboard();
                }
                stateListener.onStateChanged(inputMode);

            } else if (v == voiceButton) {
                // While live, the voice button only shows a tip. If voice mode was already on, the
                // icon reset above is undone. The mode is not changed and the listener is not
                // told.
                if (Config.LiveConfig.isLiving) {
                    if (inputMode == 2) {
                        voiceButton.setImageResource(R.drawable.icon_chat_nav_jp);
                    }
                    BdUtilHelper.showToastMessage(getContext(), getContext().getString(R.string.live_chat_audio_tip));
                    return;
                }
                if (inputMode != 2) {
                    inputMode = 2;
                    voiceRecordButton.setVisibility(VISIBLE);
                    editView.setVisibility(GONE);
                    voiceButton.setImageResource(R.drawable.icon_chat_nav_jp);
                    hideKeyboard();
                } else {
                    inputMode = 4;
                    voiceRecordButton.setVisibility(GONE);
                    editView.setVisibility(VISIBLE);
                    showKeyboard();
                }
                stateListener.onStateChanged(inputMode);
            } else if(v== inputEdit){
                inputMode = 4;
                stateListener.onStateChanged(inputMode);
                hideKeyboard();
            }

        }
    };

    private IPostHandler postHandler = null;
    private OnPostStateChangeListener stateListener = null;
    private IRecorderView recorderView = null;
    private VoiceManager voiceManager = null;

    private int postType = 1;
    /**
     * Always returns false, so the button's own touch handling still runs and later events of the
     * same gesture keep arriving.
     */
    public OnTouchListener voiceTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent e) {
            if (recorderView == null) {
                return false;
            }
            // Any audio that is playing is stopped on every touch event, not only on press.
            stopPlayRequest();
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    recorderView.setState(0);
                    voiceRecordButton.setText(TbadkApplication.getInstance().getString(R.string.post_voice_release));
                    voiceRecordButton.setTextColor(TbadkApplication.getInstance().getResources().getColor(R.color.text_gray));
                    // Without the record permission, recording does not start, but the button text
                    // has already switched to its pressed form.
                    if (!BdUtilHelper.getHasRecordAudioPermission()) {
                        BdUtilHelper.showToastMessage(getContext(), "需要获取录音权限！");
                        return false;
                    }
                    voiceManager.startRecording(recorderView, -1);
                    // If the recorder view ends the recording itself while the finger is down, it
                    // is stopped and handed on as on a normal release.
                    recorderView.setOnFinish(new Runnable() {
                        @Override
                        public void run() {
                            voiceManager.cancelRecording();
                        }
                    });
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Y is relative to the button's top, so -50 means the finger is more than 50
                    // pixels above it. State 1 marks the cancel zone and state 0 marks the normal
                    // zone. For example, y = -80 gives state 1.
                    if (e.getY() < -50) {
                        recorderView.setState(1);
                    } else {
                        recorderView.setState(0);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    voiceRecordButton.setTextColor(
                            TbadkApplication.getInstance().getResources().getColor(R.color.reply_text_gray));
                    voiceRecordButton.setText(TbadkApplication.getInstance().getString(R.string.post_voice_press));
                    // releaseRecorder discards the recording; cancelRecording stops the recorder
                    // and hands the file to the recorder callback.
                    if (e.getY() < -50) {
                        voiceManager.releaseRecorder();
                        recorderView.onCancel();
                    } else {
                        voiceManager.cancelRecording();
                    }
                    // Clears the finish callback so a recorder view finishing later cannot stop a
                    // recording that is no longer running.
                    recorderView.setOnFinish(null);
                    break;
                default:
                    break;
            }
            return false;
        }
    };
    /**
     * Broadcasts a STOP play request on the audio bus's "play_request" channel.
     */
    private void stopPlayRequest() {
        PlayRequest request = new PlayRequest(RequestStatus.STOP, 0, new LinkedList(), "", false, 1500,
                0, new Exception(), 0, 0, true,
                1.0f, null);
        AudioBus.INSTANCE.getBus().post("play_request", request);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        inputEdit.addTextChangedListener(textWatcher);
    }

    public void clearText() {
        inputEdit.setText("");
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards the full text on every edit, before the send and more buttons are updated.
            postHandler.onTextPost(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // postType 0 keeps the send button always shown and only enables or disables it; any
            // other type swaps send and more by whether the text is blank, trimmed.
            // onToolsChanged reports 1 for blank text and 0 otherwise.
            if (postType != 0) {
                // For example, "  " trims to length 0 and counts as blank, while " a" does not.
                if (s == null || s.toString().trim().length() == 0) {
                    sendButton.setVisibility(GONE);
                    moreButton.setVisibility(VISIBLE);
                    stateListener.onToolsChanged(1);
                } else {
                    sendButton.setVisibility(VISIBLE);
                    moreButton.setVisibility(GONE);
                    stateListener.onToolsChanged(0);
                }
            } else {
                if (s == null || s.toString().trim().length() == 0) {
                    sendButton.setEnabled(false);
                    stateListener.onToolsChanged(1);
                } else {
                    sendButton.setEnabled(true);
                    stateListener.onToolsChanged(0);
                }
            }

        }
    };

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.post_widget_layout, this);
        voiceButton = findViewById(R.id.post_voice_btn);
        sendButton = findViewById(R.id.post_send_btn);
        faceButton = findViewById(R.id.post_face_btn);
        moreButton = findViewById(R.id.post_zxh_btn);
        inputEdit = findViewById(R.id.post_input_edt);
        voiceRecordButton = findViewById(R.id.post_voice_record);
        editView = findViewById(R.id.post_edit_view);
        voiceButton.setOnClickListener(clickListener);
        inputEdit.addTextChangedListener(textWatcher);
        moreButton.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        faceButton.setOnClickListener(clickListener);
        voiceRecordButton.setOnTouchListener(voiceTouchListener);
        inputEdit.setOnClickListener(clickListener);
        inputEdit.setOnTouchListener((v, event) -> onInputTouch(v, event));
    }

    private boolean onInputTouch(View v, MotionEvent event) {
        // Turns the end of a touch into a click so clickListener's text-box branch runs. Returning
        // false leaves cursor placement to the EditText.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            inputEdit.performClick();
        }
        return false;
    }

    private void sendContent(){
        // When checkPhoneBound shows its dialog, nothing is sent, and the text stays in the box.
        if (checkPhoneBound()) {
            return;
        }
        String text = inputEdit.getEditableText().toString();
        if (text == null || text.trim().length() == 0) {
            return;
        }
        // Sends code 10 in reply mode and 0 otherwise, always with 0 as the payload. The box is
        // not cleared here.
        if (replyMode) {
            postHandler.onPost(10, text, 0);
        } else {
            postHandler.onPost(0, text, 0);
        }
    }

    /**
     * Sets the mode without telling the state listener. Only 2, 4 and 0 change the views. Other
     * values such as 1 or 3 only store the mode. Only 4 hides the keyboard.
     */
    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
        switch (inputMode) {
            case 2:
                voiceRecordButton.setVisibility(VISIBLE);
                editView.setVisibility(GONE);
                voiceButton.setImageResource(R.drawable.icon_chat_nav_jp);
                break;
            case 4:
                voiceButton.setImageResource(R.drawable.icon_chat_nav_yy);
                voiceRecordButton.setVisibility(GONE);
                editView.setVisibility(VISIBLE);
                hideKeyboard();
                break;
            case 0:
                voiceButton.setImageResource(R.drawable.icon_chat_nav_yy);
                voiceRecordButton.setVisibility(GONE);
                editView.setVisibility(VISIBLE);
                break;
        }
    }


    public PostWidgetLayout(Context context) {
        super(context);
        initViews();
    }

    /**
     * Returns true, and shows the bind-phone dialog, whenever the chat type is not 0. Otherwise it
     * returns false.
     */
    public boolean checkPhoneBound() {
        if (BBChat.instance.getChatType() != 0) {
            showBindPhoneDialog();
            return true;
        }
        return false;
    }

    public void setEditText(String text) {
        inputEdit.setText(text);
        Editable editable= inputEdit.getText();
        // Puts the cursor after the new text. For example, "hi" leaves it at 2.
        inputEdit.setSelection(editable.length());

    }

    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(getContext(), inputEdit);
    }

    /**
     * Type 0 shows only the send button. Any other type only resets the more icon and leaves
     * button visibility as it was.
     */
    public void setPostType(int type) {
        postType = type;
        moreButton.setImageResource(R.drawable.icon_chat_nav_more);
        if (postType == 0) {
            voiceButton.setVisibility(View.GONE);
            moreButton.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
        }
    }

    public String getEditText() {
        return inputEdit.getText().toString();
    }

    /**
     * Only "VOICE" changes anything. Any other value, including "TEXT", leaves the views as they
     * are.
     */
    public void setState(String status) {
        if ("VOICE".equals(status)) {
            setInputMode(2);
        }
    }

    /**
     * Reads the state from the hold-to-talk button's visibility, so it is "VOICE" exactly when
     * that button is shown.
     */
    public String getState() {
        if (voiceRecordButton.getVisibility() == VISIBLE) {
            return "VOICE";
        } else {
            return "TEXT";
        }
    }

    public void insertText(String content) {
        int selectionStart = inputEdit.getSelectionStart();
        Editable editable = inputEdit.getText();
        if (editable == null) {
            return;
        }
        // Inserts at the start of the selection. Any selected text is kept and ends up after the
        // inserted content.
        editable.insert(selectionStart, content);
    }

    public PostWidgetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * One key-down event is reused for every call, so each call acts like a single backspace press
     * in the text box.
     */
    private final KeyEvent deleteKeyEvent=new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);

    public void sendDeleteKey() {
        inputEdit.onKeyDown(KeyEvent.KEYCODE_DEL,deleteKeyEvent);
    }

    public void setHint(String hint) {
        inputEdit.setHint(hint);
    }

    public void setOnStateChangedListener(OnPostStateChangeListener stateChangeListener){
        this.stateListener=stateChangeListener;
    }

    public void setPostHandler(IPostHandler postHandler){
        this.postHandler=postHandler;
    }

    public void setRecorderView(IRecorderView recorderView){
        this.recorderView=recorderView;
    }

    public void setVoiceManager(VoiceManager voiceManager){
        this.voiceManager=voiceManager;
    }

    public void send() {
        sendContent();
    }

    public void showKeyboard(){
        KeyboardUtil.showKeyboard(getContext(),inputEdit);
    }


    /**
     * The confirm action opens the bind-phone screen through the profile router. The posting call
     * that showed the dialog has already returned without sending.
     */
    public void showBindPhoneDialog() {
        DialogHelper.showConfirmDialog(getContext(), null,
                "发布内容前，需要先绑定手机号", new Runnable() {
            @Override
            public void run() {
                ProfileRouter.INSTANCE.openBindPhone(getContext(), false);
            }
        }, null, "去绑定", "不发了", true, true);
    }
}

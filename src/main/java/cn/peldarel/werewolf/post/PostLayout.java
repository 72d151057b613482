/*
 * Builds a chat input bar from a data-bound layout holding an edit text, a send button, a face
 * button and an emotion panel. Tapping the face button switches between the emotion panel and the
 * soft keyboard, and each keyboard show or hide is reported to the KeyboardListener. Text from the
 * panel goes in at the caret, and two special panel events trigger a send or a delete key press
 * instead. Sending passes the current text to the SendListener and then clears the field. A touch
 * on the blank area hides the keyboard and the whole layout.
 */
package cn.peldarel.werewolf.post;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.post.widget.OnPostStateChangeListener;
import cn.peldarel.devlib.others.KeyboardUtil;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.databinding.GamePostLayoutBinding;

public class PostLayout extends LinearLayout {
    /**
     * Set once in initViews during construction. Every other method dereferences it, so none may
     * run before the constructor has finished.
     */
    private GamePostLayoutBinding binding = null;
    /**
     * Both listeners are optional. When one is null, that event is simply not reported.
     */
    private KeyboardListener keyboardListener = null;
    private SendListener sendListener = null;

    /**
     * The two-argument form lets this view be declared in an XML layout.
     */
    public PostLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Passing true for attachToParent adds the inflated content as children of this
        // LinearLayout, so no separate addView call is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.game_post_layout, this, true);
        // Exposes this view to the layout's binding expressions as the handler variable.
        binding.setHandler(this);
        binding.blankView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on ACTION_DOWN, so the layout closes as soon as the touch starts.
                // Returning false leaves the event unconsumed, so the view's normal touch handling
                // still runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideKeyboard();
                    setVisibility(GONE);
                }
                return false;
            }
        });
        binding.facePanel.setOnStateChangedListener(new OnPostStateChangeListener() {
            @Override
            public void onStateChanged(int state) {

            }

            @Override
            public void onToolsChanged(int type) {

            }

            @Override
            public void onEventAction(String emotionText) {
                // post_emoji goes through the send button's click path, so it behaves exactly like
                // a tap on that button.
                if ("post_emoji".equals(emotionText)) {
                    binding.sendButton.performClick();
                } else if ("back_emoji".equals(emotionText)) {
                    // Sends a synthetic delete key down to the edit text, which handles it as it
                    // would a hardware delete key.
                    KeyEvent evt = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    binding.editText.onKeyDown(KeyEvent.KEYCODE_DEL, evt);
                    return;
                } else {
                    // getSelectionStart gives the caret position, or the start of a selected
                    // range. The emotion text is inserted there and any selection is left in
                    // place.
                    int index = binding.editText.getSelectionStart();
                    Editable editable = binding.editText.getText();
                    if(editable == null){
                        return;
                    }
                    editable.insert(index, emotionText);
                }
            }
        });

        binding.faceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFaceClick(v);
            }
        });

        binding.sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendClick(v);
            }
        });
    }

    /**
     * If the panel is showing, it is hidden and the keyboard is brought back. Otherwise the
     * keyboard is hidden first and then the panel is shown, so only one of the two is up after
     * each tap.
     */
    public void onFaceClick(View v) {
        //在表情面板与键盘之间切换
        if (binding.facePanel.getVisibility() == View.VISIBLE) {
            binding.facePanel.setVisibility(GONE);
            closeFacePanel();
        } else {
            hideKeyboard();
            binding.facePanel.setVisibility(VISIBLE);
        }
    }

    /**
     * The listener receives the text before the field is cleared. With no listener set, the text
     * is still discarded.
     */
    public void onSendClick(View v) {
        if (sendListener != null) {
            sendListener.onSend(binding.editText.getText().toString());
        }

        binding.editText.setText("");
    }

    /**
     * Besides hiding the panel, this shows the keyboard on the edit text and reports true to the
     * KeyboardListener.
     */
    public void closeFacePanel() {
        binding.facePanel.setVisibility(GONE);
        KeyboardUtil.showKeyboard(getContext(), binding.editText);
        if (keyboardListener != null) {
            keyboardListener.onKeyboardStateChanged(true);
        }
    }

    /**
     * The KeyboardListener hears false right after KeyboardUtil is asked to hide the keyboard for
     * the edit text.
     */
    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(getContext(), binding.editText);
        if (keyboardListener != null) {
            keyboardListener.onKeyboardStateChanged(false);
        }
    }

    /**
     * Passes the value straight into the binding's bolFreeSdan variable. The layout's binding
     * expressions decide what it changes.
     */
    public void setBolFreeSdan(int freeSdan) {
        binding.setBolFreeSdan(freeSdan);
    }

    /**
     * Returns the emotion panel view itself, so callers can read or change its visibility
     * directly.
     */
    public View getFace() {
        return binding.facePanel;
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * The host implements this to receive the text of each send. The string may be empty, because
     * onSendClick does not check it.
     */
    public interface SendListener {
        public void onSend(String msg);
    }

    /**
     * isShown is true after closeFacePanel and false after hideKeyboard. These two methods are the
     * only callers in this class.
     */
    public interface KeyboardListener {
        public void onKeyboardStateChanged(boolean isShown);
    }

}

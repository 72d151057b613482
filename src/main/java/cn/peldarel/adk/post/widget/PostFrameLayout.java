/*
 * Hosts the whole post input area, a tools panel, an input widget and a transparent mask, and
 * routes events between them. Each child reports through its own listener: tools events set the
 * widget's input mode, insert text or send, while widget events update the tools panel. Both
 * listeners record postState and pass it to the post handler when one is set. Drafts are stored
 * per key: setKey saves the previous key's draft and loads the new one, and detaching from the
 * window saves again. Post type 0 makes the frame hide and show itself and shows the mask that
 * dismisses the panels on touch.
 */
package cn.peldarel.adk.post.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.voice.IRecorderView;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adk.data.ChatOption;
import cn.peldarel.adk.post.IPostHandler;
import cn.peldarel.adk.post.draft.DraftManager;

import java.util.List;

/**
 * 发送界面的整体布局
 */
public class PostFrameLayout extends LinearLayout {

    private PostToolsLayout toolsLayout = null;
    private PostWidgetLayout widgetLayout = null;
    private View transparentMask = null;
    private IPostHandler postHandler = null;
    private String key = null;
    private int postType = 1;
    private int postState = 0;
    private DraftManager draftManager = DraftManager.INSTANCE;

    /**
     * Receives events from the tools panel and forwards them to the input widget and the post
     * handler. postHandler is null-checked here, as in the widget listener.
     */
    private OnPostStateChangeListener toolsStateListener = new OnPostStateChangeListener() {

        @Override
        public void onStateChanged(int state) {
            postState = state;
            widgetLayout.setInputMode(state);
            toolsLayout.showToolDelayed(state);
            if (postHandler != null) {
                postHandler.onPostState(state);
            }
        }

        @Override
        public void onEventAction(String action) {
            // "back_emoji" becomes a delete key, "post_emoji" becomes send, and any other action
            // string is inserted as text.
            if ("back_emoji".equals(action)) {
                widgetLayout.sendDeleteKey();
            } else if ("post_emoji".equals(action)) {
                widgetLayout.send();
            } else {
                widgetLayout.insertText(action);
            }
        }

        @Override
        public void onToolsChanged(int type) {

        }
    };

    /**
     * Widget actions are ignored here; only state and tool changes are forwarded to the tools
     * panel.
     */
    private OnPostStateChangeListener widgetStateListener = new OnPostStateChangeListener() {

        @Override
        public void onStateChanged(int state) {
            postState = state;
            toolsLayout.showToolDelayed(state);
            if (postHandler != null) {
                postHandler.onPostState(state);
            }
        }

        @Override
        public void onEventAction(String action) {
        }

        @Override
        public void onToolsChanged(int type) {
            toolsLayout.selectFaceTab(type);
        }
    };

    private void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.post_frame_layout, this);
        toolsLayout = findViewById(R.id.post_tools_layout);
        widgetLayout = findViewById(R.id.post_widget_layout);
        transparentMask = findViewById(R.id.trans);

        // Wired in init, so every state change from either child passes through this frame.
        toolsLayout.setOnStateChangedListener(toolsStateListener);
        widgetLayout.setOnStateChangedListener(widgetStateListener);
        transparentMask.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dismissPanels();
                }
                // Returning false leaves the touch unconsumed after the panels are dismissed.
                return false;
            }
        });
    }

    private void saveDraft() {
        // Nothing is saved until setKey gives a non-null key.
        if (key != null) {
            String text = widgetLayout.getEditText();
            draftManager.saveChatDraft(key, text);

            // The widget's state string is saved under the same key as the text.
            String fp = widgetLayout.getState();
            draftManager.saveState(key, fp);
        }
    }

    public boolean hideToolsIfVisible() {
        // Returns whether the tools panel was visible and has now been hidden.
        if (toolsLayout.getVisibility() == View.VISIBLE) {
            toolsLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public void dismissPanels() {
        hideLayoutDelayed();
        // The Handler uses the calling thread's Looper, so this must run on a thread that has one;
        // the tools reset and input mode 5 happen on its next turn.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                toolsLayout.showToolDelayed(0);
                widgetLayout.setInputMode(5);
            }
        });
    }

    public void hideLayoutDelayed() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideIfNeeded();
            }
        }, 300);
        // The keyboard is hidden at once; in type 0 the frame is hidden at once and checked again
        // after 300 ms.
        widgetLayout.hideKeyboard();
        if (postType == 0) {
            setVisibility(View.GONE);
        }
    }

    public void hideIfNeeded() {
        // In type 0 the frame stays visible while postState is 1.
        if (postType == 0 && postState != 1) {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        saveDraft();
    }

    public void showLayout() {
        if (postType == 0) {
            setVisibility(View.VISIBLE);
        }
        toolsLayout.setVisibility(View.GONE);
    }

    public void showPanelAndWidget() {
        showLayout();
        widgetLayout.showKeyboard();
    }

    public void setKey(String key) {
        // The current key's draft is saved before switching; a null key stops draft saving but
        // leaves the shown text in place.
        saveDraft();

        this.key = key;
        if (this.key != null) {
            String text = draftManager.getChatDraft(key);
            widgetLayout.setEditText(text);
            String fp = draftManager.getState(this.key);
            widgetLayout.setState(fp);
        }
    }

    public void setPostHandler(IPostHandler postHandler) {
        this.postHandler = postHandler;
        widgetLayout.setPostHandler(postHandler);
        toolsLayout.setPostHandler(this.postHandler);
    }

    public void setPostType(int type) {
        postType = type;

        // Both children get the type; type 0 also shows the mask, other types leave it as it was.
        toolsLayout.setPostType(postType);
        widgetLayout.setPostType(postType);


        if (postType == 0) {
            transparentMask.setVisibility(View.VISIBLE);
        }
    }

    public void setState(int state) {
        // Sets both children directly without updating postState or notifying the post handler,
        // unlike the listeners.
        widgetLayout.setInputMode(state);
        toolsLayout.showToolDelayed(state);
    }

    public PostFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostFrameLayout(Context context) {
        super(context);
        init();
    }

    public void addTextChangedListener(TextWatcher watcher) {
        widgetLayout.addTextWatcher(watcher);
    }

    public void resetWidget() {
        widgetLayout.clearText();
    }

    public int getPostState() {
        // Last state reported by either child's listener or by setStateDefault.
        return postState;
    }

    public void resetToolsState() {
        // Posted to the calling thread's Looper, so the tools reset runs on its next turn.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                toolsLayout.showToolDelayed(0);
            }
        });
    }

    public void showNotice(String notice) {
        widgetLayout.insertText(notice);
    }

    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        toolsLayout.onActivityResult(requestCode, resultCode, data);
    }

    public void setStateDefault() {
        // Goes through the tools listener, so state 6 reaches the widget, the tools panel and the
        // post handler, and becomes postState.
        toolsStateListener.onStateChanged(6);
    }

    public void resetTools() {
        toolsLayout.resetFace();
    }

    public void setEditText(String text) {
        widgetLayout.setEditText(text);
    }

    public void setHint(String hint) {
        widgetLayout.setHint(hint);
    }

    public void setOptions(List<ChatOption> options) {
        toolsLayout.setOptions(options);
    }

    public void setRecorderView(IRecorderView recorderView) {
        widgetLayout.setRecorderView(recorderView);
    }


    public void setVoiceManager(VoiceManager voiceManager) {
        widgetLayout.setVoiceManager(voiceManager);
    }
}

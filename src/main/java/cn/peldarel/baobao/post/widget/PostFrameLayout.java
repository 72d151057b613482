/*
 * Hosts the post input bar (PostWidgetLayout) and the tools panel (PostToolsLayout), and routes
 * most outside calls straight to one or both of them. Setup passes the PostHandler, post type,
 * recorder view and voice manager down to the children. Draft text and input mode are kept per key
 * in DraftManager: they are saved whenever the key changes and when the view leaves the window,
 * and restored when a non-null key is set. The post type and postState decide whether hiding and
 * showing the panel also hides or shows this whole view; only types 0 and 4 do so.
 */
package cn.peldarel.baobao.post.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.voice.RecorderView;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.post.PostHandler;
import cn.peldarel.baobao.post.draft.DraftManager;

public class PostFrameLayout extends LinearLayout {
    private static int defaultGap = TbadkApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_gap_430);
    PostHandler postHandler = null;
    private DraftManager draftManager = DraftManager.getInstance();
    private String key = null;
    private View rootView = null;
    /**
     * These listeners are built at field initialisation, before initView runs, and are wired to
     * the children there.
     */
    private OnStateChangedListener toolsListener = new ToolsStateChangedListener(this);
    private OnStateChangedListener widgetListener = new WidgetStateChangedListener(this);
    private int postType = 1;
    private View transView = null;
    int postState = 0;

    PostWidgetLayout widgetLayout = null;
    PostToolsLayout toolsLayout = null;

    public PostFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PostFrameLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.post_frame_layout, this);
        this.rootView = findViewById(R.id.root);
        this.toolsLayout = findViewById(R.id.post_tools_layout);
        this.widgetLayout = findViewById(R.id.post_widget_layout);
        this.transView = findViewById(R.id.trans);
        this.toolsLayout.setOnStateChangedListener(this.toolsListener);
        this.widgetLayout.setOnStateChangedListener(this.widgetListener);
        this.transView.setOnTouchListener(new TransTouchListener(this));
    }

    public void clickSend() {
        this.widgetLayout.clickSend();
    }

    public boolean hideTools() {
        if (this.toolsLayout.getVisibility() != VISIBLE) {
            return false;
        }
        this.toolsLayout.setVisibility(GONE);
        return true;
    }

    public void hidePanel() {
        // The keyboard is hidden right away, and the delayed task runs 300 ms later on the current
        // thread's looper. Type 0 always hides this view, type 4 only when postState is 1, and
        // other types keep it visible.
        new Handler().postDelayed(new HidePanelRunnable(this), 300);
        this.widgetLayout.hideInputKeyboard();
        switch (this.postType) {
            case 0:
                setVisibility(GONE);
                return;
            case 4:
                if (this.postState == 1) {
                    setVisibility(GONE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void hideIfNeeded() {
        // This is the opposite test to hidePanel for type 4: here both types 0 and 4 hide the view
        // unless postState is 1.
        switch (this.postType) {
            case 0:
                if (this.postState != 1) {
                    setVisibility(GONE);
                    return;
                }
                return;
            case 4:
                if (this.postState != 1) {
                    setVisibility(GONE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void showInput() {
        showPanel();
        this.widgetLayout.showInputKeyboard();
    }

    public void showPanel() {
        // Types 0 and 4 become visible; other types are left as they are. The tools panel is
        // hidden in every case.
        switch (this.postType) {
            case 0:
            case 4:
                setVisibility(VISIBLE);
                break;
        }
        this.toolsLayout.setVisibility(GONE);
    }

    public void setHint(String hint) {
        this.widgetLayout.setHint(hint);
    }

    public void clearText() {
        this.widgetLayout.clearText();
    }

    public void setPostHandler(PostHandler postHandler2) {
        this.postHandler = postHandler2;
        this.widgetLayout.setPostHandler(this.postHandler);
        this.toolsLayout.setPostHandler(this.postHandler);
    }

    public void scheduleRefresh() {
        // Posted without delay, so the refresh runs after the current message finishes rather than
        // inside this call.
        new Handler().post(new RefreshRunnable(this));
    }

    public void resetPanel() {
        hidePanel();
        // The reset task is queued with no delay, so it runs before the hide task that hidePanel
        // queued for 300 ms later.
        new Handler().post(new ResetPanelRunnable(this));
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        this.toolsLayout.handleActivityResult(requestCode, resultCode, data);
    }

    public void setState(int state) {
        // The same number drives both children. The tools layout shows the panel registered under
        // it (1 or 3) and hides itself for any other value; e.g. 2 switches the input bar to voice
        // and hides the tools.
        this.widgetLayout.setInputState(state);
        this.toolsLayout.showPanel(state);
    }

    public void setRecorderView(RecorderView recorderView) {
        this.widgetLayout.setRecorderView(recorderView);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        saveDraft();
    }

    public void setKey(String key2) {
        // Saving first stores the current text under the old key before the key is replaced. With
        // a null new key, the text on screen is kept and nothing is restored.
        saveDraft();
        this.key = key2;
        this.toolsLayout.setKey(this.key);
        if (this.key != null) {
            this.widgetLayout.setEditText(this.draftManager.getText(this.key));
            this.widgetLayout.setState(this.draftManager.getState(this.key));
        }
    }

    public void setPostType(int postType2) {
        this.postType = postType2;
        this.toolsLayout.setPostType(this.postType);
        this.widgetLayout.setPostType(this.postType);
        switch (this.postType) {
            // Only types 0 and 4 change transView; other types leave its current visibility.
            case 0:
                this.transView.setVisibility(VISIBLE);
                return;
            case 4:
                this.transView.setVisibility(GONE);
                return;
            default:
                return;
        }
    }

    public int getPostState() {
        return this.postState;
    }

    public void setVoiceManager(VoiceManager voiceManager) {
        this.widgetLayout.setVoiceManager(voiceManager);
    }

    private void saveDraft() {
        // Nothing is saved while no key is set.
        if (this.key != null) {
            this.draftManager.saveText(this.key, this.widgetLayout.getEditText());
            this.draftManager.saveState(this.key, this.widgetLayout.getState());
        }
    }

    public void setToolMode(int mode) {
        this.toolsLayout.setToolMode(mode);
    }

    public void insertText(String id) {
        this.widgetLayout.insertText(id);
    }

    public void addTextWatcher(TextWatcher watcher) {
        this.widgetLayout.addTextWatcher(watcher);
    }

    public void dismissTools() {
        // dismiss goes only to the secondary panel, not to the primary one.
        this.toolsLayout.hidePanel();
    }
}

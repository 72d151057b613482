/*
 * Builds an input bar for replies and chats on a layout the base view inflates, and hands each
 * send to a registered OnPostListener as a PostContentData. The mode set by setMode decides which
 * controls show: reply mode keeps the send button, while chat mode swaps between a tool toggle and
 * the send button depending on whether the edit box holds non-blank text. Reply targets set
 * through setReplyDst or setReplyItem load saved drafts into the edit box, and hideKeyBoard writes
 * the text back under the same ids outside chat mode. setOnPostListener should be called before
 * the tool entries or the first-reply dialog are used, because those paths call the listener
 * without a null check.
 */
package cn.peldarel.baobao.post;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.helper.KeyboardHelper;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.data.ReplyData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.db.ChatDao;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.post.data.PostContentData;
import cn.peldarel.baobao.post.draft.DraftManager;

import com.umeng.analytics.MobclickAgent;

public class PostView extends BaseView {

    /**
     * Values compared against mMode; reply mode is the default, applied at the end of the
     * constructor.
     */
    public static int MODE_REPLY = 0;
    public static int MODE_CHAT = 1;

    public EditText mEdit = null;
    public Button mPost = null;
    private Context mContext = null;
    private OnPostListener mOnPostListener = null;
    private PostContentData mContent = null;
    private WhisperData mReplyDst = null;
    private ReplyData mReplyData = null;
    /**
     * When true, hiding the keyboard outside chat mode also hides the whole root view.
     */
    private boolean mAutoHide = true;
    private View mTransparentView = null;
    private EditText mHideEdit = null;
    /**
     * When true, showing the keyboard hides the main tab bar, and hiding the keyboard outside chat
     * mode shows it again.
     */
    private boolean mHideMainTab = false;
    private DraftManager mDraftManager = null;
    private ImageButton mZXHButton = null;
    private int mMode = MODE_REPLY;
    private View mToolView = null;
    private View mZXHClassic = null;
    private View mZXH18 = null;
    private View mCamera = null;
    private ChatData mChatData = null;

    /**
     * Shared by the tool toggle and the two tool entries; the toggle only opens or closes the tool
     * panel and returns, while the two entries fall through and post content whose text is null.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String content = null;
            // Marks the chat's tool reminder as seen and saves it before toggling the panel.
            if(v==mZXHButton){
                if(mChatData != null){
                    mChatData.getExtern().isZXHRemind = true;
                    ChatDao.getInstance().updateLast(mChatData);
                }

                // Hides the keyboard first, then showTools reveals the panel after a 100 ms delay.
                if (mToolView.getVisibility() == View.GONE) {
                    hideKeyBoard();
                    showTools();
                } else {
                    hideTools();
                }
                return;
            }else if(v == mZXH18){
                // Until the chat records the age confirmation, a tap only shows a dialog;
                // confirming stores the flag and clicks this view again, which then passes the
                // check and continues to the event and the post below.
                if(mChatData != null && !mChatData.getExtern().is18Checked){
                    DialogHelper.showDialog(mContext, null, "请确定双方已满18岁，并已征得对方同意。", new Runnable() {
                        @Override
                        public void run() {
                            mChatData.getExtern().is18Checked = true;
                            ChatDao.getInstance().updateLast(mChatData);
                            mZXH18.performClick();
                        }
                    });
                    return;
                }
                MobclickAgent.onEvent(TbadkApplication.getInst(), "zxh_18_click");
            }else if(v == mZXHClassic){
                MobclickAgent.onEvent(TbadkApplication.getInst(), "zxh_classic_click");
            }

            mContent = new PostContentData();
            mContent.content = content;

            // Chat mode posts without validation; reply mode posts only when isValid accepts the
            // content.
            if (mMode == MODE_CHAT) {
                mOnPostListener.onPost(mContent);
            } else if (mMode == MODE_REPLY && mContent.isValid()) {
                mOnPostListener.onPost(mContent);
            }
        }
    };

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Whitespace-only text counts as empty: for "  " trim gives length 0, so send is disabled
        // and, in chat mode, the tool toggle shows in its place.
        @Override
        public void afterTextChanged(Editable s) {
            if (s != null && s.toString().trim().length() != 0) {
                mPost.setEnabled(true);
                if (mMode == MODE_CHAT) {
                    mZXHButton.setVisibility(View.GONE);
                    mPost.setVisibility(View.VISIBLE);

                    // Re-measures at the current width with an unspecified height so the bar can
                    // take its new height once the send button is visible.
                    mRootView.measure(View.MeasureSpec.makeMeasureSpec(mRootView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                }
            } else {
                mPost.setEnabled(false);
                if (mMode == MODE_CHAT) {
                    mZXHButton.setVisibility(View.VISIBLE);
                    mPost.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Touches on the transparent overlay close the keyboard; returning false lets the touch
     * continue to other handlers.
     */
    private View.OnTouchListener mTranOnTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {
            hideKeyBoard();

            return false;
        }
    };

    /**
     * Looks up the child views, wires the listeners and draft storage, then starts in reply mode.
     */
    public PostView(Context context) {
        super(context, R.layout.post_layout);

        mContext = context;

        mEdit = mRootView.findViewById(R.id.post_input_edt);
        mTransparentView = mRootView.findViewById(R.id.tran_view);
        mPost = mRootView.findViewById(R.id.post_send_btn);
        mZXHButton = mRootView.findViewById(R.id.post_zxh_btn);
        mCamera = mRootView.findViewById(R.id.post_camera_btn);
        mZXHClassic = mRootView.findViewById(R.id.zxh_classic);
        mZXH18 = mRootView.findViewById(R.id.zxh_18);

        mZXHButton.setOnClickListener(mOnClickListener);
        mZXHClassic.setOnClickListener(mOnClickListener);
        mZXH18.setOnClickListener(mOnClickListener);
        mToolView = mRootView.findViewById(R.id.tools);
        mZXH18 = mRootView.findViewById(R.id.zxh_18);
        mZXHClassic = mRootView.findViewById(R.id.zxh_classic);
        mTransparentView.setOnTouchListener(mTranOnTouchListener);
        mDraftManager = DraftManager.sharedInstance();
        mEdit.addTextChangedListener(mTextWatcher);

        // Builds the content from the reply target, the reply item and the edit text; nothing is
        // sent while no listener is set.
        mPost.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (mOnPostListener != null) {
                    mContent = new PostContentData();
                    mContent.replyDst = mReplyDst;
                    if(mReplyData != null){
                        mContent.replyData = mReplyData;
                    }
                    mContent.content = mEdit.getEditableText().toString();

                    if (mMode == MODE_CHAT) {
                        mOnPostListener.onPost(mContent);
                    } else if (mMode == MODE_REPLY && mContent.isValid()) {
                        mOnPostListener.onPost(mContent);
                    }
                }
            }
        });

        setMode(MODE_REPLY);
    }

    /**
     * Reply mode shows only the send button; any other value is treated as chat, which hides send
     * and the overlay, shows the tool toggle and camera, and clears the hint.
     */
    public void setMode(int mode) {
        mMode = mode;

        if (mMode == MODE_REPLY) {
            mPost.setVisibility(View.VISIBLE);
            mZXHButton.setVisibility(View.GONE);
            mCamera.setVisibility(View.GONE);
        } else {
            mPost.setVisibility(View.GONE);
            mTransparentView.setVisibility(View.GONE);
            mZXHButton.setVisibility(View.VISIBLE);
            mCamera.setVisibility(View.VISIBLE);
            mEdit.setHint("");
        }
    }

    public void setChatData(ChatData chatData) {
        mChatData = chatData;
    }

    /**
     * The dialog cannot be cancelled; its only button saves the first-reply flag and posts the
     * last built mContent, so a send must have built it first.
     */
    public void showFirstReplyDialog() {
        AlertDialog.Builder restDialog = new AlertDialog.Builder(mContext);
        restDialog.setTitle("温馨提示:");
        restDialog.setMessage("楼主可以删除不友爱的回复，连续被多个楼主删除，将被系统自动封禁");
        restDialog.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BBAccountMananger.sharedInstance().setFirstReplyFlag("YES");
                mOnPostListener.onPost(mContent);
            }
        });
        restDialog.setCancelable(false);
        restDialog.show();
    }

    public void setOnPostListener(OnPostListener l) {
        mOnPostListener = l;
    }

    /**
     * Returns true when closing the tool panel has consumed a back press.
     */
    public boolean checkBack() {
        if (mToolView.getVisibility() == View.VISIBLE) {
            mToolView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Attaches the root only while it has no parent; RelativeLayout hosts get full-size params,
     * LinearLayout hosts full width with wrapped height, and other containers are only logged.
     */
    public void joinView(View tb) {
        if (mRootView.getParent() == null) {
            if (tb instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                ((RelativeLayout) tb).addView(mRootView, layout);
            } else if (tb instanceof LinearLayout) {
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                ((LinearLayout) tb).addView(mRootView, layout);
            } else {
                BdLog.e("仅支持RelativeLayout");
            }
        }
    }

    public void showKeyBoard() {
        if (mHideMainTab) {
            hideMainTabWidget();
        }

        mEdit.requestFocus();
        KeyboardHelper.showKeyboard(mEdit, mRootView);
    }

    public void setAutoHide(boolean hide) {
        mAutoHide = hide;
    }

    public void setHideMainTab(boolean hide) {
        mHideMainTab = hide;
    }

    private void hideMainTabWidget() {
        MainTabActivity.sharedInstance().setTabHideState(true);
    }

    private void showMainTabWidget() {
        MainTabActivity.sharedInstance().setTabHideState(false);
    }

    /**
     * In chat mode only the keyboard closes; otherwise the bar may hide, the tab bar returns, and
     * the text is saved as a draft under the reply item's mainWId and the reply target's wId, so
     * both keys can get the same text.
     */
    public void hideKeyBoard() {
        KeyboardHelper.hideKeyboard(mEdit);

        if (mMode != MODE_CHAT) {
            if (mAutoHide) {
                mRootView.setVisibility(View.GONE);
            }
            if (mHideMainTab) {
                showMainTabWidget();
            }

            String draft = mEdit.getText().toString();
            if (mReplyData != null) {
                mDraftManager.putReplyDraft(String.valueOf(mReplyData.mainWId), draft);
            }
            if (mReplyDst != null) {
                mDraftManager.putReplyDraft(String.valueOf(mReplyDst.wId), draft);
            }
        }
    }

    /**
     * Posting with zero delay runs the change on a later pass of the current thread's looper
     * rather than inside the current event; after hiding, the root is laid out and measured again.
     */
    public void hideTools() {
        if (mToolView.getVisibility() != View.GONE) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    mToolView.setVisibility(View.GONE);
                    mRootView.requestLayout();
                    mRootView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }, 0);
        }
    }

    /**
     * The panel appears 100 ms later, after the keyboard close the toggle requested.
     */
    public void showTools() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                mToolView.setVisibility(View.VISIBLE);
            }
        }, 100);
    }

    public void setContent(String sval) {
        mEdit.setText(sval);
    }

    public String getContext() {
        return mEdit.getText() == null ? null : mEdit.getText().toString();
    }

    /**
     * Loads the stored draft for the target's wId and puts the cursor at its end; obj must not be
     * null.
     */
    public void setReplyDst(WhisperData obj) {
        mReplyDst = obj;

        String draft = mDraftManager.getReplyDraft(String.valueOf(obj.wId));
        mEdit.setText(draft);
        Editable ea = mEdit.getText();
        mEdit.setSelection(ea.length());
    }

    /**
     * Reports the root view's visibility, not the soft keyboard's state.
     */
    public boolean isKeyBoardShow() {
        return mRootView.getVisibility() == View.VISIBLE;
    }

    public void setHideEditFocus(boolean bFocus) {
        if (!bFocus) {
            mEdit.requestFocus();
            mHideEdit.clearFocus();
        } else {
            mHideEdit.requestFocus();
            mEdit.clearFocus();
        }
    }

    public void ShowView() {
        mRootView.setVisibility(View.VISIBLE);
    }

    public void HideView() {
        mRootView.setVisibility(View.GONE);
    }

    /**
     * The hint shows the floor only when the item has a nickName; floor 3 gives "回复3楼：". A null
     * item clears the hint and keeps the current text.
     */
    public void setReplyItem(ReplyData item) {
        mReplyData = item;
        if(item != null && item.nickName!=null){
            mEdit.setHint("回复" + item.floor + "楼：");
        }else{
            mEdit.setHint("");
        }

        if (item != null) {
            String draft = mDraftManager.getReplyDraft(String.valueOf(item.mainWId));
            mEdit.setText(draft);
            Editable ea = mEdit.getText();
            mEdit.setSelection(ea.length());
        }
    }

    /**
     * Clears the text, the built content, the reply item and the hint; the reply target set by
     * setReplyDst is kept.
     */
    public void clearData() {
        mEdit.setText("");
        mContent = null;
        mReplyData = null;
        mEdit.setHint("");
    }


    /**
     * Callback that receives each piece of content the bar sends.
     */
    public interface OnPostListener {
        public abstract void onPost(PostContentData data);
    }
}

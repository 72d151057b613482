/*
 * Shows one of four button layouts for a post toolbar, chosen by state, and forwards each button
 * click to IPostHandler.onPost as a numeric action with arguments. switchState inflates the layout
 * for a state and binds whichever buttons it contains. The photo button opens the system image
 * picker with request code 4. onActivityResult passes a picked image on to SubmitImageActivity and
 * turns request-code-3 results into handler calls. The password lock is paused before the picker
 * opens and resumed when most results come back.
 */
package cn.peldarel.baobao.post.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.adk.imageviewer.SubmitImageActivity;
import cn.peldarel.baobao.password.PasswordManager;
import cn.peldarel.baobao.post.IPostHandler;
import cn.peldarel.baobao.switcher.SwitcherManager;

import com.umeng.analytics.MobclickAgent;

public class ZXHToolLayout extends LinearLayout {

    /**
     * State values select the layout in switchState and which action the classic button sends.
     */
    public static final int STATE_LITE = 0;
    public static final int STATE_FULL = 1;
    public static final int STATE_GROUP_HOST = 2;
    public static final int STATE_GROUP_MEMBER = 3;
    private IPostHandler mPostHandler = null;
    /**
     * init already calls switchState(STATE_FULL), so calling setMode(STATE_FULL) right after
     * construction does nothing.
     */
    private int mState = STATE_FULL;
    private TextView mZXH18Button = null;
    private TextView mZXHClassicButton = null;

    private TextView mPhotoButton = null;
    private TextView mPhoneButton = null;
    private TextView mCallMember = null;
    private TextView mTXHost = null;
    private String mKey = null;
    private int mPostType = 1;

    /**
     * Each branch except the photo button calls mPostHandler, so setPostHandler must be called
     * before the user can click.
     */
    public OnClickListener mOnClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            v.clearAnimation();
            v.invalidate();
            if (v == mZXH18Button) {
                MobclickAgent.onEvent(TbadkApplication.getInst(), "zxh_18_click");
                mPostHandler.onPost(0, null, 1);
            } else if (v == mZXHClassicButton) {
                // Lite and full states post action 0 with argument 2; group states post action 0
                // with argument 5.
                switch (mState) {
                    case STATE_FULL:
                    case STATE_LITE:
                        MobclickAgent.onEvent(TbadkApplication.getInst(), "zxh_classic_click");
                        mPostHandler.onPost(0, null, 2);
                        break;
                    case STATE_GROUP_HOST:
                    case STATE_GROUP_MEMBER:
                        MobclickAgent.onEvent(TbadkApplication.getInst(), "group_zxh");
                        mPostHandler.onPost(0, null, 5);
                        break;
                }

            } else if (v == mPhotoButton) {
                openGallery();
            } else if (v == mPhoneButton) {
                mPostHandler.onPost(4, null, null);
            } else if (v == mCallMember) {
                // The member call sends a localized string resource as its text argument.
                mPostHandler.onPost(5, TbadkApplication.getInst().getString(R.string.group_new_member_call_self), null);
            } else if (v == mTXHost) {
                mPostHandler.onPost(6, null, null);
            }
        }

    };

    public ZXHToolLayout(Context context) {
        super(context);
        init();
    }

    public ZXHToolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setClickable(true);
        switchState(STATE_FULL);
    }

    /**
     * Replaces all children with the layout for the state. Full falls back to the lite layout when
     * the 18 switch is off. An unknown state inflates nothing, which leaves every button field
     * null.
     */
    public void switchState(int state) {
        removeAllViews();
        switch (state) {
            case STATE_LITE:
                ViewHelper.inflateLayout(getContext(), R.layout.post_tool_zxh_layout_lite, this);
                break;
            case STATE_FULL:
                if (SwitcherManager.sharedInstance().is18On()) {
                    ViewHelper.inflateLayout(getContext(), R.layout.post_tool_zxh_layout, this);
                } else {
                    ViewHelper.inflateLayout(getContext(), R.layout.post_tool_zxh_layout_lite, this);
                }
                break;
            case STATE_GROUP_HOST:
                ViewHelper.inflateLayout(getContext(), R.layout.post_tool_zxh_group_host, this);
                break;
            case STATE_GROUP_MEMBER:
                ViewHelper.inflateLayout(getContext(), R.layout.post_tool_zxh_group_member, this);
                break;
        }
        // Fields are looked up again on every call; buttons missing from the inflated layout
        // become null and are skipped below.
        mZXH18Button = findViewById(R.id.zxh_18);
        mZXHClassicButton = findViewById(R.id.zxh_classic);
        mPhoneButton = findViewById(R.id.phone_but);
        mPhotoButton = findViewById(R.id.photo);
        mTXHost = findViewById(R.id.group_txqz);
        mCallMember = findViewById(R.id.group_call_member);
        if (mZXH18Button != null) {
            mZXH18Button.setOnClickListener(mOnClickListener);
        }
        if (mZXHClassicButton != null) {
            mZXHClassicButton.setOnClickListener(mOnClickListener);
        }
        if (mTXHost != null) {
            mTXHost.setOnClickListener(mOnClickListener);
        }
        if (mCallMember != null) {
            mCallMember.setOnClickListener(mOnClickListener);
        }
        if (mPhoneButton != null) {
            mPhoneButton.setOnClickListener(mOnClickListener);
            // With the phone switch off, the button is hidden but keeps its space, and it is made
            // non-clickable.
            if (!SwitcherManager.sharedInstance().isPhoneOpen()) {
                mPhoneButton.setVisibility(View.INVISIBLE);
                mPhoneButton.setClickable(false);
            }
        }
        if (mPhotoButton != null) {
            mPhotoButton.setOnClickListener(mOnClickListener);
        }
    }

    public void setPostHandler(IPostHandler handler) {
        mPostHandler = handler;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setPostType(int type) {
        mPostType = type;
    }

    /**
     * Casts the context to Activity, so this view must be hosted in one. If no app can handle the
     * pick intent, a toast is shown instead.
     */
    public void openGallery() {
        PasswordManager.sharedInstance().pauseLock();
        try {
            Intent intent = getPhotoPickIntent();
            ((Activity) getContext()).startActivityForResult(intent, 4);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.open_photo_error, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * ACTION_PICK on the external images content URI, so the user chooses a stored image.
     */
    public static Intent getPhotoPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        return intent;
    }

    /**
     * Handles results for request codes 3 and 4. Code 3 with OK is passed to the handler as action
     * 1. Code 4 with OK hands the picked URI to SubmitImageActivity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    mPostHandler.onPost(1, null, data);
                    break;
                case 4:
                    // A picker result without a URI shows an error toast, resumes the lock and
                    // returns here.
                    if (data.getData() == null) {
                        BdUtilHelper.showToastMessage(getContext(), "图片载入失败！");
                        PasswordManager.sharedInstance().resumeLock();
                        return;
                    }
                    // After starting the submit screen, the switch breaks out and the lock is
                    // resumed below.
                    SubmitImageActivity.start((Activity)getContext(), data.getData(), 3, 2);
                    break;

            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Canceling code 3 reopens the picker and returns before resumeLock, so the lock stays
            // paused while the picker shows again. Canceling code 4 falls through and resumes the
            // lock.
            switch (requestCode) {
                case 3:
                    openGallery();
                    return;

            }

        }
        PasswordManager.sharedInstance().resumeLock();
    }

    /**
     * The layout is rebuilt only when the mode differs, so repeating the same mode keeps the
     * current views and listeners.
     */
    public void setMode(int mode) {
        if (mState != mode) {
            mState = mode;
            switchState(mState);
        }
    }
}

/*
 * Dialog for setting the user's nickname in a group. The constructor registers the HTTP response
 * listener on the given activity; setData then binds the group and prefills a random role name,
 * and showDialog displays it. OK sends the nickname through GroupOpModel and shows a progress bar.
 * A successful response copies the returned user info, marks the nickname as set, closes the
 * dialog without finishing the activity and queues an update. Any other dismissal finishes the
 * activity.
 */
package cn.peldarel.baobao.group.chat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.group.GroupOpModel;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;
import cn.peldarel.baobao.group.data.GroupData;
import cn.peldarel.baobao.group.message.GroupStructResponsedMessage;

import java.util.Random;

public class GroupNameDialog {

    private BaseFragmentActivity mContext = null;
    private EditText mEditText = null;
    private View mRootView = null;
    private View mRandomView = null;
    private View mSetNickName = null;
    /**
     * The role-name table is loaded on the first genRandom call and reused afterwards, so it
     * reflects the sex code at that moment.
     */
    private String[] mTable = null;
    /**
     * Seeded with the current time; only genRandom draws from it.
     */
    private Random mRandom = new Random(System.currentTimeMillis());
    private Dialog mDialog = null;
    private GroupOpModel mModel = null;
    private GroupData mData = null;

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Both buttons share this listener; comparing references picks out which one was
            // clicked.
            if (v == mRandomView) {
                mEditText.setText(genRandom());
            } else if (v == mSetNickName) {
                // The progress bar appears only when the model reports that the request went out.
                if(mModel.sendGroupNickname(mData, mEditText.getText().toString())){
                    mContext.showProgressBar();
                }
            }
        }
    };

    // group nickname http command
    private HttpMessageListener mHttpListener = new HttpMessageListener(1023013) {

        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            // The progress bar is hidden on both the error path and the success path.
            mContext.hideProgressBar();
            if (responsedMessage.hasError()) {
                BdUtilHelper.showToast(mContext, responsedMessage.getErrorString());
            } else {
                GroupStructResponsedMessage rsp = ((GroupStructResponsedMessage)responsedMessage);
                GroupData data = (GroupData)rsp.getData();
                // Only the user info is taken from the response; hasNickName is set to 1 locally.
                // The listener reads mData and mDialog, so setData and showDialog must run before
                // a success response arrives.
                mData.gUserInfo = data.gUserInfo;
                mData.hasNickName=1;
                // The dismiss listener is cleared first so that this dismiss does not finish the
                // activity.
                mDialog.setOnDismissListener(null);
                mDialog.dismiss();
                SendQueueManager.sharedInstance().addUpdateMessage(mData, null);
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

        @Override
        public void afterTextChanged(Editable s) {
            // OK is enabled only for non-empty text; the random name set in setData triggers this
            // watcher and enables it at once.
            if (s.length() > 0) {
                mSetNickName.setEnabled(true);
            } else {
                mSetNickName.setEnabled(false);
            }
        }
    };

    public GroupNameDialog(BaseFragmentActivity context) {
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(R.layout.group_nickname_dialog, null);
        mEditText = mRootView.findViewById(R.id.edit_text);
        mRandomView = mRootView.findViewById(R.id.group_nick_random);
        mSetNickName = mRootView.findViewById(R.id.ok);
        mRandomView.setOnClickListener(mOnClickListener);
        mSetNickName.setOnClickListener(mOnClickListener);
        mEditText.addTextChangedListener(mTextWatcher);
        mModel = new GroupOpModel();
        // Registered here, so responses are delivered through the activity's listener handling as
        // soon as the dialog object exists.
        context.registerListener(mHttpListener);
    }

    public void setData(GroupData data) {
        mData = data;
        mEditText.setText(genRandom());
        mModel.setGroupData(data);
        ViewHelper.locateCursur(mEditText);
    }

    public void showDialog() {
        mDialog = DialogHelper.showDialogView(mContext, mRootView,mEditText);
        // Taps outside the dialog don't close it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Every dismissal reaching this listener closes the hosting activity too; only the
                // success path clears it beforehand.
                mContext.finish();
            }
        });
        BdUtilHelper.showSoftKeyPad(mDialog.getContext(), mEditText);
    }

    private String genRandom() {
        if (mTable == null) {
            // Sex code 1 selects the male table; every other code uses the female table.
            if (BBAccountMananger.sharedInstance().getUserSexCode() == 1) {
                mTable = mContext.getResources().getStringArray(R.array.male_group_role);
            } else {
                mTable = mContext.getResources().getStringArray(R.array.female_group_role);
            }
        }
        // nextInt(length) gives 0 to length-1, so 0 to 4 for five names; an empty array makes
        // nextInt throw IllegalArgumentException.
        String result = mTable[mRandom.nextInt(mTable.length)];
        return result;
    }
}

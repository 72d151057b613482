/*
 * Shows a dialog over a fully transparent activity. The activity inflates the dialog body, sets
 * its own window alpha to zero and opens an AlertDialog that holds the body and a time text built
 * from the start time. Any dismiss of the dialog finishes the activity through its listener. With
 * push data present, the block button asks for confirmation and sends a block request with or
 * without a report flag. The add button opens the main tab and the message screen for the data's
 * cId. Without push data, both of those buttons are hidden.
 */
package cn.peldarel.baobao.call;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.chat.message.AddBlackReqMessage;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.ndkadapter.data.TelPushData;

public class PhoneCallDialog extends BaseActivity{
    private static final String KEY_TIME = "key_time";
    private static final String KEY_DATA = "key_data";
    private AlertDialog mDialog = null;
    private ViewGroup mRootView = null;
    private TextView mTimeText = null;
    private Button mCloseButton = null;
    private TelPushData mData = null;

    /**
     * Carries the start time and push data as extras; NEW_TASK is needed when the context is not
     * an Activity.
     */
    public static void startActivity(Context context, long startTime, TelPushData data){
        Intent intent = new Intent(context, PhoneCallDialog.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra(KEY_TIME, startTime);
        intent.putExtra(KEY_DATA,data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent because the body is attached later, through
        // window.setContentView in show.
        mRootView = (ViewGroup)((LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.phone_call_dialog, null);
        mTimeText = mRootView.findViewById(R.id.phone_call_dialog_time);
        mCloseButton = mRootView.findViewById(R.id.phone_call_dialog_close);
        mControl = mRootView.findViewById(R.id.buttons);
        mBlackButton= mRootView.findViewById(R.id.black_tep);
        mAddButton = mRootView.findViewById(R.id.add_friend);
        mCloseButton.setOnClickListener(mOnClickListener);
        mBlackButton.setOnClickListener(mOnClickListener);
        mAddButton.setOnClickListener(mOnClickListener);


        // Alpha zero hides the activity's own window, so only the AlertDialog is seen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.0f;
        getWindow().setAttributes(lp);

        // A missing time extra becomes 0.
        long time = getIntent().getLongExtra(KEY_TIME,0);
        mData = (TelPushData) getIntent().getSerializableExtra(KEY_DATA);
        // Hiding the controls keeps the add path, which reads mData.cId, from being reached when
        // mData is null.
        if(mData == null){
            mControl.setVisibility(View.GONE);
        }
        show(time);
    }
    private Button mBlackButton = null;
    private Button mAddButton = null;
    private View mControl = null;

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismissing fires the listener set in show, which finishes the activity.
            if (v == mCloseButton){
                mDialog.dismiss();
            }else if (v == mBlackButton){
                // The first runnable sends the block request without the report flag and the
                // second sends it with the flag; each then finishes and dismisses the dialog.
                Dialog dialog = DialogHelper.showTwoButtonDialog(PhoneCallDialog.this,null,"拉黑后将永久不再联系",new Runnable() {
                    @Override
                    public void run() {
                        addBlackHttp(false);
                        PhoneCallDialog.this.finish();
                        mDialog.dismiss();
                    }
                },new Runnable() {
                    @Override
                    public void run() {
                        addBlackHttp(true);
                        PhoneCallDialog.this.finish();
                        mDialog.dismiss();
                    }
                },"仅拉黑","拉黑并举报",false);

                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);

            }else if(v == mAddButton){
                mDialog.dismiss();
                // The dialog is dismissed first; the two screens are started 40 ms later, main tab
                // with 0 before the message screen for mData.cId.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainTabActivity.startActivity(PhoneCallDialog.this, 0);
                        MsgActivity.startActivity(PhoneCallDialog.this,String.valueOf(mData.cId));
                        PhoneCallDialog.this.finish();
                    }
                },40);

            }
        }
    };

    public void show(long startTime){
        // The dialog is built once, so later show calls reuse it with the same dismiss listener.
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(this).create();
            // The window type must be set before the window is first added. A system alert type
            // is refused for this app on current Android, so the application type is kept.
            mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    PhoneCallDialog.this.finish();
                }
            });
        }
        mDialog.show();
        // Layout is set after show(); the type was set before the first show.
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.share_dialog_center_style);
        window.setGravity(Gravity.CENTER);
        // The FILL_PARENT width set here is replaced by lp.width below: with a 1080-pixel screen,
        // 1080 * 0.9 = 972 pixels.
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int)(BdUtilHelper.getScreenWidth(this)*0.9);
        window.setAttributes(lp);
        window.setContentView(mRootView);

        // The string resource becomes a prefix in front of the text formatted from startTime.
        String timeString = TimeHelper.getCountTimeString(startTime);
        timeString =  TbadkApplication.getInst().getString(R.string.phone_call_time)+timeString;
        mTimeText.setText(timeString);

    }

    /**
     * Returns false and sends nothing without push data. Otherwise it sends message 1007003 with
     * the cId, flag "3" when reporting and "1" when not, then finishes the activity.
     */
    public boolean addBlackHttp(boolean isReport){
        if (mData == null){
            return false;
        }
        AddBlackReqMessage msg =new AddBlackReqMessage(1007003);
        msg.addParam("cId", mData.cId);
        if (isReport){
            msg.addParam("flag","3");
        }else{
            msg.addParam("flag","1");

        }
        MessageManager.getInstance().sendMessage(msg);
        finish();
        return true;
    }}

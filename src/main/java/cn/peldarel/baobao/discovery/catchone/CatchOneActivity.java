/*
 * Runs the shake-to-catch screen by connecting CatchDetector, CatchOneView, CatchOneModel and a
 * sound player. The detector listens only between onResume and onPause. The first shake plays a
 * sound and hides the guide. A finished burst shows progress and sends the request 1700 ms later.
 * The response listener for message 1020001 then shows either a success view with a rotating icon
 * or a fail view. Whether sound plays comes from a stored preference, which a menu opened by
 * onClick toggles.
 */
package cn.peldarel.baobao.discovery.catchone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.call.voice.BBSoundPlayer;
import cn.peldarel.baobao.discovery.catchone.data.CatchOneData;
import cn.peldarel.baobao.discovery.catchone.message.CatchOneMessage;

import com.umeng.analytics.MobclickAgent;

public class CatchOneActivity extends BaseActivity {

    private static final String ICON_PRE="icon_chat_plp_";
    private static final int ICON_NUM=6;
    private static final String SOUND_KEY="catch_one_sound";

    private CatchOneView mView = null;
    private CatchOneModel mModel = null;
    private CatchDetector mDetector = null;
    private BBSoundPlayer mPlayer = null;
    private Handler mHandler = null;

    private boolean isSoundOn=true;

    public static void startActivity(Context baseActivity) {
        Intent intent = new Intent(baseActivity, CatchOneActivity.class);
        baseActivity.startActivity(intent);
    }

    /**
     * Maps detector outcomes onto the view; onCatchCancel has no action.
     */
    public CatchDetector.ICatchListener mCatchListener = new CatchDetector.ICatchListener() {

        @Override
        public void onCatching(float step) {
            if(isSoundOn) {
                mPlayer.playSound(R.raw.catch_one);
            }
            mView.hideGuide();
        }

        @Override
        public void onCatchError(int type) {
            mView.hideDialogView();
            mView.showFailView(R.string.catch_one_fail);
            MobclickAgent.onEvent(TbadkApplication.getInst(), "catch_one_shake_error");
        }

        @Override
        public void onCatchDone() {
            mView.hideDialogView();
            // The request goes out 1700 ms after the burst ends, while the progress view is
            // already showing.
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    mModel.sendCatchMessage();

                }
            }, 1700);

            mView.showProgress();
            mView.hideGuide();
            MobclickAgent.onEvent(TbadkApplication.getInst(), "catch_one_request");
        }

        @Override
        public void onCatchCancel() {

        }
    };

    /**
     * Advances a stored index by one, modulo ICON_NUM, and returns a name numbered from 1. A
     * stored 0 yields icon_chat_plp_2, and a stored 5 wraps to 0 and yields icon_chat_plp_1.
     */
    public static String getIcon() {
        int index = SharedPreferenceHelper.getInt("catch_one_index", 0);
        index=(index+1)%ICON_NUM;
        SharedPreferenceHelper.saveInt("catch_one_index",index);
        String icon=CatchOneActivity.ICON_PRE+(index+1);
        return icon;
    }

    /**
     * Listens for the same id that CatchOneModel sends, so each catch request ends here.
     */
    private HttpMessageListener mMessageListener = new HttpMessageListener(1020001) {
        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            mView.hideProgress();
            CatchOneData data = null;
            // A failed response shows a toast and then builds data with succ 0, so it also ends in
            // the fail view.
            if (responsedMessage.hasError()) {
                showToast(responsedMessage.getErrorString());
                data = new CatchOneData();
                data.succ=0;
            } else {
                CatchOneMessage msg = (CatchOneMessage) responsedMessage;
                data=msg.getData();
            }
            if(data!=null) {
                // Success needs both a nonzero succ and a whisper; the whisper's icon is replaced
                // by the next rotated icon before it is shown.
                if(data.succ!=0&&data.whisper!=null) {
                    MobclickAgent.onEvent(TbadkApplication.getInst(), "catch_one_succ");
                    BdUtilHelper.vibator(200);
                    data.whisper.icon=CatchOneActivity.getIcon();
                    mView.showSuccView(data.whisper);
                    if(isSoundOn) {
                        if(UserHelper.INSTANCE.isMale(data.whisper.user.userBase.sex)){
                            mPlayer.playSound(R.raw.catch_one_succ);
                        }else{
                            mPlayer.playSound(R.raw.catch_one_succ);
                        }
                    }
                }else {
                    mView.showFailView(0);
                }
            }
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDetector = new CatchDetector();
        mView = new CatchOneView(this);
        mModel = new CatchOneModel();
        setContentView(mView.getRootView());
        mModel.setUniqueId(getUniqueId());
        registerListener(mMessageListener);
        // The listener is attached here, before onResume starts detection; without it, dealSensor
        // ignores every sample.
        mDetector.setCatchListener(mCatchListener);

        mPlayer=new BBSoundPlayer();
        mPlayer.addSound(R.raw.catch_one_succ);
        mPlayer.addSound(R.raw.catch_one);

        mHandler=new Handler();

        // Sound is on unless it was turned off before.
        isSoundOn=SharedPreferenceHelper.getBoolean(SOUND_KEY,true);
    }

    @Override
    public void onPause(){
        super.onPause();
        mDetector.stopDetect();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDetector.startDetect();
    }

    @Override
    public void onClick(View v) {
        // Any click in the activity opens the sound menu.
        showMoareDialog();
    }

    private void showMoareDialog(){
        // The only item's label shows the opposite of the current sound state.
        CharSequence[] menuItem = new CharSequence[]{isSoundOn?getString(R.string.close_sound):getString(R.string.open_sound)};

        DialogInterface.OnClickListener menuListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Item 0 flips the flag and saves it, so it lasts across launches.
                        isSoundOn=!isSoundOn;
                        SharedPreferenceHelper.saveBoolean(SOUND_KEY,isSoundOn);
                        break;
                    default:
                        break;
                }
            }
        };

        AlertDialog.Builder shadowOperate = new AlertDialog.Builder(this);
        shadowOperate.setTitle(getString(R.string.chat_menu_title));
        shadowOperate.setItems(menuItem, menuListener);

        Dialog mShadowOperate = shadowOperate.create();
        mShadowOperate.setCanceledOnTouchOutside(true);
        mShadowOperate.show();
    }
}

/*
 * Runs the photo-exchange screen: the user sets a portrait, starts a match, and sees portraits and
 * matches in a FriendCircleView. onCreate registers three listeners, asks FindFriendModel for the
 * random portrait list (command 1021001) and creates the ShareProxy. The start button checks the
 * portrait, an optional share gate and the exchange allowance, then doExchange puts RandomManager
 * in mode 3. refreshData puts everything back to mode 0. Matches arrive as custom message 2016001
 * and are kept in mMatchData for showResult. onResume runs refreshData and takes the wake lock;
 * onPause stops the circle, resets the mode and releases the lock.
 */
package cn.peldarel.baobao.chat.findfriend;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.RandomManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.baoexchange.ExchangeDialog;
import cn.peldarel.baobao.baoexchange.ExchangeStategyManager;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.findfriend.data.RandomListMessage;
import cn.peldarel.baobao.chat.findfriend.message.FindFriendArrivedMessage;
import cn.peldarel.baobao.chat.findfriend.widget.FriendCircleView;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.home.location.AdMananger;
import cn.peldarel.baobao.personal.portrait.EditPortraitActivity;
import cn.peldarel.baobao.personal.portrait.message.UpdatePortraitMessage;
import cn.peldarel.baobao.share.ShareProxy;
import cn.peldarel.baobao.strategy.StategyManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FindFriendActivity extends BaseActivity implements ShareProxy.IShareMangerProvider{

    /**
     * Also used as the wake lock tag in onCreate.
     */
    public static final String TAG = "FindFriendActivity";
    private TitleBar mTitleBar = null;

    private Button mGetListButton = null;

    private BBImageView mSelectPhoto = null;

    private TextView mStateTextView = null;

    private FriendCircleView mFriendCircleView;

    private ImageView mHelo;

    /**
     * Preference keys. The second one holds a count of match batches that had usable matches. The
     * chat listener increments it, and the start button compares it with exchangeBeforeLock.
     */
    private static final String SOUND_KEY = "find_friend_sound";
    private static final String FIND_FRIEND_SUCC_TIME = "find_friend_share_key";

    /**
     * Read again from preferences in every refreshData and flipped by switchSound, so the setting
     * survives restarts.
     */
    private boolean isSoundOn = true;

    /**
     * Created in onCreate, acquired in onResume and released in onPause.
     */
    private PowerManager.WakeLock lock = null;

    /**
     * Latest random portrait list from command 1021001. showResult gives it back to the circle
     * view.
     */
    private LinkedList<String> list;
    /**
     * Up to 5 matches from the latest batch that had a usable entry. It stays null until the first
     * such batch.
     */
    private ArrayList<ChatData> mMatchData = null;

    /**
     * Built lazily on the first press that needs it and reused after that, so its listener is
     * created only once.
     */
    private ExchangeDialog mDialog = null;

    private Handler mHandler;

    private ShareProxy mMananger;

    private FindFriendModel mModel;

    /**
     * The caller supplies the request code, so it receives this activity's result under its own
     * code.
     */
    public static void startActivity(Activity context, int requestCode) {
        Intent intent = new Intent(context, FindFriendActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Portrait checks come first. With no portrait, or with portrait status 1, only a
            // toast is shown and nothing else happens.
            if (v == mGetListButton) {
                if(!StringHelper.checkString(BBAccountMananger.sharedInstance().getPortrait())){
                    showToast(R.string.upload_remind);
                }else if(BBAccountMananger.sharedInstance().getPortraitStatus()==1){
                    showToast(R.string.portrait_invalidt);
                }else{
                    // Share gate, for sex code 1 with a find-friend share time of 0. If
                    // exchangeBeforeLock is 3 and three successful batches are stored, the press
                    // shows the share dialog instead of starting. A null strategy config skips the
                    // gate.
                    if(BBAccountMananger.sharedInstance().getUserSexCode()==1 && AdMananger.sharedInstance().getFindFriendShareTime()==0){
                        int playTime = SharedPreferenceHelper.getInt(FIND_FRIEND_SUCC_TIME);
                        if (StategyManager.sharedInstance().getStategyConf() != null && playTime >=
                                StategyManager.sharedInstance().getStategyConf().exchangeBeforeLock) {
                            showShareDialog();
                            return;
                        }
                    }
                    // An allowance of 0 asks first. Only the positive button uses the exchange and
                    // starts it; any other button just dismisses the dialog.
                    if(ExchangeStategyManager.sharedInstance().getCanExchangePhotos()==0){
                        if(mDialog==null) {
                            mDialog = new ExchangeDialog(FindFriendActivity.this,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            mDialog.dissmiss();
                                            if(which == DialogInterface.BUTTON_POSITIVE){
                                                ExchangeStategyManager.sharedInstance().doExchangeExchangePhoto();
                                                doExchange();
                                            }
                                        }
                                    });
                        }
                        mDialog.show(3);
                    }else {
                        // mode 3: an exchange is running, pressing again stops it
                        if (RandomManager.sharedInstance().getMode() != 3) {
                            doExchange();
                        }else {
                            refreshData();
                        }
                    }
                }

            } else if(v==mTitleBar.getRightView()){
                // The menu is ignored during an exchange; doExchange also makes this view
                // unclickable.
                if(RandomManager.sharedInstance().getMode()!=3) {
                    showMoreDialog(true);
                }
            } else if(v==mSelectPhoto){
                // With a portrait, the camera button opens the menu without the sound item;
                // without one, it goes straight to the image picker. Both are blocked in mode 3.
                if(RandomManager.sharedInstance().getMode() != 3) {
                    if (StringHelper.checkString(BBAccountMananger.sharedInstance().getPortrait())) {
                        showMoreDialog(false);
                    }else {
                        showGallery();
                    }
                }
            }
        }
    };

    /**
     * Receives the reply to FindFriendModel.getRandomList. The task registered in FindFriendStatic
     * decodes it as RandomListMessage.
     */
    private HttpMessageListener mListener = new HttpMessageListener(1021001) {
        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if(responsedMessage.hasError()){
                showToast(responsedMessage.getErrorString());
            } else {
                RandomListMessage rsp = (RandomListMessage) responsedMessage;
                list = rsp.getData();
                mFriendCircleView.setList(list);
            }
        }
    };

    /**
     * Only doExchange posts this, with a 30-second delay and only for sex code 1. A usable match,
     * refreshData or a new doExchange cancels it.
     */
    private Runnable mTimeRunnable = new Runnable() {

        @Override
        public void run() {
            mStateTextView.setText(R.string.find_friend_time_out);
        }
    };

    private CustomMessageListener mOnChatArrivedListener = new CustomMessageListener(2016001) {

        @Override
        public void onMessage(CustomResponsedMessage<?> responsedMessage) {
            if (responsedMessage instanceof FindFriendArrivedMessage) {
                FindFriendArrivedMessage msg = (FindFriendArrivedMessage)responsedMessage;
                // Keeps at most 5 matches. Entries with no cId or no messages are skipped.
                // mMatchData is replaced only by a batch with usable matches, so showResult sees
                // the latest such batch.
                List<ChatData> list = (List<ChatData>)msg.getData();
                LinkedList<String> mPic = new LinkedList<String>();
                ArrayList<ChatData> matched = new ArrayList<ChatData>();
                // Example: a batch of 8 where the first 2 lack cId keeps entries 3 to 7 and stops
                // there, because the limit of 5 is reached.
                for( ChatData data : list){
                    if(data.cId == null || data.msg == null || data.msg.size() == 0){
                        continue;
                    }
                    mPic.add(data.wPicUrl);
                    matched.add(data);
                    if(matched.size() >= 5){
                        break;
                    }
                }
                // A batch with no usable entry leaves the earlier matches, the timeout and the
                // counter unchanged.
                if(mPic.size() > 0){
                    mMatchData = matched;
                    MobclickAgent.onEvent(TbadkApplication.getInst(), "exchange_photo_succ");
                    mFriendCircleView.setMatchedList(mPic);
                    // Cancelling here stops the time-out text from overwriting the state after a
                    // successful match.
                    mHandler.removeCallbacks(mTimeRunnable);
                    int findTime = SharedPreferenceHelper.getInt(FIND_FRIEND_SUCC_TIME,0);
                    findTime++;
                    SharedPreferenceHelper.saveInt(FIND_FRIEND_SUCC_TIME,findTime);
                }
            }
        }
    };

    /**
     * Reply to deletePortrait. On success it stores the portrait value the server returns and
     * resets the screen, so the halo and remind text appear if that value is empty.
     */
    private HttpMessageListener mDelPortraitListener = new HttpMessageListener(1003009) {
        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if(responsedMessage.hasError()){
                showToast(responsedMessage.getErrorString());
            } else {
                UpdatePortraitMessage msg = (UpdatePortraitMessage) responsedMessage;
                BBAccountMananger.sharedInstance().setPortrait(msg.getData());
                refreshData();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything else because refreshData and doExchange post to and cancel on
        // it.
        mHandler = new Handler();

        setContentView(R.layout.friend_circle_activity);

        mModel = new FindFriendModel();
        mModel.setUniqueId(getUniqueId());

        mFriendCircleView = findViewById(R.id.friend_circle);
        mTitleBar = findViewById(R.id.title_bar);
        mGetListButton = findViewById(R.id.start_find);
        mSelectPhoto = findViewById(R.id.camera_button);
        mStateTextView = findViewById(R.id.state);
        mHelo = findViewById(R.id.find_friend_helo);

        mTitleBar.setRightClickListener(mClickListener);
        mGetListButton.setOnClickListener(mClickListener);
        mSelectPhoto.setOnClickListener(mClickListener);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // FULL_WAKE_LOCK keeps the screen on while this screen is resumed. ON_AFTER_RELEASE lets
        // the screen stay on a little longer after release.
        lock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK| PowerManager.ON_AFTER_RELEASE, TAG);

        registerListener(mListener);
        registerListener(mOnChatArrivedListener);
        registerListener(mDelPortraitListener);

        // The list is requested once per creation; onResume does not request it again.
        requestRandomList();

        mMananger = ShareProxy.createManager(this, "share_from_find_friend");
        // The launching intent is handed to the share manager here; onNewIntent does the same for
        // later intents.
        mMananger.handleNewIntent(getIntent());
    }

    /**
     * Returns the screen to idle (mode 0): it stops matching, cancels the timeout, enables the
     * menu and redraws the portrait state. onResume, a second start press and portrait changes all
     * call it.
     */
    private void refreshData(){
        String portrait = BBAccountMananger.sharedInstance().getPortrait();
        int status = BBAccountMananger.sharedInstance().getPortraitStatus();
        // The halo is hidden and its animation cleared first, so it only shows again when the
        // portrait is empty.
        mHelo.setVisibility(View.GONE);
        mHelo.clearAnimation();
        if (!StringHelper.checkString(portrait)) {
            ViewHelper.showViewAnim(mHelo, R.anim.phone_head_halo);
            mStateTextView.setText(R.string.find_friend_remind);
            mSelectPhoto.setImageResource(R.drawable.but_find_photo_add);
        } else {
            if(status == 1){
                mStateTextView.setText(R.string.portrait_invalidt);
            } else {
                mStateTextView.setText("");
            }
            // The "!wsmall" suffix is appended to the stored portrait URL unchanged.
            ImageLoader.getInstance().displayImage(portrait+"!wsmall", mSelectPhoto, ImageConfig.mDefaultOpnion);
        }

        isSoundOn = SharedPreferenceHelper.getBoolean(SOUND_KEY, true);
        RandomManager.sharedInstance().setMode(0);

        mGetListButton.setBackgroundResource(R.drawable.but_find_air_n);
        mGetListButton.setText(R.string.exchange_photo_start);

        mHandler.removeCallbacks(mTimeRunnable);

        mFriendCircleView.setIsSoundOn(isSoundOn);
        mFriendCircleView.stopMatch();

        mTitleBar.getRightView().setClickable(true);
        mFriendCircleView.startAnim();

    }

    private void requestRandomList(){
        mModel.getRandomList();
    }

    /**
     * Enters mode 3. The button switches to its stop look, so the next press goes to refreshData.
     * The menu is disabled until refreshData runs.
     */
    private void doExchange(){
        RandomManager.sharedInstance().setMode(3);
        mGetListButton.setBackgroundResource(R.drawable.but_find_air_s);
        mGetListButton.setText(R.string.exchange_photo_end);
        mFriendCircleView.startAnim();
        mStateTextView.setText(R.string.find_friend_ing);
        // The callback is removed before posting so repeated starts never leave two timeouts
        // queued.
        mHandler.removeCallbacks(mTimeRunnable);
        if(BBAccountMananger.sharedInstance().getUserSexCode()==1) {
            mHandler.postDelayed(mTimeRunnable, 30000);
        }
        mFriendCircleView.startMatch();
        mTitleBar.getRightView().setClickable(false);
    }

    /**
     * Every result goes to the share manager first. Code 12 comes from the image picker that
     * showGallery opens, and code 13 comes from EditPortraitActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(mMananger!=null){
            mMananger.handleResult(requestCode,resultCode,data);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 12:{
                    if (data == null || data.getData()==null) {
                        return;
                    }
                    Uri uri = data.getData();
                    uri.toString();
                    if (uri != null) {
                        // A picked image goes to the editor with request code 13, so the edited
                        // portrait comes back to the case below.
                        EditPortraitActivity.startActivityForResult(this, uri, 13, 1);
                    } else {
                        showToast("图片载入失败");
                    }
                }
                break;
                case 13: {
                    refreshData();
                }
                break;
                default:
                    break;

            }
        } else if(resultCode == RESULT_CANCELED){
            switch (requestCode){
                // Cancelling the editor reopens the picker, so the user can choose another image.
                case 13:{
                    showGallery();
                }
                break;
                default:
                    break;
            }
        }


    }



    @Override
    public void onPause() {
        super.onPause();
        // Matching stops when the screen leaves the foreground. onResume calls refreshData, which
        // restores the idle state.
        mFriendCircleView.stopAll();
        RandomManager.sharedInstance().setMode(0);
        // Release and acquire are wrapped so a failing lock call is only logged and the lifecycle
        // goes on.
        try {
            lock.release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
        try {
            lock.acquire();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mFriendCircleView.release();
    }

    private void deletePortrait() {
        // The reply arrives at mDelPortraitListener, which is registered for the same command.
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1003009);
        msg.mSocketCmd = 0;
        sendMessage(msg);
    }

    /**
     * The new value is saved before the circle view is told, so the next refreshData reads the
     * same setting.
     */
    private void switchSound(){
        isSoundOn = !isSoundOn;
        SharedPreferenceHelper.saveBoolean(SOUND_KEY, isSoundOn);
        mFriendCircleView.setIsSoundOn(isSoundOn);
    }

    private void showMoreDialog(boolean showSound){
        String sound;
        if(isSoundOn){
            sound = getString(R.string.close_sound);
        }else {
            sound = getString(R.string.open_sound);
        }
        String portrait = BBAccountMananger.sharedInstance().getPortrait();
        CharSequence[] shqdowOperate;
        DialogInterface.OnClickListener mListener;
        // The listener switches on item position, so the order of the arrays matters. With a
        // portrait the items are change, delete, sound; without one they are update, sound. When
        // showSound is false, the sound position never occurs.
        if(StringHelper.checkString(portrait)){
            if(showSound) {
                shqdowOperate = new CharSequence[]{getString(R.string.change_portrait), getString(R.string.delete_portrait), sound};
            }else{
                shqdowOperate = new CharSequence[]{getString(R.string.change_portrait), getString(R.string.delete_portrait)};
            }
            mListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which){
                        case 0:
                            showGallery();
                            break;
                        case 1:
                            deletePortrait();
                            break;
                        case 2:
                            switchSound();
                            break;

                    }
                }
            };
        }else {
            if(showSound) {
                shqdowOperate = new CharSequence[]{getString(R.string.update_portrait), sound};
            }else{
                shqdowOperate = new CharSequence[]{getString(R.string.update_portrait)};
            }
            mListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which){
                        case 0:
                            showGallery();
                            break;
                        case 1:
                            switchSound();
                            break;

                    }
                }
            };
        }
        AlertDialog.Builder shadowOperate = new AlertDialog.Builder(this);
        shadowOperate.setTitle(getString(R.string.chat_menu_title));
        shadowOperate.setItems(shqdowOperate, mListener);
        Dialog mShadowOperate = shadowOperate.create();
        mShadowOperate.setCanceledOnTouchOutside(true);
        mShadowOperate.show();
    }

    /**
     * Expects mMatchData to have been set by a batch with usable matches. If the first match has
     * ySex 2, it opens that chat by cId; otherwise it lists all matches. Then the circle shows the
     * random list again.
     */
    public void showResult() {
        if(mMatchData.size() >= 1 && mMatchData.get(0).ySex == 2){
            MsgActivity.startActivity(this, mMatchData.get(0).cId);
        } else {
            FindFriendResultActivity.startActivity(this, mMatchData);
        }
        mFriendCircleView.setList(list);
    }

    private static final String KEY_SHOW_REMIND = "key_show_photo_remind";


    /**
     * For sex code 1, the reminder appears only once. The flag is saved as soon as the dialog is
     * shown, before the user confirms. The picker uses code 12, which onActivityResult handles.
     */
    private void showGallery() {
        boolean isShow = SharedPreferenceHelper.getBoolean(KEY_SHOW_REMIND, false);
        if(!isShow && BBAccountMananger.sharedInstance().getUserSexCode()==1) {
            DialogHelper.showDialog(this, null, "请上传一张本人最帅的照片，妹纸会给你打分\n非本人及无诚意照片，封禁2天", new Runnable() {
                @Override
                public void run() {
                    BdUtilHelper.startImagePicker(FindFriendActivity.this,
                            12);
                }
            });
            SharedPreferenceHelper.saveBoolean(KEY_SHOW_REMIND, true);
        }else {
            BdUtilHelper.startImagePicker(this,
                    12);
        }
    }

    @Override
    public ShareProxy getShareMananger() {
        return mMananger;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mMananger.handleNewIntent(intent);
    }

    /**
     * Confirming shares to QZone and closes the screen if the share cannot start. Declining always
     * closes the screen.
     */
    private void showShareDialog(){
        DialogHelper.showDialog(this, null, getString(R.string.find_friend_share), new Runnable() {
            @Override
            public void run() {
                boolean isSucc = mMananger.shareToQZone(FindFriendActivity.this, "share_from_find_friend");
                if(!isSucc){
                    finish();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },"我要玩","放弃");
    }
}

/*
 * Shows an incoming video call screen over the lock screen, keeps the display awake and starts
 * CallNotifier until the screen is destroyed. While open it asks PollVideoService to poll the
 * room's wait status and listens on EventBus for ChatRoomInfo updates, which fill in the caller's
 * details or close the screen on ending statuses. Refusing, or accepting a room of type 4, sends a
 * refuse request; accepting any other type opens ChatRoomActivity. onDestroy undoes what onCreate
 * set up: notifier, wake lock, wait polling and the EventBus registration.
 */
package cn.peldarel.chatroom;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.image.ImageOptions;
import cn.peldarel.adk.data.AgrCallParam;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.VRoomData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.util.ToastUtil;
import cn.peldarel.baobao.charge.ChargeActivity;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.chatroom.call.CallNotifier;
import cn.peldarel.chatroom.network.ChatRoomRequestFactory;
import cn.peldarel.chatroom.network.data.ChatRoomInfo;
import cn.peldarel.chatroom.panel.OperationItemView;
import cn.peldarel.chatroom.widget.GradeIconView;
import cn.peldarel.devlib.image.ImageLoader2;
import cn.peldarel.devlib.widget.BBImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AnswerCallActivity extends BaseActivity implements View.OnClickListener {

    /**
     * vId of the latest call screen launched by start; it is static so a repeated launch for the
     * same room is recognised across instances.
     */
    public static long currentVId =-1;

    /**
     * Latest ChatRoomInfo accepted by onReceiveChatRoomInfo; its status is the floor below which
     * later updates are dropped.
     */
    private ChatRoomInfo chatRoomInfo;

    private UserProfileData callUser;

    private AgrCallParam callParam;

    PowerManager.WakeLock wakeLock;
    View rootView;

    VRoomData vRoom;

    private BBImageView portraitView;
    private TextView nicknameView;
    private GradeIconView gradeView;
    private TextView statusView;

    private OperationItemView rejectButton;
    private OperationItemView acceptButton;

    /**
     * True from onCreate until the call is accepted; while false, ChatRoomInfo events are ignored
     * so the closing screen does not toast or rebind.
     */
    private boolean listening = false;


    /**
     * Returns without starting anything when vRoom.vId equals currentVId, so duplicate launches
     * for one call open a single screen. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such
     * as a service, start the screen.
     */
    public static void start(Context context,VRoomData vRoom,UserProfileData user,AgrCallParam param){
        if(currentVId == vRoom.vId){
            return;
        }
        currentVId = vRoom.vId;
        Intent intent = new Intent(context,AnswerCallActivity.class);
        intent.putExtra("user",user);
        intent.putExtra("info",vRoom);
        intent.putExtra("param",param);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void loadIntentExtras(){
        Intent intent = getIntent();
        callUser = (UserProfileData)intent.getSerializableExtra("user");
        callParam = (AgrCallParam)intent.getSerializableExtra("param");
        vRoom = (VRoomData) intent.getSerializableExtra("info");
        // CallManager is told of the call only when a param arrived; callUser and vRoom may still
        // be null after this.
        if(callParam != null) {
            CallManager.getInstance().onIncomingCall(callParam.vId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These flags let the screen appear over the keyguard, switch the display on and keep it
        // on while the call screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON );

        setContentView(R.layout.activity_answer_call);

        loadIntentExtras();

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A bright wake lock as well; onDestroy releases it and nulls the field so it is released
        // once.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Answer");
        wakeLock.acquire();

        rootView = findViewById(R.id.rootview);

        EventBus.getDefault().register(this);

        // Needs vRoom from loadIntentExtras above; onDestroy stops polling for the same vId.
        PollVideoService.startWaitPolling(getApplicationContext(), vRoom.vId);
        listening = true;

        registerListener(callStatusListener);

        portraitView = findViewById(R.id.portrait);
        nicknameView = findViewById(R.id.nickname);
        gradeView = findViewById(R.id.grade);
        statusView = findViewById(R.id.status);
        rejectButton = findViewById(R.id.reject);
        acceptButton = findViewById(R.id.accept);
        rejectButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);

        CallNotifier.start(this);

        NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, not only one for this call.
        notificationManager.cancelAll();
    }

    private HttpMessageListener callStatusListener = new HttpMessageListener(1028008) {
        @Override
        protected void dispatchResponsedMessage(HttpResponsedMessage httpResponsedMessage) {

        }
    };

    private void bindCallerInfo(){
        // The same URL is loaded twice: loadPortrait, with the "!umid" suffix appended, fills the
        // whole-screen background, while ImageLoader2 fills the portrait view.
        loadPortrait(callUser.userBase.portraitUrl);
        ImageLoader2.displayImage(portraitView, callUser.userBase.portraitUrl);

        nicknameView.setText(callUser.userBase.nickName);

        // Status line by room type: 1 shows the callback invitation with the caller's price, 2 the
        // grab invitation, any other type or a null vRoom the plain invite.
        if(vRoom!=null&&vRoom.type == 1) {
            statusView.setText(getString(R.string.chat_room_invite_dial_callback
                    , callUser.userVRoom.price));
        }else if(vRoom!=null&&vRoom.type == 2) {
            statusView.setText(getString(R.string.chat_room_invite_grab));
        }else {
            statusView.setText(R.string.chat_room_invite);
        }

        // The grade badge is visible only when isHost is 0, but the grade is set in both cases.
        if(callUser.userVRoom.isHost == 0) {
            gradeView.setVisibility(View.VISIBLE);
        }else {
            gradeView.setVisibility(View.GONE);
        }
        gradeView.setGrade(callUser.userZhibo.grade);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen first; a refuse request follows only when caller details are
        // known.
        super.onBackPressed();
        if(callUser!=null) {
            sendMessage(ChatRoomRequestFactory.createRefuseMessage(callUser.userBase.uId, vRoom.vId));
        }
    }

    @Override
    protected void onDestroy() {
        CallNotifier.stop();
        if(wakeLock!=null) {
            wakeLock.release();
            wakeLock = null;
        }

        // Stops only the wait loop for this vId; the service ignores the stop if it is polling
        // another room.
        PollVideoService.stopWaitPolling(getApplicationContext(),vRoom.vId);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Reject does nothing while callUser is still null, leaving the screen open; otherwise it
        // refuses and closes.
        if(id == R.id.reject ){
            if(callUser == null){
                return;
            }
            sendMessage(ChatRoomRequestFactory.createRefuseMessage(callUser.userBase.uId,vRoom.vId));
            finish();
        } else if (id == R.id.accept) {
            // For type 4 the call is refused and a dialog offers ChargeActivity; the dismiss
            // listener finishes the screen however the dialog closes, charge or cancel.
            if(vRoom.type==4){
                sendMessage(ChatRoomRequestFactory.createRefuseMessage(callUser.userBase.uId,vRoom.vId));

                final Dialog tipDialog = DialogHelper.showDialog(this, true, "",
                        getResources().getString(R.string.no_enough_prompt),
                        new Runnable() {
                            @Override
                            public void run() {
                                ChargeActivity.start(AnswerCallActivity.this);
                            }
                        }, null, getResources().getString(R.string.live_to_charge),
                        getResources().getString(R.string.cancel)
                );
                tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            }else {
                // Cleared before launching the chat room so status updates arriving during the
                // hand-off no longer close or rebind this screen.
                listening = false;
                ChatRoomActivity.startWithVideo(this, callUser, callParam, 1, vRoom.type, vRoom.videoUrl);
                finish();
            }
        } 
    }

    @Subscribe
    public void onReceiveChatRoomInfo(ChatRoomInfo info){
        // Drops null events, events after accepting, and rooms other than the one in callParam.
        if(info==null||!listening){
            return;
        }
        if(info.vRoom.vId!=callParam.vId)
            return;
        // Statuses never move backward: with 5 recorded, a late update with status 1 returns here;
        // an equal status passes, so a repeated status 1 rebinds the caller.
        if (info != null && chatRoomInfo != null) {
            if (info.vRoom.status < chatRoomInfo.vRoom.status) {
                return;
            }
        }
        // Status 1 carries the caller and fills in the screen; 3, 5, 6 and 7 toast a reason and
        // close, 3 and 6 with the same cancelled text. Other statuses only update chatRoomInfo.
        switch (info.vRoom.status) {
            case 1:
                callUser = info.yuser;
                bindCallerInfo();
                break;
            case 6:
                ToastUtil.showToast(this, getString(R.string.chat_room_status_canceled));
                finish();
                break;
            case 7:
                ToastUtil.showToast(this, getString(R.string.chat_room_status_over));
                finish();
                break;
            case 5:
                ToastUtil.showToast(this, getString(R.string.chat_room_status_hanguped));
                finish();
                break;
            case 3:
                ToastUtil.showToast(this, getString(R.string.chat_room_status_canceled));
                finish();
                break;
        }

        // Recorded after the switch, including when finish was just called, so the floor check
        // applies to any later event.
        chatRoomInfo = info;
    }

    private void loadPortrait(String portraitUrl) {
        ImageLoader.getInstance().loadImage(portraitUrl + "!umid", null, ImageOptions.portraitOptions,
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        // Only a successful load with a bitmap replaces the background; failures
                        // and cancels leave it unchanged.
                        if (loadedImage == null)
                            return;
                        rootView.setBackgroundDrawable(new BitmapDrawable(getResources(), loadedImage));
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }
                });
    }
}

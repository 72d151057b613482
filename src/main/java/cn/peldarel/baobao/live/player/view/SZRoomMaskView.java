/*
 * Covers one guest seat of a multi-seat room with a waiting mask, picked by locationIndex from
 * SZRoomRunData.szroomList. bindData shows the seat's user on the first valid bind. Each bind then
 * calls refreshState, which compares the seat's status with the one last bound and shows or hides
 * the waiting layout. A Handler on the creating thread's looper runs two timers. Message 1 fires a
 * finish callback 3 seconds after an over status, and message 2 ticks a 5-second countdown display
 * once a second. isReady and wasShowingReady are shared between the bind path, the status switch
 * and the image-load callback.
 */
package cn.peldarel.baobao.live.player.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.data.SZRoomRunData;
import cn.peldarel.adk.data.SZRoomUserData;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class SZRoomMaskView extends BaseView<SZRoomRunData> {
    private ImageView closeView;
    private BBImageView portraitView;
    private TextView nameView;
    private RelativeLayout waitingLayout;
    private TextView stateView;
    private TextView countDownView;
    private final String tag = "SZRoomMaskView";


    /**
     * Seconds left on the countdown display; startCountDown resets it to 5.
     */
    private int countDown = 5;
    private SZRoomMaskListener listener;
    /**
     * Index of this seat in data.szroomList; every lookup first checks that the list is longer
     * than this.
     */
    private int locationIndex = 0;
    private int positionIndex = 0;
    /**
     * Whether a loaded background may still be applied; set by showCurrentUser and by status 2,
     * cleared by status 7 or 8.
     */
    private boolean isReady = false;
    private OnCloseListener closeListener;
    /**
     * Becomes true once status 2 is handled while isShowingReady is set, and nothing here resets
     * it; from then on refreshState acts only when the status changes.
     */
    private boolean wasShowingReady = false;
    private boolean isShowingReady = false;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // If the seat data exists but is missing or its status is not 7, nothing is sent;
                // with data null the listener is still called. So status 8 schedules this message,
                // but it reaches onFinished only if the seat reads 7 (or data is null) 3 seconds
                // later.
                case 1:
                    // only notify when this seat's room is over (status 7)
                    if (data != null) {
                        if (data == null || (data.szroomList == null || data.szroomList.size() <= locationIndex)) {
                            return;
                        }
                        if (data.szroomList.get(locationIndex).status != 7
                        ) {
                            return;
                        }
                    }
                    if (null != listener) {
                        listener.onFinished();
                    }
                    break;
                case 2:
                    // Traced from startCountDown: "5" is shown, and ticks then show 4, 3, 2 and 1;
                    // the fifth tick reaches 0, hides the view and stops scheduling, about 5
                    // seconds after the start.
                    --countDown;
                    if (countDown == 0) {
                        countDownView.setVisibility(View.GONE);
                        break;
                    }
                    countDownView.setText(String.valueOf(countDown));
                    handler.sendEmptyMessageDelayed(2, 1000L);
                    break;
                default:
                  break;
            }
        }
    };

    public SZRoomMaskView(Context context, int locationIndex) {
        super(context, R.layout.player_sroom_mask_view);
        this.locationIndex = locationIndex;
        closeView = this.rootView.findViewById(R.id.close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
        waitingLayout = this.rootView.findViewById(R.id.waiting_layout);
        portraitView = waitingLayout.findViewById(R.id.portrait);
        nameView = waitingLayout.findViewById(R.id.waiting_name);
        stateView = waitingLayout.findViewById(R.id.livingstate);
        countDownView = this.rootView.findViewById(R.id.count_down);
    }

    public void setPositionIndex(int index) {
        this.positionIndex = index;
    }

    public void setLocationIndex(int index) {
        this.locationIndex = index;
    }

    public void showCloseButton() {
        this.closeView.setVisibility(View.VISIBLE);
    }


    public void setListener(SZRoomMaskListener listener) {
        this.listener = listener;
    }

    public void setOnCloseListener(SZRoomMaskView.OnCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * Each call starts its own chain of message 2, so this should be called once per countdown.
     */
    public void startCountDown() {
        countDown = 5;
        countDownView.setVisibility(View.VISIBLE);
        countDownView.setText(String.valueOf(countDown));
        handler.sendEmptyMessageDelayed(2, 1000L);
    }

    /**
     * Removes only a pending finish message (what 1); countdown ticks (what 2) keep running.
     */
    public void stopCountDown() {
        handler.removeMessages(1);
    }

    @Override
    public void bindData(SZRoomRunData data) {
        // A list too short for this seat is treated as no data. For example, with locationIndex 2
        // and a two-item list, data becomes null and nothing below is shown.
        if (data != null && data.szroomList != null && data.szroomList.size() <= locationIndex) {
            data = null;
        }
        // On the first usable bind the user is shown before the state is refreshed; later binds
        // only refresh. refreshState reads this.data as the previous status, so it has to run
        // before super.bindData(data).
        if (this.data == null) {
            if (data != null && data.szroomList != null && data.szroomList.size() > locationIndex) {
                showCurrentUser(data);
                refreshState(data);
            }
        } else {
            refreshState(data);
        }
        super.bindData(data);

    }

    private void showCurrentUser(SZRoomRunData data) {
        // isReady is set before the portrait loads, so the background callback is allowed to apply
        // the image.
        isReady = true;
        if (data != null && data.szroomList != null && data.szroomList.size() > locationIndex) {
            SZRoomUserData szRoomUserData = data.szroomList.get(locationIndex);
            setUserInfo(szRoomUserData);
        }
    }

    private void setUserInfo(SZRoomUserData szRoomUserData) {
        // Without a user and userBase, the name, portrait and background stay as they were.
        if (szRoomUserData == null || szRoomUserData.user == null || szRoomUserData.user.userBase == null) {
            return;
        }
        BdLog.e("setUserPortrait : mPositionIndex: " + positionIndex +
                ", mLocationIndex:" + locationIndex + "  : " +
                szRoomUserData.positionIndex + " , " + szRoomUserData.szId);
        String portraitUrl = szRoomUserData.user.userBase.portraitUrl;
        setUserName(szRoomUserData.user.userBase.nickName);
        loadBackground(portraitUrl);
        loadPortrait(portraitUrl);
    }

    public void setShowingReady() {
        isShowingReady = true;
    }

    /**
     * lastStatus is -1 when there is no earlier seat data. The switch runs when there is no
     * earlier data, while ready has not yet been shown, or when the status changed. For example,
     * status 2 bound twice after setShowingReady runs once; without setShowingReady it runs on
     * every bind.
     */
    private void refreshState(SZRoomRunData data) {
        if (data == null || data.szroomList == null || data.szroomList.size() <= locationIndex) {
            return;
        }
        SZRoomUserData szRoomUserData = data.szroomList.get(locationIndex);
        if (szRoomUserData == null) {
            return;
        }
        int status = szRoomUserData.status;
        int lastStatus = (this.data != null && this.data.szroomList != null && this.data.szroomList.size() > locationIndex
                && this.data.szroomList.get(locationIndex) != null) ? this.data.szroomList.get(locationIndex).status : -1;
        BdLog.log(tag, "refreshState", "status " + status + " , laststatus : " + lastStatus);
        if ((this.data == null || !wasShowingReady || status != lastStatus)) {
            BdLog.log(tag, "refreshState", "status ==== >>>> " + status + ", isShowingReady : " + isShowingReady);
            switch (status) {
                // The waiting layout is hidden for ready only after setShowingReady has been
                // called; otherwise only isReady changes.
                case 2: // ready
                    isReady = true;
                    if (isShowingReady) {
                        wasShowingReady = true;
                        if (waitingLayout.getVisibility() == View.VISIBLE) {
                            waitingLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 1: // connecting
                    stateView.setText(R.string.connecting_szroom);
                    if (data != null && data.szroomList != null && data.szroomList.size() > locationIndex) {
                        setUserInfo(data.szroomList.get(locationIndex));
                    }
                    if (waitingLayout.getVisibility() != View.VISIBLE) {
                        waitingLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3: // paused
                    if (data != null && data.szroomList != null && data.szroomList.size() > locationIndex) {
                        setUserInfo(data.szroomList.get(locationIndex));
                    }
                    stateView.setText(R.string.guest_state_pause);
                    if (waitingLayout.getVisibility() != View.VISIBLE) {
                        waitingLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                // Shows the over text and schedules the finish check in 3 seconds. isReady is
                // cleared so that a background still loading is not applied over the finished
                // mask.
                case 7: // over
                case 8:
                    stateView.setText(R.string.over_szroom);
                    if (data != null && data.szroomList != null && data.szroomList.size() > locationIndex) {
                        setUserInfo(data.szroomList.get(locationIndex));
                    }
                    waitingLayout.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1, 3000L);
                    isReady = false;
                    break;
                default:
                    break;
            }
        }
    }

    private void setUserName(String name) {
        nameView.setText(name);
    }

    private void loadPortrait(String portraitUrl) {
        BBImageLoader.loadImage(portraitView, portraitUrl);
    }

    /**
     * The fixed suffix is added to the URL before loading; an empty URL leaves the background
     * unchanged.
     */
    private void loadBackground(String url) {
        if (StringHelper.isNotEmpty(url)) {
            url += "!umid";
            // There is no target view; the bitmap is applied by hand in onLoadingComplete.
            ImageLoader.getInstance().loadImage(url, null, ImageConfig.backgroundOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    super.onLoadingStarted(imageUri, view);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The drawable is built with the layout's resources so the bitmap is scaled
                    // for the screen density.
                    BitmapDrawable bd = new BitmapDrawable(waitingLayout.getResources(), loadedImage);
                    if (isReady && waitingLayout != null) {
                        waitingLayout.setBackgroundDrawable(bd);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    super.onLoadingCancelled(imageUri, view);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }
            });
        }
    }

    /**
     * Called from the Handler when the finish check passes, about 3 seconds after an over status.
     */
    public interface SZRoomMaskListener {
        public void onFinished();
    }

    /**
     * Called when the close button is tapped; that button is shown only after showCloseButton.
     */
    public interface OnCloseListener {
        public void onClose();
    }
}

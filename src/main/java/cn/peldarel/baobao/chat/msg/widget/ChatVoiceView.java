/*
 * Chat bubble for one voice message, inflated from a right-hand layout with send progress and a
 * resend button for the user's own messages or from a left-hand layout for the other party.
 * setData binds a MsgData: duration text, a bubble width scaled from the duration, an unread mark,
 * the play state and, for own messages, the send state. setChatData fills the nickname and tag
 * views and colours the tag by sex. As a VoiceManager.IPlayView it receives play-status callbacks
 * and mirrors them through refreshViewState, where state 3 runs the wave animation, 2 shows the
 * progress bar and 1 shows the still icon. Taps go out through the listener from
 * setOnItemViewClickListener: action 5 for the bubble and action 2 for resend, each with the
 * stored position.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.data.VoiceData;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adp.lib.interfaces.BdItemViewClickListener;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.msg.data.MsgData;

public class ChatVoiceView extends LinearLayout implements
        VoiceManager.IPlayView, View.OnClickListener {


    private RelativeLayout mLayBubble;
    private ImageView mImgStatus;
    private ImageView mImgStatusAnim;
    private TextView mTexDuration;
    private ImageView mImgReaded;
    private ProgressBar mProgress;
    private MsgData mChatMessage;

    private TextView mUserName;
    private TextView mUserSex;


    /**
     * Voice model from the latest setData; null before binding and after reset, which makes
     * onClick do nothing.
     */
    private VoiceData.VoiceModel model;
    private ChatData mChatData = null;
    /**
     * List position passed back with every click action.
     */
    private int pos = 0;
    /**
     * Chooses the layout; mSendProgress and mResend are looked up only when this is true.
     */
    private boolean isSelf = false;
    private BdItemViewClickListener mItemViewClickListener = null;
    
    private ProgressBar mSendProgress;
    private ImageButton mResend;


    public ChatVoiceView(Context contex, boolean isSelf) {
        super(contex);
        this.isSelf = isSelf;
        if(isSelf){
            LayoutInflater.from(contex).inflate(R.layout.widget_right_voice_view, this, true);
            mSendProgress = findViewById(R.id.progress_send);
            mResend = findViewById(R.id.chatmsg_item_resendimg);
            mResend.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// 2: resend action
					mItemViewClickListener.onItemViewClick(v, 2, pos, 0);
				}
			});
        }else{
            LayoutInflater.from(contex).inflate(R.layout.widget_left_voice_view, this, true);
        }
        init();
    }

    /**
     * Looks up the same ids in both layouts, so each layout must contain the views that are used
     * without null checks.
     */
    private void init() {
        mLayBubble = findViewById(R.id.lay_bubble);
        mImgStatus = findViewById(R.id.img_voice_status);
        mImgStatusAnim = findViewById(R.id.img_voice_status_anim);
        mTexDuration = findViewById(R.id.tex_voice_duration);
        mImgReaded = findViewById(R.id.img_voice_readed);
        mProgress = findViewById(R.id.progress);
        mUserName = findViewById(R.id.user_name);
        mUserSex = findViewById(R.id.user_sex);

    }

    /**
     * The animated view's background must be an AnimationDrawable or the cast throws.
     */
    private void startVoiceAnimation() {
        mImgStatus.setVisibility(View.GONE);
        mImgStatusAnim.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) mImgStatusAnim
                .getBackground();
        animationDrawable.start();
    }

    private void stopVoiceAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable) mImgStatusAnim
                .getBackground();
        animationDrawable.stop();
        mImgStatusAnim.clearAnimation();
        mImgStatus.setVisibility(View.VISIBLE);
        mImgStatusAnim.setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            stopVoiceAnimation();
        } catch (Exception e) {

        }
    }

    public void refreshPlayTime(int elapse) {

    }

    // 刷新播放状态
    public void refreshViewState(int state) {
        // State 3 starts the animation; any other value stops it first, then 1 shows the icon and
        // 2 shows the progress bar, while other values change nothing more.
        if (state == 3) {
            if (mImgStatus != null) {
                mImgStatus.setVisibility(View.VISIBLE);
            }
            mProgress.setVisibility(INVISIBLE);

            startVoiceAnimation();

        } else {
            stopVoiceAnimation();
            if (state == 1) {
                if (mImgStatus != null) {
                    mImgStatus.setVisibility(View.VISIBLE);
                }
                mProgress.setVisibility(INVISIBLE);
            } else if (state == 2) {

                if (mImgStatus != null) {
                    mImgStatus.setVisibility(View.INVISIBLE);
                }
                mProgress.setVisibility(View.VISIBLE);

            }
        }

    }

    @Override
    public void onClick(View v) {
        // Playback starts only when a model is bound and the hosting context supplies a
        // VoiceManager.
        if (model != null) {
            VoiceManager mVoiceManager = getVoiceManager();
            if (mVoiceManager != null) {
                mVoiceManager.startPlay(this);
            }
        }
    }

    /**
     * Returns null unless the view's context implements VoiceManager.IVoiceActivity.
     */
    public VoiceManager getVoiceManager() {
        Context mContext = getContext();
        VoiceManager mVoiceManager = null;

        if (mContext instanceof VoiceManager.IVoiceActivity) {
            mVoiceManager = ((VoiceManager.IVoiceActivity) mContext).getVoiceManager();
        }
        return mVoiceManager;
    }

    private void showReaded(MsgData msg) {
        if (mImgReaded != null) {
            boolean showReaded = true;
            // The mark shows only when readStatus is not 100 and iSelf is 0; every other case
            // hides it.
            showReaded = msg.readStatus != 100;
            if (showReaded && msg.iSelf == 0) {
                mImgReaded.setVisibility(VISIBLE);
            } else {
                mImgReaded.setVisibility(GONE);
            }
        }

    }

    public void setData(MsgData msg) {
        // A null message or one without a voice model returns early and leaves the previous
        // binding on screen.
        if (msg == null || msg.getVoiceModel() == null) {
            return;
        }
        mChatMessage = msg;
        model = msg.getVoiceModel();
        mChatMessage=msg;

        mTexDuration.setText(VoiceManager.formatVoiceTime(model.duration));
        setBubbleLength(model.duration);

        showReaded(msg);
        refreshViewState(model.voice_status);
        if(isSelf){
        	// sendStatus 0 hides both views, 1 shows the progress and 2 shows the resend button;
        	// other values keep whatever a recycled row showed before.
        	switch (msg.sendStatus) {
			case 0:
				mResend.setVisibility(GONE);
				mSendProgress.setVisibility(GONE);
				break;
			case 1:
				mResend.setVisibility(GONE);
				mSendProgress.setVisibility(VISIBLE);
				break;
			case 2:
				mSendProgress.setVisibility(GONE);
				mResend.setVisibility(VISIBLE);
				break;
			}
        }
    }
    
    /**
     * A null chatData changes nothing; for own messages the i-prefixed fields fill the tag and the
     * name view is left as is, else the y-prefixed fields fill name and tag.
     */
    public void setChatData(ChatData chatData){
    	mChatData = chatData;
    	if(mChatData!=null){
    		int sex = 1;
    		if(isSelf){
    			mUserSex.setText(mChatData.iStag);
    			sex = mChatData.iSex;
    		}else{
    			mUserName.setText(mChatData.yNickName);
    			mUserSex.setText(mChatData.yStag);
    			sex = mChatData.ySex;
    		}
    		
    		// Sex 1 picks the boy background and colour, any other value the girl ones.
    		if(sex==1){
    			ViewHelper.setBackground(mUserSex, R.drawable.icon_pb_boy_xh);
    			mUserSex.setTextColor(getContext().getResources().getColor(R.color.color_boy));
    		}else{
    			ViewHelper.setBackground(mUserSex, R.drawable.icon_pb_girl_xh);
    			mUserSex.setTextColor(getContext().getResources().getColor(R.color.color_girl));
    		}
    	}
    }

    /**
     * Drops the model and puts the view into state 1.
     */
    public void reset() {
        model = null;
        refreshViewState(1);
    }

    /**
     * 设置气泡的长度
     * 
     * @param duration
     */
    private void setBubbleLength(int duration) {
        // On a 1080 px screen, duration 1 gives 202, duration 10 gives 202 + 9 * 243 / 10 = 420,
        // duration 11 gives 445 + 1 * 135 / 20 = 451, and over 30 it is fixed at 580; integer
        // division truncates, so duration 0 gives 202 - 24 = 178.
        int totalWidth = BdUtilHelper.getScreenWidth(getContext());
        int width;
        if(duration <= 10){
            width = (int) (totalWidth * 0.1875);
            int tempWidth = (int) (totalWidth * 0.4125);
            width = width + (duration - 1) * (tempWidth - width) / 10;
        }else if(duration <= 30){
            width = (int) (totalWidth * 0.4125);
            int tempWidth = (int) (totalWidth * 0.5375);
            width = width + (duration - 10) * (tempWidth - width) / 20;
        }else{
            width = (int) (totalWidth * 0.5375);
        }
        
        try {
            // The params type follows the parent's class; the instanceof test alone already rules
            // out a null parent.
            if (mLayBubble.getParent() != null
                    && mLayBubble.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                        width, RelativeLayout.LayoutParams.WRAP_CONTENT);
                mLayBubble.setLayoutParams(param);
            } else {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        width, LinearLayout.LayoutParams.WRAP_CONTENT);
                mLayBubble.setLayoutParams(param);
            }

        } catch (Exception ex) {
            BdLog.i("----" + ex.getMessage());
        }

    }

    @Override
    public void onPlayPrepared() {

    }

    @Override
    public void onRefreshByPlayStatus(VoiceData.VoiceModel model) {
        if (model != null) {
            refreshViewState(model.voice_status);

        }
    }

    @Override
    public void onPlayElapse(int elapse) {
        refreshPlayTime(elapse);
        if (model != null) {
            model.elapse = elapse;
        }
    }

    @Override
    public void onShowErr(int errCode, String errMsg) {
        BdUtilHelper.showToastMessage(getContext(), errMsg);
    }

    @Override
    public VoiceData.VoiceModel getVoiceModel() {

        return model;
    }

    @Override
    public VoiceManager.IPlayView getRealView() {
        Context mContext = getContext();
        return this;
    }

    public void setPosition(int position) {
        pos = position;
    }

    /**
     * Call after construction; it also installs the bubble click that reports action 5 with this
     * view and pos.
     */
    public void setOnItemViewClickListener(
            BdItemViewClickListener l) {
        mItemViewClickListener = l;
        mLayBubble.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
            	// 5: play voice action
            	mItemViewClickListener.onItemViewClick(ChatVoiceView.this, 5, pos, 0);
            }
        });
    }
}

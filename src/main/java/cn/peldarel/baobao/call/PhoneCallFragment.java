package cn.peldarel.baobao.call;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.peldarel.baobao.R;
import cn.peldarel.baobao.call.widget.TimerTextView;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.ndkadapter.NDKDeviceInterface;
import cn.peldarel.baobao.ndkadapter.data.TelPushData;

/**
 * The call screen inside PhoneCallActivity (layout phone_call_fragment): sends its buttons to
 * PhoneCallManager and follows the call's status pushes until the call ends.
 */
public class PhoneCallFragment extends Fragment implements View.OnClickListener,
        PhoneCallManager.OnStatusChangedListener {

    private View mCallingLayout;
    private View mSpeakingLayout;
    private View mHandFree;
    private View mMute;
    private View mHangup;
    private View mAnswer;
    private View mRefuse;
    private TextView mName;
    private TimerTextView mTimer;
    private int mMode = PhoneCallConfig.MODE_SEND;
    private boolean mFinished = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.phone_call_fragment, container, false);
        mCallingLayout = root.findViewById(R.id.phone_call_calling);
        mSpeakingLayout = root.findViewById(R.id.phone_call_speaking);
        mHandFree = root.findViewById(R.id.phone_call_hand_free);
        mMute = root.findViewById(R.id.phone_call_mute);
        mHangup = root.findViewById(R.id.phone_call_hangup);
        mAnswer = root.findViewById(R.id.phone_call_answer);
        mRefuse = root.findViewById(R.id.phone_call_refuse);
        mName = root.findViewById(R.id.phone_call_name_1);
        mTimer = root.findViewById(R.id.phone_call_time);
        mHandFree.setOnClickListener(this);
        mMute.setOnClickListener(this);
        mHangup.setOnClickListener(this);
        mAnswer.setOnClickListener(this);
        mRefuse.setOnClickListener(this);
        // The hands-free button starts in the device's default audio route.
        mHandFree.setSelected(NDKDeviceInterface.sharedInstance().BBD_Audio_Default_Speaker());
        PhoneCallManager.sharedInstance().setOnStatusChangedListener(this);
        return root;
    }

    /**
     * Shows the call for the mode: an incoming call (MODE_RECEIVER) offers answer and refuse, a call
     * the user makes (MODE_SEND, which sends its request here) or a random call shows the hang-up
     * side.
     */
    public void setData(int mode, ChatData chat) {
        mMode = mode;
        PhoneCallManager.sharedInstance().setMode(mode);
        showSpeaking(mode != PhoneCallConfig.MODE_RECEIVER);
        if (chat != null) {
            mName.setText(chat.yNickName);
        }
        if (mode == PhoneCallConfig.MODE_SEND) {
            PhoneCallManager.sharedInstance().sendCallRequest(getActivity());
        }
    }

    private void showSpeaking(boolean speaking) {
        mSpeakingLayout.setVisibility(speaking ? View.VISIBLE : View.GONE);
        mCallingLayout.setVisibility(speaking ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        PhoneCallManager manager = PhoneCallManager.sharedInstance();
        if (v == mHangup) {
            getActivity().finish();
        } else if (v == mHandFree) {
            // Toggles between the speaker and the earpiece.
            v.setSelected(!v.isSelected());
            manager.setPlayMode(v.isSelected() ? PhoneCallConfig.PLAY_SPEAKER : PhoneCallConfig.PLAY_HEADSET);
        } else if (v == mMute) {
            v.setSelected(!v.isSelected());
            manager.setRecordStatus(v.isSelected() ? PhoneCallConfig.RECORD_SILENCE : PhoneCallConfig.RECORD_NORMAL);
        } else if (v == mAnswer) {
            manager.answerCall();
        } else if (v == mRefuse) {
            manager.refuseCall();
            getActivity().finish();
        }
    }

    /**
     * An answered call switches to speaking and starts the timer; a hang-up, refusal, time-out or
     * end from the other side stores the call record (the timer's milliseconds) and closes the screen.
     */
    @Override
    public void onStatusChanged(int cid, int status, TelPushData data) {
        switch (status) {
            case PhoneCallConfig.CONTROL_PUSH_ANSWER:
                showSpeaking(true);
                mTimer.startCount();
                break;
            case PhoneCallConfig.CONTROL_PUSH_HANGUP:
            case PhoneCallConfig.CONTROL_PUSH_REFUSE:
            case PhoneCallConfig.CONTROL_PUSH_TIME_OUT:
            case PhoneCallConfig.CONTROL_PUSH_OTHER:
            case PhoneCallConfig.CONTROL_END_CALL_BY_CDP:
                PhoneCallManager.sharedInstance().addPhoneCallMessage(mMode == PhoneCallConfig.MODE_SEND,
                        status, mTimer.getInterval());
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Called once when the activity finishes: stops the timer and the status pushes.
     */
    public void finish() {
        if (mFinished) {
            return;
        }
        mFinished = true;
        PhoneCallManager.sharedInstance().setOnStatusChangedListener(null);
        if (mTimer != null) {
            mTimer.stopCount();
        }
    }
}

package cn.peldarel.baobao.call;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.ndkadapter.data.TelPushData;

/**
 * The call screen inside PhoneCallActivity: shows PhoneCallView, sends the buttons to
 * PhoneCallManager and follows the call's status pushes until the call ends.
 */
public class PhoneCallFragment extends Fragment implements View.OnClickListener,
        PhoneCallManager.OnStatusChangedListener {

    private PhoneCallView mView;
    private int mMode = PhoneCallConfig.MODE_SEND;
    private boolean mFinished = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = new PhoneCallView(getActivity());
        mView.setOnClickListener(this);
        PhoneCallManager.sharedInstance().setOnStatusChangedListener(this);
        return mView.getRootView();
    }

    /**
     * Shows the other party for the mode (MODE_SEND, MODE_RECEIVER or MODE_RANDOM). A call the
     * user makes sends its request here.
     */
    public void setData(int mode, ChatData chat) {
        mMode = mode;
        PhoneCallManager.sharedInstance().setMode(mode);
        mView.setMode(mode);
        mView.setData(chat);
        if (mode == PhoneCallConfig.MODE_SEND) {
            PhoneCallManager.sharedInstance().sendCallRequest(getActivity());
        }
    }

    @Override
    public void onClick(View v) {
        PhoneCallManager manager = PhoneCallManager.sharedInstance();
        if (v == mView.getEndView()) {
            getActivity().finish();
        } else if (v == mView.getHandUpView()) {
            // The hands-free button toggles between the speaker and the earpiece.
            v.setSelected(!v.isSelected());
            manager.setPlayMode(v.isSelected() ? PhoneCallConfig.PLAY_SPEAKER : PhoneCallConfig.PLAY_HEADSET);
        } else if (v == mView.getMuteView()) {
            v.setSelected(!v.isSelected());
            manager.setRecordStatus(v.isSelected() ? PhoneCallConfig.RECORD_SILENCE : PhoneCallConfig.RECORD_NORMAL);
        } else if (v == mView.getAnswerView()) {
            manager.answerCall();
        } else if (v == mView.getRefulseView()) {
            manager.refuseCall();
            getActivity().finish();
        } else if (v == mView.getZXHButton()) {
            manager.startZXH();
        } else if (v == mView.get18Button()) {
            manager.start18();
        }
    }

    /**
     * An answered call switches to the speaking step; a hang-up, refusal, time-out or end from the
     * other side stores the call record and closes the screen.
     */
    @Override
    public void onStatusChanged(int cid, int status, TelPushData data) {
        switch (status) {
            case PhoneCallConfig.CONTROL_PUSH_ANSWER:
                mView.setStep(PhoneCallConfig.STEP_SPEAKING);
                break;
            case PhoneCallConfig.CONTROL_PUSH_HANGUP:
            case PhoneCallConfig.CONTROL_PUSH_REFUSE:
            case PhoneCallConfig.CONTROL_PUSH_TIME_OUT:
            case PhoneCallConfig.CONTROL_PUSH_OTHER:
            case PhoneCallConfig.CONTROL_END_CALL_BY_CDP:
                PhoneCallManager.sharedInstance().addPhoneCallMessage(mMode == PhoneCallConfig.MODE_SEND,
                        status, mView.getTime() / 1000);
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Called once when the activity finishes: stops the timers and the status pushes.
     */
    public void finish() {
        if (mFinished) {
            return;
        }
        mFinished = true;
        PhoneCallManager.sharedInstance().setOnStatusChangedListener(null);
        if (mView != null) {
            mView.onDestroy();
        }
    }
}

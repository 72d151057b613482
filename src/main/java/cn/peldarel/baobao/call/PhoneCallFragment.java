package cn.peldarel.baobao.call;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.call.message.PhoneCallRandomResponsedMessage;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.ndkadapter.data.TelPushData;

/**
 * The call screen inside PhoneCallActivity: its view is PhoneCallView, whose buttons it sends to
 * PhoneCallManager; it follows the call's status pushes until the call ends. A random call shows
 * the users the server offers (tel/getrandomusers) until the call pipe pushes the one matched.
 */
public class PhoneCallFragment extends Fragment implements View.OnClickListener,
        PhoneCallManager.OnStatusChangedListener {

    private PhoneCallView mView;
    private int mMode = PhoneCallConfig.MODE_SEND;
    private boolean mFinished = false;

    private final HttpMessageListener mRandomUsersListener = new HttpMessageListener(1018001) {
        @Override
        public void onMessage(HttpResponsedMessage message) {
            if (!message.hasError() && message instanceof PhoneCallRandomResponsedMessage
                    && ((PhoneCallRandomResponsedMessage) message).getData() != null) {
                mView.setUserList(((PhoneCallRandomResponsedMessage) message).getData());
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = new PhoneCallView(getActivity());
        mView.setOnClickListener(this);
        PhoneCallManager.sharedInstance().setOnStatusChangedListener(this);
        return mView.getRootView();
    }

    /**
     * Shows the call for the mode: an incoming call (MODE_RECEIVER) offers answer and refuse, a call
     * the user makes (MODE_SEND, which sends its request here) or a random call shows the hang-up
     * side; a random call asks the server for the users it may meet.
     */
    public void setData(int mode, ChatData chat) {
        mMode = mode;
        PhoneCallManager.sharedInstance().setMode(mode);
        mView.setMode(mode);
        mView.setData(chat);
        if (mode == PhoneCallConfig.MODE_SEND) {
            PhoneCallManager.sharedInstance().sendCallRequest(getActivity());
        } else if (mode == PhoneCallConfig.MODE_RANDOM) {
            MessageManager.getInstance().registerListener(mRandomUsersListener);
            MessageManager.getInstance().sendMessage(new BBBaseHttpMessage<>(1018001));
        }
    }

    @Override
    public void onClick(View v) {
        PhoneCallManager manager = PhoneCallManager.sharedInstance();
        if (v == mView.getEndView()) {
            getActivity().finish();
        } else if (v == mView.getHandUpView()) {
            // Toggles between the speaker and the earpiece.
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
     * An answered call switches to speaking and starts the timer; a random call's match (its peer)
     * is picked out of the users shown, and after the count-down they speak; a hang-up, refusal,
     * time-out or end from the other side stores the call record (the timer's milliseconds) and
     * closes the screen.
     */
    @Override
    public void onStatusChanged(int cid, int status, TelPushData data) {
        switch (status) {
            case PhoneCallConfig.CONTROL_PUSH_ANSWER:
                mView.setStep(1);
                break;
            case PhoneCallConfig.CONTROL_RANDOM_CALL:
                if (data != null && data.peerUser != null) {
                    mView.setSelected(data.peerUser);
                }
                break;
            case PhoneCallConfig.CONTROL_PUSH_HANGUP:
            case PhoneCallConfig.CONTROL_PUSH_REFUSE:
            case PhoneCallConfig.CONTROL_PUSH_TIME_OUT:
            case PhoneCallConfig.CONTROL_PUSH_OTHER:
            case PhoneCallConfig.CONTROL_END_CALL_BY_CDP:
                PhoneCallManager.sharedInstance().addPhoneCallMessage(mMode == PhoneCallConfig.MODE_SEND,
                        status, mView.getTime());
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Called once when the activity finishes: stops the timers, the status pushes and the random
     * users' answer.
     */
    public void finish() {
        if (mFinished) {
            return;
        }
        mFinished = true;
        PhoneCallManager.sharedInstance().setOnStatusChangedListener(null);
        MessageManager.getInstance().unRegisterListener(mRandomUsersListener);
        if (mView != null) {
            mView.onDestroy();
        }
    }
}

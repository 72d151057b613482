/*
 * A fragment showing the user profile view that routes its taps to editor screens and keeps
 * account data in step with the server. A sync request with command 1003010, carrying the local
 * nickname, sex code and stag, is sent on view creation, on every onShow, and after a successful
 * sex edit. The listener for that command copies the returned fields into BBAccountMananger and
 * then refreshes the view from it.
 */
package cn.peldarel.baobao.personal.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.data.UserInfo;
import cn.peldarel.baobao.personal.baobaoid.BaobaoID;
import cn.peldarel.baobao.personal.BaobaoIDActivity;
import cn.peldarel.baobao.personal.mybao.MyBaoActivity;
import cn.peldarel.baobao.personal.phonenum.PhoneNumActivity;
import cn.peldarel.baobao.personal.profile.message.SyncUserInfoMessage;
import cn.peldarel.baobao.stag.select.StagSelectActivity;

import com.google.gson.Gson;

public class ProfileFragment extends BaseFragment {


    private ProfileView mView = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The listener is registered before the first sync is sent, so the reply to that request
        // is handled here.
        registerListener(mHttpListener);
        sendSyncMessage();
        return initView(inflater);
    }

    private View initView(LayoutInflater inflater) {
        mView = new ProfileView(getActivity());
        mView.setOnClickListener(this);
        refresh();
        return mView.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void refresh() {
        mView.refesh();
    }

    @Override
    public void onShow(boolean hasTip) {
        super.onShow(hasTip);
        // Records under "show_personal_tip_v1" that the personal tip has been seen, then resyncs
        // each time the fragment is shown.
        SharedPreferenceHelper.saveBoolean("show_personal_tip_v1", true);
        sendSyncMessage();
    }

    private void sendSyncMessage(){
        // The command number must match the one passed to mHttpListener, or replies will not reach
        // it.
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1003010);
        msg.mSocketCmd = 0;
        msg.addParam("nickName", BBAccountMananger.sharedInstance().getNickName());
        msg.addParam("sex", BBAccountMananger.sharedInstance().getUserSexCode());
        msg.addParam("stag", BBAccountMananger.sharedInstance().getUserSTag());
        sendMessage(msg);
    }


    @Override
    public void onClick(View v) {
        // Taps are matched by reference against ProfileView's child views. Only the sex editor is
        // started with the fragment itself; the others are given the activity, and only request
        // code 8 is handled below.
        if(v==mView.getNickNameView()){
            ProfileNicknameActivity.startActivityForResult(getActivity(), 6,0,null);
        } else if (v == mView.getSexView()){
            ProfileSexActivity.startActivityForResult(this,8);
        } else if (v == mView.getRoleView()){
            StagSelectActivity.startActivityForResult(getActivity(),5);
        }else if (v == mView.getBao()){
            MyBaoActivity.startActivity(getActivity());
        }else if (v == mView.getBaobaoNum()){
            BaobaoIDActivity.startActivityForResult(getActivity(),9);
        }else if (v == mView.getPhoneNum()){
            PhoneNumActivity.startActivityForResult(getActivity(),10);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 8 (sex edit) triggers a resync; all other codes and
        // cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8:
                    sendSyncMessage();
                    break;
                default:
                    break;
            }
        }
    }

    private HttpMessageListener mHttpListener = new HttpMessageListener(1003010) {
        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            // Error responses and messages of any other type are ignored, leaving account data
            // untouched.
            if(!responsedMessage.hasError() && responsedMessage instanceof SyncUserInfoMessage){
                SyncUserInfoMessage msg = (SyncUserInfoMessage)responsedMessage;
                UserInfo info = msg.getData();
                BBAccountMananger.sharedInstance().setPhoneNum(info.phone);
                // The server nickname is applied only when the local one fails
                // StringHelper.checkString, so a nickname set locally is kept.
                if(!StringHelper.checkString(BBAccountMananger.sharedInstance().getNickName())) {
                    BBAccountMananger.sharedInstance().setNickName(info.nickName);
                }
                BBAccountMananger.sharedInstance().setFriendPortrait(info.friendPortrait);
                BBAccountMananger.sharedInstance().setUserSex(info.sex);
                // A positive bbId is merged into the stored BaobaoID JSON; zero or negative clears
                // the stored ID.
                if(info.bbId > 0){
                    String json = BBAccountMananger.sharedInstance().getUserBaobaoID();
                    BaobaoID id = null;
                    if(json != null){
                        try {
                            id = new Gson().fromJson(json.toString(), BaobaoID.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if(id==null){
                        id = new BaobaoID();
                    }
                    id.bbId = info.bbId;
                    // genTime and remainTime are filled only when zero, so existing values are
                    // kept. The default remainTime is 24*60*60*1000 = 86,400,000 ms, one day.
                    if(id.genTime==0){
                        id.genTime = TimeHelper.getCurrentFixedTime();
                    }
                    if(id.remainTime==0){
                        id.remainTime = 24 * 60 * 60 * 1000;
                    }
                    json = new Gson().toJson(id);
                    BBAccountMananger.sharedInstance().setUserBaobaoID(json);
                }else {
                    BBAccountMananger.sharedInstance().setUserBaobaoID(null);
                }
                // The stag is stored last, then refresh redraws the view from the updated account
                // data.
                BBAccountMananger.sharedInstance().setUserSTag(info.stag);
                refresh();
            }
        }
    };
}

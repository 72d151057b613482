/*
 * Screen showing recommended users in a grid, with a button that starts a random chat with them.
 * onCreate registers listeners for two HTTP commands and requests the remind list with 1007012.
 * The reply fills the adapter, may disable the button, and appends each user's uId to a shared
 * comma-separated buffer. The button sends 1007013 with that buffer as remindUIds, and a
 * successful reply closes the screen.
 */
package cn.peldarel.baobao.chat.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.DrawableCenterButton;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.recommend.data.SuperRemindData;
import cn.peldarel.baobao.chat.recommend.message.SuperRemindResMsg;

public class UserRecommendActivity extends BaseActivity {

    private DrawableCenterButton randomChatButton;

    private GridView userList;

    private SuperRemindAdapter adapter;

    private SuperRemindData remindData;

    private StringBuffer uIds;

    /**
     * Launches this screen with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserRecommendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_recommend_layout);

        // Both listeners are registered before any request is sent, so the reply to the list
        // request has a handler waiting.
        registerListener(recommendListener);
        registerListener(randomChatListener);
        // refreshUi uses adapter, userList and uIds, which are all assigned later in this method,
        // so it relies on the reply being handled after onCreate finishes.
        requestRemindList();

        randomChatButton = findViewById(R.id.random_chat);

        userList = findViewById(R.id.user_list);
        adapter = new SuperRemindAdapter(this);
        userList.setAdapter(adapter);

        // This is called again in refreshUi once the adapter has users.
        ViewHelper.adjustHeight(userList);

        randomChatButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BBBaseHttpMessage msg = new BBBaseHttpMessage<>(1007013);
                // Sends the buffer as refreshUi built it; if the list has not loaded yet, the
                // buffer is empty.
                msg.addParam("remindUIds", uIds.toString());
                UserRecommendActivity.this.sendMessage(msg);
            }
        });

        // This runs after the click listener is attached, but that listener reads uIds only on a
        // later click.
        uIds = new StringBuffer();
    }

    private void requestRemindList() {
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1007012);
        sendMessage(msg);
    }

    /**
     * Handles the reply to the random chat request sent by the button.
     */
    private HttpMessageListener randomChatListener = new HttpMessageListener(1007013) {

        @Override
        public void onMessage(ResponsedMessage message) {
            handleRandomChatResponse((HttpResponsedMessage) message);
        }

        public void handleRandomChatResponse(HttpResponsedMessage message) {
            // An error with text shows a toast and stops, an error without text stops silently,
            // and only success finishes the activity.
            if (message.hasError() && StringHelper.isNotEmpty(message.getErrorString())) {
                BdUtilHelper.showToast(UserRecommendActivity.this, message.getErrorString());
                return;
            }

            if (message.hasError()) {
                return;
            }

            UserRecommendActivity.this.finish();
        }

    };

    private HttpMessageListener recommendListener = new HttpMessageListener(1007012) {

        @Override
        public void onMessage(ResponsedMessage message) {
            handleRecommendResponse((HttpResponsedMessage) message);
        }

        public void handleRecommendResponse(HttpResponsedMessage message) {
            // An error shows its toast, if any, and stops processing.
            if (message.hasError()) {
                if (StringHelper.isNotEmpty(message.getErrorString())) {
                    BdUtilHelper.showToast(UserRecommendActivity.this, message.getErrorString());
                }
                return;
            }

            // Only replies to requests tagged with this activity's unique id go on. The error
            // branch runs before this check, so another sender's error still shows its toast here.
            if (message.getOrginalMessage().getTag() != UserRecommendActivity.this.getUniqueId()) {
                return;
            }

            // Other response classes for this command are ignored.
            if (message instanceof SuperRemindResMsg) {
                remindData = ((SuperRemindResMsg) message).getData();
                refreshUi();
            }
        }

    };

    private void refreshUi() {
        // hasCreateChat 1 disables and restyles the random chat button. No other value touches the
        // button, so it keeps its layout defaults.
        if (remindData.hasCreateChat == 1) {
            randomChatButton.setEnabled(false);
            randomChatButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_friend_bottom_fxx_s, 0, 0, 0);
            randomChatButton.setBackgroundResource(R.drawable.but_purple_35_bg_state);
            randomChatButton.setTextColor(getResources().getColor(R.color.home_nopoi_color));

        }

        // The adapter keeps remindData.userList by reference.
        adapter.setUsers(remindData.userList);

        ViewHelper.adjustHeight(userList);

        // Ids are appended to whatever uIds already holds, and the buffer is never reset here.
        if ((remindData.userList != null) && (remindData.userList.size() > 0)) {
            for (UserProfileData item : remindData.userList) {
                // Each id is followed by a comma, so ids 7 and 9 give "7,9,". Every item must have
                // a non-null userBase.
                uIds.append(item.userBase.uId);
                uIds.append(",");
            }
        }
    }
}

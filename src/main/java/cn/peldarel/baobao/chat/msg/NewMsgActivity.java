/*
 * Opens the chat screen from several entry points. Each static launcher tags the Intent with a
 * type code and puts its source object under "data": 1 for a whisper, 2 for a reply, 16 for a
 * group, 4 for official, 0 for a chat and 14 for a user. All of them start the screen through one
 * helper. onCreate builds the model and resolves the chat from saved state or the Intent. Only
 * then does it build the view, so the model already holds its ChatData when the view is created.
 */
package cn.peldarel.baobao.chat.msg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.data.ReplyData;
import cn.peldarel.baobao.data.UserInfo;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.group.data.GroupMsgUserInfo;

public class NewMsgActivity extends BaseActivity{
    private NewMsgModel mModel = null;
    private NewMsgView mView = null;

    public static long mCurrentCid = 0;


    public static void startActivityFromWhisper(Context context, WhisperData mData ){
        Intent intent = new Intent(context, NewMsgActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("data", mData);
        startActivityForResult(context, intent, 0);
    }

    public static void startActivityFromReply(Context context, ReplyData mData ){
        Intent intent = new Intent(context, NewMsgActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("data", mData);
        startActivityForResult(context, intent, 0);

    }

    /**
     * The peer goes under "data" and the current user's info under "data2"; the model treats the
     * second as optional.
     */
    public static void startActivityFromGroup(Context context, GroupMsgUserInfo mOpu, GroupMsgUserInfo mSelfu ){
        Intent intent = new Intent(context, NewMsgActivity.class);
        intent.putExtra("type", 16);
        intent.putExtra("data", mOpu);
        intent.putExtra("data2", mSelfu);
        startActivityForResult(context, intent, 0);
    }

    /**
     * No "data" extra is sent; the model builds this chat from the strategy configuration instead.
     */
    public static void startActivityFromOfficial(Context context ){
        Intent intent = new Intent(context, NewMsgActivity.class);
        intent.putExtra("type", 4);
        startActivityForResult(context, intent, 0);
    }

    public static void startActivityFromChat(Context context, ChatData mData ){
        Intent intent = new Intent(context, NewMsgActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("data", mData);
        startActivityForResult(context, intent, 0);
    }

    public static void startActivityFromUser(Context context, UserInfo mData ){
        Intent intent = new Intent(context, NewMsgActivity.class);
        intent.putExtra("type", 14);
        intent.putExtra("data", mData);
        startActivityForResult(context, intent, 0);
    }

    /**
     * From an Activity the screen starts for a result with the given code, which is 0 from every
     * launcher here. Any other Context cannot receive results, so FLAG_ACTIVITY_NEW_TASK is added,
     * as Android requires when starting an activity from outside an activity.
     */
    public static void startActivityForResult(Context context, Intent intent,
                                              int requestCode) {
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModel = new NewMsgModel();
        mModel.setUniqueId(getUniqueId());
        dealIntent(savedInstanceState);
        mView = new NewMsgView(this);
    }

    private void dealIntent(Bundle savedInstanceState){
        // Saved state is used only when it carries a "type" key; otherwise the launching Intent is
        // read.
        if (savedInstanceState == null || !savedInstanceState.containsKey("type")) {
            mModel.dealIntent(getIntent());
        } else {
            mModel.dealBundle(savedInstanceState);
        }
    }
}

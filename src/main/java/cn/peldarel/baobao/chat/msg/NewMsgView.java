/*
 * Inflates the chat screen layout and keeps its chatmsg_list; the layout's root must be a
 * KeyboardLayout because of the cast. scrollToButtom smooth-scrolls that list to its last row, and
 * showKeyboard does nothing.
 */
package cn.peldarel.baobao.chat.msg;

import android.content.Context;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.KeyboardLayout;
import cn.peldarel.baobao.R;

public class NewMsgView extends BaseView{
    private KeyboardLayout mKeyboardLayout = null;
    private BBListView mListView = null;

    public NewMsgView(Context activity) {
        super(activity, R.layout.chatmsg_activity);
        mKeyboardLayout = (KeyboardLayout) mRootView;

        mListView = mRootView.findViewById(R.id.chatmsg_list);

    }


    public void scrollToButtom(){
        ViewHelper.scrollToBottomSmooth(mListView);
    }

    public void showKeyboard(){
    }
}

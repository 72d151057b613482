/*
 * Declares the views of the family chat screen and has no data variables, so a subclass finds the
 * views and this class only stores them. Callers use the public fields for the message list, the
 * input area, the record view and the header views.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.KeyboardRelativeLayout;
import cn.peldarel.adk.post.voice.RecordView;
import cn.peldarel.adk.post.widget.PostFrameLayout;

/**
 * Abstract binding of family_message_activity.xml.
 */
public abstract class FamilyMessageActivityBinding extends ViewDataBinding {
    public final KeyboardRelativeLayout chatRootView;
    public final BBListView familyChatList;
    public final PostFrameLayout postLayout;
    public final RecordView recordView;
    public final ImageView back;
    public final TextView titleText;
    public final TextView msgNum;
    public final TextView familyInfo;

    /**
     * Each view is assigned once here and, the fields being final, never reassigned. The base
     * class takes the component, root and observable count first.
     */
    protected FamilyMessageActivityBinding(Object bindingComponent, View root, int localFieldCount
        , KeyboardRelativeLayout chatRootView
        , BBListView familyChatList
        , PostFrameLayout postLayout
        , RecordView recordView
        , ImageView back
        , TextView titleText
        , TextView msgNum
        , TextView familyInfo) {
        super(bindingComponent, root, localFieldCount);
        this.chatRootView = chatRootView;
        this.familyChatList = familyChatList;
        this.postLayout = postLayout;
        this.recordView = recordView;
        this.back = back;
        this.titleText = titleText;
        this.msgNum = msgNum;
        this.familyInfo = familyInfo;
    }
}

/*
 * Declares the private chat screen's views and three data slots; a subclass finds the views and
 * implements the setters. The subclass passes each view into the constructor in parameter order.
 * The screen's code then reads the views through the public final fields and reads two of the
 * variables back through the getters. The views are fixed once the constructor runs, while the
 * variables change each time a setter is called.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.KeyboardRelativeLayout;
import cn.peldarel.adk.data.SayHello;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.databinding.UserGradeLayoutBinding;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.adk.post.voice.RecordView;
import cn.peldarel.adk.post.widget.PostFrameLayout;
import cn.peldarel.baobao.chat.base.widget.ChatMenuView;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Abstract binding for the private chat screen: the header (avatar, nickname, position, fate,
 * cert icon), the message list, the post bar and four included layouts. Its variables are
 * sysextConfig, sayHello and chatData.
 */
public abstract class ChatmsgFragmentBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so the screen's code can
     * rely on it not changing after construction.
     */
    public final ImageButton addFriendButton;
    public final ImageButton backButton;
    public final TextView btnFeedback;
    public final ChatMenuView chatMenu;
    public final TextView chatRemind;
    public final KeyboardRelativeLayout chatRootView;
    public final BBListView chatmsgList;
    public final FrameLayout chatmsgGiftLayout;
    public final ConstraintLayout chatmsgNav;
    public final BBImageView avatarView;
    public final TextView fateView;
    public final TextView friendRemind;
    /**
     * This field, giftHeader, popGuide and userGrade hold the bindings of included layouts rather
     * than views, so the views inside each included layout are reached through that binding's own
     * fields.
     */
    public final ChatmsgGiftExpressLayoutBinding giftExpressLayout;
    public final ImageButton giftBtn;
    public final ChatGiftHeaderBinding giftHeader;
    public final PopGuideZxhDmxBinding popGuide;
    public final View guideBg;
    public final UserGradeLayoutBinding userGrade;
    public final TextView positionView;
    public final LinearLayout post;
    public final PostFrameLayout postLayout;
    public final RecordView recordView;
    public final ImageView remindDivid;
    public final EmojiTextView textView;
    public final ImageView uhbIv;

    @Bindable
    protected SysextConfigData mSysextConfig;
    @Bindable
    protected SayHello mSayHello;
    @Bindable
    protected ChatData mChatData;

    protected ChatmsgFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton addFriendButton, ImageButton backButton, TextView btnFeedback, ChatMenuView chatMenu
        , TextView chatRemind, KeyboardRelativeLayout chatRootView, BBListView chatmsgList
        , FrameLayout chatmsgGiftLayout, ConstraintLayout chatmsgNav, BBImageView avatarView, TextView fateView
        , TextView friendRemind, ChatmsgGiftExpressLayoutBinding giftExpressLayout, ImageButton giftBtn
        , ChatGiftHeaderBinding giftHeader, PopGuideZxhDmxBinding popGuide, View guideBg
        , UserGradeLayoutBinding userGrade, TextView positionView, LinearLayout post, PostFrameLayout postLayout
        , RecordView recordView, ImageView remindDivid, EmojiTextView textView, ImageView uhbIv) {
        // The base class receives the binding component, the inflated root and the count of
        // observable fields it must track before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.addFriendButton = addFriendButton;
        this.backButton = backButton;
        this.btnFeedback = btnFeedback;
        this.chatMenu = chatMenu;
        this.chatRemind = chatRemind;
        this.chatRootView = chatRootView;
        this.chatmsgList = chatmsgList;
        this.chatmsgGiftLayout = chatmsgGiftLayout;
        this.chatmsgNav = chatmsgNav;
        this.avatarView = avatarView;
        this.fateView = fateView;
        this.friendRemind = friendRemind;
        this.giftExpressLayout = giftExpressLayout;
        this.giftBtn = giftBtn;
        this.giftHeader = giftHeader;
        this.popGuide = popGuide;
        this.guideBg = guideBg;
        this.userGrade = userGrade;
        this.positionView = positionView;
        this.post = post;
        this.postLayout = postLayout;
        this.recordView = recordView;
        this.remindDivid = remindDivid;
        this.textView = textView;
        this.uhbIv = uhbIv;
    }

    /**
     * Each of the three setters is left to the subclass, so what a call updates on screen is
     * decided there.
     */
    public abstract void setSysextConfig(SysextConfigData sysextConfig);

    public abstract void setSayHello(SayHello sayHello);

    public abstract void setChatData(ChatData chatData);

    /**
     * Returns the field as it stands, with no copy, so changes made to the returned object are
     * changes to the bound data.
     */
    public SayHello getSayHello() {
        return mSayHello;
    }

    public ChatData getChatData() {
        return mChatData;
    }
}

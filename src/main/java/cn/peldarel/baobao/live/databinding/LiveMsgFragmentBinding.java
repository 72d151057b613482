/*
 * Holds the views of the live message fragment's layout as final, non-null fields, together with
 * the binding of the included guide popup and three bindable data objects. The subclass finds each
 * view and passes it to the constructor. After that the fields never change, so callers can keep
 * references to them for the life of the binding. Data reaches the layout only through the three
 * abstract setters, and the subclass decides what each change marks for rebinding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.data.OldWhisperData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.adk.post.voice.RecordView;
import cn.peldarel.adk.post.widget.PostFrameLayout;
import cn.peldarel.baobao.chat.base.widget.ChatMenuView;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.databinding.PopGuideZxhDmxBinding;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binding of the live message fragment (live_msg_fragment): the views and the included guide
 * that LiveMsgFragmentBindingImpl hands over, in the order of its constructor call.
 */
public abstract class LiveMsgFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton back;
    @NonNull
    public final ChatMenuView chatMenu;
    @NonNull
    public final TextView localChatTip;
    @NonNull
    public final ConstraintLayout guideContainer;
    @NonNull
    public final ConstraintLayout chatmsgNav;
    @NonNull
    public final BBImageView wPicImage;
    @NonNull
    public final TextView fateText;
    @NonNull
    public final TextView friendRemind;
    @NonNull
    public final ImageButton gift;
    @NonNull
    public final TextView grade;
    /**
     * Not a view but the binding of an included layout; its own views are reached through it, and
     * its root sits inside this layout.
     */
    @NonNull
    public final PopGuideZxhDmxBinding popGuide;
    @NonNull
    public final View guideMask;
    @NonNull
    public final BBListView listView;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final PostFrameLayout postLayout;
    @NonNull
    public final RecordView recorder;
    @NonNull
    public final ImageButton addFriendButton;
    @NonNull
    public final EmojiTextView nickNameText;
    @NonNull
    public final View trans;
    @NonNull
    public final ImageView certIcon;
    @Bindable
    protected SysextConfigData mSysextConfigData;
    @Bindable
    protected OldWhisperData mOldWhisperData;
    @Bindable
    protected ChatData mChatData;

    /**
     * Arguments are matched by position only, and several share a type: five TextViews, three
     * ImageButtons, two ConstraintLayouts and two Views. A swapped pair therefore still compiles
     * but wires the wrong views.
     */
    protected LiveMsgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton back, ChatMenuView chatMenu, TextView localChatTip, ConstraintLayout guideContainer,
            ConstraintLayout chatmsgNav, BBImageView wPicImage, TextView fateText, TextView friendRemind,
            ImageButton gift, TextView grade, PopGuideZxhDmxBinding popGuide, View guideMask,
            BBListView listView, TextView positionText, PostFrameLayout postLayout, RecordView recorder,
            ImageButton addFriendButton, EmojiTextView nickNameText, View trans, ImageView certIcon) {
        // _localFieldCount tells the base class how many observable fields the subclass listens
        // to.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.chatMenu = chatMenu;
        this.localChatTip = localChatTip;
        this.guideContainer = guideContainer;
        this.chatmsgNav = chatmsgNav;
        this.wPicImage = wPicImage;
        this.fateText = fateText;
        this.friendRemind = friendRemind;
        this.gift = gift;
        this.grade = grade;
        this.popGuide = popGuide;
        this.guideMask = guideMask;
        this.listView = listView;
        this.positionText = positionText;
        this.postLayout = postLayout;
        this.recorder = recorder;
        this.addFriendButton = addFriendButton;
        this.nickNameText = nickNameText;
        this.trans = trans;
        this.certIcon = certIcon;
    }

    /**
     * All three setters are abstract and none has a getter here, so subclasses read the current
     * values from the protected fields.
     */
    public abstract void setSysextConfigData(@Nullable SysextConfigData sysextConfigData);

    public abstract void setOldWhisperData(@Nullable OldWhisperData oldWhisperData);

    public abstract void setChatData(@Nullable ChatData chatData);
}

/*
 * Holds twenty view references for the group info screen and one bindable GroupChatData. The
 * constructor only stores each argument in the field of the same name, so a subclass must pass the
 * views in the declared order. Setting the data is left to setGroupChatData in the subclass, whose
 * parameter is marked nullable.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.baobao.personal.details.widget.CommonItemDetail;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Every view field is final and marked non-null, so all twenty must be supplied at construction.
 */
public abstract class GroupInfoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DrawableCenterText groupEdit;

    @NonNull
    public final BBImageView groupHead;

    @NonNull
    public final RelativeLayout groupHostLay;

    @NonNull
    public final TextView masterName;

    @NonNull
    public final TextView masterStag;

    /**
     * Typed CommonItemDetail rather than TextView, unlike most of the text-bearing fields here.
     */
    @NonNull
    public final CommonItemDetail groupId;

    @NonNull
    public final TextView groupPosition;

    @NonNull
    public final LinearLayout markView;

    @NonNull
    public final DrawableCenterText groupMem;

    @NonNull
    public final TextView groupMember;

    @NonNull
    public final TextView groupMemberNum;

    @NonNull
    public final TextView groupMsgSetting;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView joinChatButton;

    @NonNull
    public final RelativeLayout memberEntryView;

    @NonNull
    public final RelativeLayout layGroupMember;

    @NonNull
    public final RelativeLayout memberActionView;

    @NonNull
    public final LinearLayout memberList;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Null until setGroupChatData runs; no getter is declared for it here.
     */
    @Bindable
    protected GroupChatData mGroupChatData;

    /**
     * Many arguments share a type (TextView, RelativeLayout, LinearLayout), so passing two in
     * swapped order compiles and binds the wrong fields.
     */
    protected GroupInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawableCenterText groupEdit
        , BBImageView groupHead
        , RelativeLayout groupHostLay
        , TextView masterName
        , TextView masterStag
        , CommonItemDetail groupId
        , TextView groupPosition
        , LinearLayout markView
        , DrawableCenterText groupMem
        , TextView groupMember
        , TextView groupMemberNum
        , TextView groupMsgSetting
        , TextView groupName
        , TextView joinChatButton
        , RelativeLayout memberEntryView
        , RelativeLayout layGroupMember
        , RelativeLayout memberActionView
        , LinearLayout memberList
        , ScrollView scrollView
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupEdit = groupEdit;
        this.groupHead = groupHead;
        this.groupHostLay = groupHostLay;
        this.masterName = masterName;
        this.masterStag = masterStag;
        this.groupId = groupId;
        this.groupPosition = groupPosition;
        this.markView = markView;
        this.groupMem = groupMem;
        this.groupMember = groupMember;
        this.groupMemberNum = groupMemberNum;
        this.groupMsgSetting = groupMsgSetting;
        this.groupName = groupName;
        this.joinChatButton = joinChatButton;
        this.memberEntryView = memberEntryView;
        this.layGroupMember = layGroupMember;
        this.memberActionView = memberActionView;
        this.memberList = memberList;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
    }

    /**
     * The parameter may be null; what the views then show depends on the implementing subclass.
     */
    public abstract void setGroupChatData(@Nullable GroupChatData groupChatData);

}

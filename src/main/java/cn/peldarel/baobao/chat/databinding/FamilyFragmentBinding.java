/*
 * Declares the family screen's views and four data slots, and leaves finding the views and storing
 * the data to a subclass. The constructor stores each view once, in parameter order. The abstract
 * setters are how callers hand in data, and only the family chat data can be read back. It builds
 * on the older android.databinding classes and support-library annotations rather than androidx.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Views and variables of the family screen (family_fragment): the notice with its picture, the
 * family name, donate and join state, the cash entries and the HP area. Argument order is the one
 * FamilyFragmentBindingImpl passes.
 */
public abstract class FamilyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addFriend;
    @NonNull
    public final FrameLayout anim;
    @NonNull
    public final FrameLayout announce;
    @NonNull
    public final RelativeLayout cashEntryLayout;
    @NonNull
    public final TextView withdrawText;
    @NonNull
    public final TextView donateText;
    @NonNull
    public final LinearLayout familyInfoLayout;
    @NonNull
    public final LinearLayout cashLayout;
    @NonNull
    public final TextView familyTask;
    @NonNull
    public final RelativeLayout hp;
    @NonNull
    public final LinearLayout joinLayout;
    @NonNull
    public final EmojiTextView familyName;
    @NonNull
    public final EmojiTextView announceText;
    @NonNull
    public final BBImageView familyImage;
    /**
     * redpacket is a recycler list while tabList is a plain ListView, so each one needs its own
     * kind of adapter.
     */
    @NonNull
    public final CommonRecyclerView redpacket;
    @NonNull
    public final ListView tabList;
    @NonNull
    public final TitleBar titleBar;

    @Nullable
    protected FamilyChatData mFamilyChatData;
    @Nullable
    protected SyncextData mSyncextdata;
    /**
     * werewolfProfile and familyProfile share the UserProfileData type, so passing one in place of
     * the other still compiles; the setter chosen decides which slot is filled.
     */
    @Nullable
    protected UserProfileData mWerewolfProfile;
    @Nullable
    protected UserProfileData mFamilyProfile;

    /**
     * The DataBindingComponent and localFieldCount go straight to the base class, which uses the
     * count to size its tracking of observable fields.
     */
    protected FamilyFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView addFriend
        , FrameLayout anim
        , FrameLayout announce
        , RelativeLayout cashEntryLayout
        , TextView withdrawText
        , TextView donateText
        , LinearLayout familyInfoLayout
        , LinearLayout cashLayout
        , TextView familyTask
        , RelativeLayout hp
        , LinearLayout joinLayout
        , EmojiTextView familyName
        , EmojiTextView announceText
        , BBImageView familyImage
        , CommonRecyclerView redpacket
        , ListView tabList
        , TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.addFriend = addFriend;
        this.anim = anim;
        this.announce = announce;
        this.cashEntryLayout = cashEntryLayout;
        this.withdrawText = withdrawText;
        this.donateText = donateText;
        this.familyInfoLayout = familyInfoLayout;
        this.cashLayout = cashLayout;
        this.familyTask = familyTask;
        this.hp = hp;
        this.joinLayout = joinLayout;
        this.familyName = familyName;
        this.announceText = announceText;
        this.familyImage = familyImage;
        this.redpacket = redpacket;
        this.tabList = tabList;
        this.titleBar = titleBar;
    }

    public abstract void setFamilyChatData(@Nullable FamilyChatData familyChatData);

    /**
     * Returns the stored object itself; null means no family chat data has been set or null was
     * passed.
     */
    @Nullable
    public FamilyChatData getFamilyChatData() {
        return mFamilyChatData;
    }

    public abstract void setSyncextData(@Nullable SyncextData syncextData);

    public abstract void setWerewolfProfile(@Nullable UserProfileData werewolfProfile);

    public abstract void setFamilyProfile(@Nullable UserProfileData familyProfile);
}

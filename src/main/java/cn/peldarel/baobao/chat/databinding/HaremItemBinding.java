/*
 * Declares the view handles and the bindable UserProfileData for a row that shows a portrait, an
 * emoji-capable nickname, a stag text, a grade, cpValueView with cpPicView, and an apply button. A
 * subclass supplies the views from its mapped slots and implements setUserProfile.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.adk.data.UserProfileData;

public abstract class HaremItemBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView applyButton;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView cpPicView;
    @NonNull
    public final android.widget.TextView cpValueView;
    @NonNull
    public final android.widget.LinearLayout firstLineLayout;
    @NonNull
    public final android.widget.TextView gradeView;
    @NonNull
    public final cn.peldarel.adk.emoji.widget.EmojiTextView nickNameView;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView portraitView;
    @NonNull
    public final android.widget.TextView stagView;
    // variables
    @Bindable
    protected UserProfileData mUserProfile;

    /**
     * The parameters arrive in a fixed order that the subclass must follow when it casts its
     * slots; localFieldCount goes to the base class, and mUserProfile is left unset until
     * setUserProfile writes it.
     */
    protected HaremItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView applyButton
        , cn.peldarel.devlib.widget.BBImageView cpPicView
        , android.widget.TextView cpValueView
        , android.widget.LinearLayout firstLineLayout
        , android.widget.TextView gradeView
        , cn.peldarel.adk.emoji.widget.EmojiTextView nickNameView
        , cn.peldarel.devlib.widget.BBImageView portraitView
        , android.widget.TextView stagView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.cpPicView = cpPicView;
        this.cpValueView = cpValueView;
        this.firstLineLayout = firstLineLayout;
        this.gradeView = gradeView;
        this.nickNameView = nickNameView;
        this.portraitView = portraitView;
        this.stagView = stagView;
    }
    /**
     * Accepts null; a null profile leaves the nickname, stag and portrait URL null on the next
     * bind.
     */
    public abstract void setUserProfile(@Nullable UserProfileData userProfile);
}

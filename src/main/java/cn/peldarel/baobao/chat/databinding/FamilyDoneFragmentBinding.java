/*
 * Holds the views of the page shown after a family is created, so the page's code reaches them
 * through public fields instead of looking them up by id. It declares no data variables, so
 * nothing here binds data to these views.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

/**
 * The family-created page: portrait, name, chat button and the share targets.
 */
public abstract class FamilyDoneFragmentBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView chatButton;

    @androidx.annotation.NonNull
    public final android.widget.ImageView shareMoments;

    @androidx.annotation.NonNull
    public final android.widget.TextView familyName;

    @androidx.annotation.NonNull
    public final cn.peldarel.devlib.widget.BBImageView portrait;

    @androidx.annotation.NonNull
    public final android.widget.ImageView shareQq;

    @androidx.annotation.NonNull
    public final android.widget.ImageView shareQzone;

    @androidx.annotation.NonNull
    public final android.widget.ImageView shareWeixin;

    protected FamilyDoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView chatButton,
            android.widget.ImageView shareMoments,
            android.widget.TextView familyName,
            cn.peldarel.devlib.widget.BBImageView portrait,
            android.widget.ImageView shareQq,
            android.widget.ImageView shareQzone,
            android.widget.ImageView shareWeixin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatButton = chatButton;
        this.shareMoments = shareMoments;
        this.familyName = familyName;
        this.portrait = portrait;
        this.shareQq = shareQq;
        this.shareQzone = shareQzone;
        this.shareWeixin = shareWeixin;
    }
}

/*
 * Holds the view references and two bindable values, a WUser and an Integer number, for a user
 * item view. A subclass implements the abstract setters and writes both values into the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WUser;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class FmApplyUserViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView nickNameView;
    @NonNull
    public final BBImageView portraitView;
    @NonNull
    public final TextView badgeView;
    /**
     * Read by the subclass during its binding pass; either value may be null.
     */
    @Bindable
    protected WUser mUser;
    @Bindable
    protected Integer mNumber;

    protected FmApplyUserViewLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout infoLayout, TextView nickNameView,
        BBImageView portraitView, TextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.nickNameView = nickNameView;
        this.portraitView = portraitView;
        this.badgeView = badgeView;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setUser(@Nullable WUser User);

    public abstract void setNumber(@Nullable Integer Number);
}

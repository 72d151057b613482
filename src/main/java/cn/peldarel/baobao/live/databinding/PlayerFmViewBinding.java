/*
 * Base for a seat view bound to a WUser. It exposes a diffuse view, frame image, head image, gift
 * image and name text as public final views. It also holds bindable mUser and mEnabled fields,
 * which the implementation fills.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WUser;

public abstract class PlayerFmViewBinding extends ViewDataBinding {

    @NonNull
    public final cn.peldarel.baobao.live.view.DiffuseView diffuseView;
    @NonNull
    public final android.widget.ImageView frameImage;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView headImage;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView giftImage;
    @NonNull
    public final android.widget.TextView nameText;

    @Bindable
    protected WUser mUser;
    /**
     * Declared here as bindable; the implementation's setEnabled writes it.
     */
    @Bindable
    protected Boolean mEnabled;

    protected PlayerFmViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.baobao.live.view.DiffuseView diffuseView
        , android.widget.ImageView frameImage
        , cn.peldarel.devlib.widget.BBImageView headImage
        , cn.peldarel.devlib.widget.BBImageView giftImage
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diffuseView = diffuseView;
        this.frameImage = frameImage;
        this.headImage = headImage;
        this.giftImage = giftImage;
        this.nameText = nameText;
    }

    /**
     * Implementations store the user, mark it dirty and request a rebind.
     */
    public abstract void setUser(@Nullable WUser User);

    /**
     * Returns the last value stored by setUser, or null before any call.
     */
    @Nullable
    public WUser getUser() {
        return mUser;
    }
}

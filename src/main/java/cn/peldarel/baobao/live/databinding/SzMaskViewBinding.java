/*
 * Declares the views of a mask layout: a background image, an icon, a countdown text, a ripple
 * animation, an avatar, a status text and a nickname text. It also holds the bound room-user data
 * variable. The constructor only stores the views it receives; a subclass looks them up and fills
 * them whenever the user data changes.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SZRoomUserData;
import cn.peldarel.devlib.widget.BBImageView;

import com.skyfishjy.library.RippleBackground;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class SzMaskViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView countDown;
    @NonNull
    public final RippleBackground rippleAnim;
    @NonNull
    public final BBImageView avatar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView nickNameText;

    // Room-user data that the subclass reads on each rebind; it may be null, and the views then
    // show empty values.
    @Bindable
    protected SZRoomUserData mV;

    protected SzMaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImage,
        ImageView icon, TextView countDown, RippleBackground rippleAnim, BBImageView avatar,
        TextView statusText, TextView nickNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.icon = icon;
        this.countDown = countDown;
        this.rippleAnim = rippleAnim;
        this.avatar = avatar;
        this.statusText = statusText;
        this.nickNameText = nickNameText;
    }

    // Implementations store the data and schedule a rebind so the avatar, texts and icon follow
    // the new value.
    public abstract void setRoomUserData(@Nullable SZRoomUserData v);
}

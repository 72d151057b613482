/*
 * Declares the base binding for the red_info_item layout: twelve typed view fields, a bindable
 * RedInfoItem and static inflate helpers. The constructor only stores the views handed to it by a
 * generated subclass. RedInfoItemBindingImpl implements setItem, pushing the item into these views
 * and private ones on its next pass. Callers inflate through the static methods, then set the item
 * or reach the views through the public fields.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.RedInfoItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class RedInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final TextView resultTitle;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView btnSign;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView countDown;
    @NonNull
    public final TextView countDownTip;
    @NonNull
    public final BBImageView giftIcon;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView resultIcon;
    @NonNull
    public final BBImageView portrait;

    @Bindable
    protected RedInfoItem item;
    protected RedInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, ImageView followIcon, TextView resultTitle, TextView hintText
        , TextView btnSign, ImageView closeIcon, TextView countDown, TextView countDownTip
        , BBImageView giftIcon, LinearLayout infoLayout, ImageView resultIcon
        , BBImageView portrait
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.followIcon = followIcon;
        this.resultTitle = resultTitle;
        this.hintText = hintText;
        this.btnSign = btnSign;
        this.closeIcon = closeIcon;
        this.countDown = countDown;
        this.countDownTip = countDownTip;
        this.giftIcon = giftIcon;
        this.infoLayout = infoLayout;
        this.resultIcon = resultIcon;
        this.portrait = portrait;
    }
    public abstract void setItem(@Nullable RedInfoItem item);
    @Nullable
    public RedInfoItem getItem() {
        // Returns the protected item field, which stays null until a subclass assigns it in
        // setItem.
        return item;
    }

    @NonNull
    public static RedInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, the
        // parent only supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RedInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.red_info_item through the library and casts the result to this type,
        // so the layout must be bound to this binding class.
        return (RedInfoItemBinding)androidx.databinding.ViewDataBinding.<RedInfoItemBinding>inflateInternal(inflater, R.layout.red_info_item, root, attachToRoot, bindingComponent);
    }

}

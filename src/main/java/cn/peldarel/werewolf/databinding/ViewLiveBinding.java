/*
 * Declares the live-view layout's binding base. It exposes ten final view references, which a
 * subclass supplies through the constructor after finding them in the inflated layout, and it
 * declares no bindable variable.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.werewolf.live.ui.GridVideoViewContainer;
import cn.peldarel.werewolf.live.view.FreeVolumeView;
import cn.peldarel.werewolf.live.view.VolumeView;

public abstract class ViewLiveBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout freeVolumeContainer;
    @NonNull
    public final FreeVolumeView freeVolumeImage;
    @NonNull
    public final GridVideoViewContainer gridVideoViewContainer;
    @NonNull
    public final BBImageView portrait;
    @NonNull
    public final RelativeLayout portraitBgLayout;
    @NonNull
    public final TextView remindText;
    @NonNull
    public final RelativeLayout volumeLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final VolumeView volumeImage;
    @NonNull
    public final RelativeLayout userInfo;
    /**
     * Arguments are assigned in declared order; swapping two RelativeLayout or TextView arguments
     * would still compile but point the fields at the wrong views.
     */
    protected ViewLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout freeVolumeContainer
        , FreeVolumeView freeVolumeImage
        , GridVideoViewContainer gridVideoViewContainer
        , BBImageView portrait
        , RelativeLayout portraitBgLayout
        , TextView remindText
        , RelativeLayout volumeLayout
        , TextView statusText
        , VolumeView volumeImage
        , RelativeLayout userInfo
    ) {
        // The local field count goes to ViewDataBinding unchanged; the implementation passes 0, so
        // no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        // The references are stored as given; the @NonNull fields depend on the subclass having
        // found every view.
        this.freeVolumeContainer = freeVolumeContainer;
        this.freeVolumeImage = freeVolumeImage;
        this.gridVideoViewContainer = gridVideoViewContainer;
        this.portrait = portrait;
        this.portraitBgLayout = portraitBgLayout;
        this.remindText = remindText;
        this.volumeLayout = volumeLayout;
        this.statusText = statusText;
        this.volumeImage = volumeImage;
        this.userInfo = userInfo;
    }
}

/*
 * Declares the views and variables of the home feed header and leaves setTitle, setFollowed and
 * setWhisper to a subclass that stores and binds the values. picBinding is the binding of an
 * included layout, so its own views and variables are reached through it rather than through this
 * class's fields.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Header of the circle home feed: the followed-circles list, a refresh tip and one included
 * whisper-with-pictures item that shows the title and whisper bound here.
 */
public abstract class HeaderHomeCircleCwBinding extends ViewDataBinding {

    @NonNull
    public final CommonRecyclerView myFollowCircle;

    @NonNull
    public final View refreshTipTemp;

    @NonNull
    public final ItemHomeFollowCircleWhisperPicBinding picBinding;

    @Bindable
    protected String mTitle;
    /**
     * A primitive boolean, so an unset followed reads false, where the title and whisper read
     * null.
     */
    @Bindable
    protected boolean mFollowed;
    @Bindable
    protected CWhisper mWhisper;

    protected HeaderHomeCircleCwBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonRecyclerView myFollowCircle, View refreshTipTemp,
        ItemHomeFollowCircleWhisperPicBinding picBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myFollowCircle = myFollowCircle;
        this.refreshTipTemp = refreshTipTemp;
        this.picBinding = picBinding;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setFollowed(boolean followed);

    public abstract void setWhisper(@Nullable CWhisper whisper);
}

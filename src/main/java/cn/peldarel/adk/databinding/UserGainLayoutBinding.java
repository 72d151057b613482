/*
 * Holds the gain grade animation view and a @Bindable User for a subclass, which implements the
 * abstract setUser and so decides how a new user reaches the views.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class UserGainLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView gainGradeAnim;
    @Bindable
    protected cn.peldarel.adk.data.User mUser;
    protected UserGainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.opensource.svgaplayer.SVGAImageView gainGradeAnim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gainGradeAnim = gainGradeAnim;
    }
    public abstract void setUser(@Nullable cn.peldarel.adk.data.User user);
}

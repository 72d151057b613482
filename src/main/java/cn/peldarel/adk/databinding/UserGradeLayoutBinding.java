/*
 * Holds seven views of a user grade layout and a @Bindable User, leaving setUser abstract so a
 * subclass decides how the user reaches those views. The views are public final fields, each set
 * once in the protected constructor in the same order as its parameters.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class UserGradeLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout gradeFrame;
    @NonNull
    public final android.widget.TextView gradeText;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView mboundView5;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView gainGradeView;
    @Bindable
    protected cn.peldarel.adk.data.User mUser;
    /**
     * Three parameters share the SVGAImageView type and two share TextView, so swapping them at a
     * call site still compiles but binds the wrong view to a field.
     */
    protected UserGradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout gradeFrame
        , android.widget.TextView gradeText
        , android.widget.TextView levelText
        , com.opensource.svgaplayer.SVGAImageView mboundView2
        , android.widget.LinearLayout mboundView3
        , com.opensource.svgaplayer.SVGAImageView mboundView5
        , com.opensource.svgaplayer.SVGAImageView gainGradeView
    ) {
        // The observable field count passes straight to ViewDataBinding before any view is stored,
        // as Java requires of a super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeFrame = gradeFrame;
        this.gradeText = gradeText;
        this.levelText = levelText;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
        this.mboundView5 = mboundView5;
        this.gainGradeView = gainGradeView;
    }
    public abstract void setUser(@Nullable cn.peldarel.adk.data.User user);
}

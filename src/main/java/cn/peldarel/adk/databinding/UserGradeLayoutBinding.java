package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the grade layout; the seven view parameters must be passed in the order the
 * implementation supplies them.
 */
public abstract class UserGradeLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout gradeFrame;
    @NonNull
    public final android.widget.TextView gradeText;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView gradeAnim;
    @NonNull
    public final android.widget.LinearLayout gradeLayout;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView badgeAnim;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView crownAnim;
    /**
     * The user is the single bindable input; null is allowed by setUser.
     */
    @Bindable
    protected cn.peldarel.adk.data.User mUser;
    protected UserGradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout gradeFrame
        , android.widget.TextView gradeText
        , android.widget.TextView levelText
        , com.opensource.svgaplayer.SVGAImageView gradeAnim
        , android.widget.LinearLayout gradeLayout
        , com.opensource.svgaplayer.SVGAImageView badgeAnim
        , com.opensource.svgaplayer.SVGAImageView crownAnim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeFrame = gradeFrame;
        this.gradeText = gradeText;
        this.levelText = levelText;
        this.gradeAnim = gradeAnim;
        this.gradeLayout = gradeLayout;
        this.badgeAnim = badgeAnim;
        this.crownAnim = crownAnim;
    }
    public abstract void setUser(@Nullable cn.peldarel.adk.data.User user);
}

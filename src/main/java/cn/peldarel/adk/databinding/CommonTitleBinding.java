/*
 * Declares the common title bar's four views and the bindable values meant to drive them:
 * drawables for the back, more and close icons, the title and subtitle strings, show flags and
 * colours. A concrete binding's constructor passes in the views. The values are protected so that
 * binding can store and read them, and callers change them through the abstract setters.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

/**
 * The common title bar: back button, title, more icon and subtitle over a coloured bar.
 */
public abstract class CommonTitleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once in the constructor, like the other three views, and never reassigned.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView backButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView moreIconView;

    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;

    @androidx.databinding.Bindable
    protected android.graphics.drawable.Drawable moreIcon;

    @androidx.databinding.Bindable
    protected android.graphics.drawable.Drawable closeIcon;

    @androidx.databinding.Bindable
    protected String title;

    /**
     * A boxed Boolean, so it can be null as well as true or false; the other flags work the same
     * way.
     */
    @androidx.databinding.Bindable
    protected Boolean showBack;

    /**
     * Held as an Integer, so null can be passed as well as a colour int, as with backgroundColor.
     */
    @androidx.databinding.Bindable
    protected Integer titleColor;

    @androidx.databinding.Bindable
    protected Boolean showMore;

    @androidx.databinding.Bindable
    protected Boolean showClose;

    @androidx.databinding.Bindable
    protected Integer backgroundColor;

    @androidx.databinding.Bindable
    protected android.graphics.drawable.Drawable backIcon;

    @androidx.databinding.Bindable
    protected String subtitle;

    /**
     * The four views are stored as given; the constructor does no lookup of its own.
     */
    protected CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backButton,
            android.widget.TextView titleView,
            android.widget.ImageView moreIconView,
            android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.moreIconView = moreIconView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(@androidx.annotation.Nullable String Title);

    public abstract void setShowBack(@androidx.annotation.Nullable Boolean ShowBack);

    public abstract void setTitleColor(@androidx.annotation.Nullable Integer TitleColor);

    public abstract void setShowMore(@androidx.annotation.Nullable Boolean ShowMore);

    public abstract void setShowClose(@androidx.annotation.Nullable Boolean ShowClose);

    public abstract void setBackgroundColor(@androidx.annotation.Nullable Integer BackgroundColor);

    public abstract void setBackIcon(@androidx.annotation.Nullable android.graphics.drawable.Drawable BackIcon);

    public abstract void setSubtitle(@androidx.annotation.Nullable String Subtitle);
}

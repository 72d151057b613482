/*
 * Declares the abstract binding for a title bar include. It exposes the icon, the bar and the text
 * views, holds a bindable StateViewModel, and declares setters for the view model and a title
 * string that concrete subclasses implement.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.activity.record.StateViewModel;

public abstract class IncludeSingSameTitleBinding extends ViewDataBinding {

    @Bindable
    @Nullable
    protected StateViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView titleIcon;

    @NonNull
    public final android.widget.RelativeLayout titleBar;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Stores the three views in parameter order; localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected IncludeSingSameTitleBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView titleIcon
        , android.widget.RelativeLayout titleBar
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleIcon = titleIcon;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable StateViewModel viewModel);

    /**
     * Unlike the view model, the title has no field in this class, so an implementation must keep
     * or apply it itself.
     */
    public abstract void setTitle(@Nullable String title);
}

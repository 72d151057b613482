package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A bottom sheet with a horizontal list to pick from and a close button; no variables.
 */
public abstract class VideoSelectTimeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView timeList;

    @NonNull
    public final android.widget.ImageView closeButton;

    protected VideoSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView timeList
        , android.widget.ImageView closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeList = timeList;
        this.closeButton = closeButton;
    }
}

/*
 * Holds handles for a large video item: head and bottom nested bindings, a cover image and a title
 * text. The constructor stores each nested binding and registers it with this binding through
 * setContainedBinding before storing the plain views, so the nested bindings are tied to this one.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.WhisperImageView;

public abstract class VideoItemBigLayoutBinding extends ViewDataBinding {
    @NonNull
    public final WhisperBottomLayoutBinding bottomBinding;
    @NonNull
    public final WhisperHeadLayoutBinding headBinding;
    @NonNull
    public final WhisperImageView coverImage;
    @NonNull
    public final TextView titleText;

    protected VideoItemBigLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , WhisperBottomLayoutBinding bottomBinding
        , WhisperHeadLayoutBinding headBinding
        , WhisperImageView coverImage
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBinding = bottomBinding;
        // Registers bottomBinding as a child of this binding, so its rebinds are run through this
        // binding.
        setContainedBinding(this.bottomBinding);
        this.headBinding = headBinding;
        setContainedBinding(this.headBinding);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }
}

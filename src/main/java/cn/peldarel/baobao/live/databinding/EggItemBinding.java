package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One egg of the gold egg carousel (egg_item): the egg picture and the arrow animation toward the chosen egg.
 */
public abstract class EggItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView egg;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView arrow;

    protected EggItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView egg
        , com.opensource.svgaplayer.SVGAImageView arrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.egg = egg;
        this.arrow = arrow;
    }
}

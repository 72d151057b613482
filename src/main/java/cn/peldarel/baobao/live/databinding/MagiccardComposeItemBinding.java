/*
 * Abstract base for a record item layout that exposes its card image and holds a bindable
 * MagicCardRecordItem.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MagicCardRecordItem;

public abstract class MagiccardComposeItemBinding extends ViewDataBinding {

    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView cardImage;

    /**
     * Written by setRecordItem in the implementation and read there during binding.
     */
    @Bindable
    protected MagicCardRecordItem mRecordItem;

    protected MagiccardComposeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView cardImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
    }

}

/*
 * Holds the single image view of a talent item layout and the bound TalentItem; the constructor
 * only stores the image view passed in.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.TalentItem;
import cn.peldarel.devlib.widget.BBImageView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class TalentItemBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView itemImage;

    // Talent item bound to this layout; it may be null.
    @Bindable
    protected TalentItem mV;

    protected TalentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BBImageView itemImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
    }
}

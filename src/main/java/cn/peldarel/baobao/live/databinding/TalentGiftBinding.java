/*
 * Holds the views of a gift picker layout, a back image and a CommonRecyclerView. With no bound
 * variable, the binding only gives typed access to these two views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class TalentGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final CommonRecyclerView recyclerView;


    protected TalentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage,
        CommonRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
    }
}

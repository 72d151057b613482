/*
 * Abstract base for a page layout binding; it exposes its ViewPager2 as a public final field, set
 * once by the constructor from the slot the subclass maps by id.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LivingNewPageLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected LivingNewPageLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}

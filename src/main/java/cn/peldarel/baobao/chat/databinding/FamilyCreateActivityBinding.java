/*
 * Holds the title bar and view pager of the family creation screen; the layout binds no data
 * variables, so these two fields, set once here, are all the binding offers.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.FixViewPager;
import cn.peldarel.adk.core.widget.TitleBar;

public abstract class FamilyCreateActivityBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final FixViewPager viewPager;
    protected FamilyCreateActivityBinding(Object bindingComponent, View root, int localFieldCount
        , TitleBar titleBar, FixViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}

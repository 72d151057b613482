/*
 * Exposes the title bar and view pager of a layout as final fields, assigned once in the
 * constructor after the base ViewDataBinding receives the component, root and local field count.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.FixViewPager;
import cn.peldarel.adk.core.widget.TitleBar;

public abstract class GroupCreateActivityBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final FixViewPager viewPager;


    protected GroupCreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar
        , FixViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

}

package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost;
import cn.peldarel.adk.core.widget.TitleBar;

/**
 * View references for the donation ranking screen (my_donate_layout): the title bar, the lock
 * button and the day/week/total tab host; it has no variables.
 */
public abstract class MyDonateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView lock;
    @NonNull
    public final FragmentTabHost tabHost;
    @NonNull
    public final TitleBar titleBar;

    protected MyDonateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView lock, FragmentTabHost tabHost, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lock = lock;
        this.tabHost = tabHost;
        this.titleBar = titleBar;
    }
}

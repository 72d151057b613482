/*
 * Holds typed references to a FragmentTabHost and a TitleBar, assigned once in the constructor
 * from views the subclass maps by id.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

public abstract class ProfileSetLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost tabHost;
    public final cn.peldarel.adk.core.widget.TitleBar titleBar;

    /**
     * The tab host comes first and the title bar second, the reverse of their slot order in the
     * subclass.
     */
    protected ProfileSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost tabHost, cn.peldarel.adk.core.widget.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabHost = tabHost;
        this.titleBar = titleBar;
    }
}

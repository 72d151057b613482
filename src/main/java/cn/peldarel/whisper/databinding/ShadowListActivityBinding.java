/*
 * Holds the two views of the shadow-list screen, the content FrameLayout and the TitleBar, for a
 * concrete binding to fill. No variables are declared.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;

public abstract class ShadowListActivityBinding extends ViewDataBinding {

    public final FrameLayout content;
    public final TitleBar titleBar;

    protected ShadowListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.titleBar = titleBar;
    }

}

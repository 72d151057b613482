package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The reading danmaku panel: one tab per subtitle topic, the topic's text and a button for
 * the next text.
 */
public abstract class DanmakuReadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView change;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    protected DanmakuReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView change
        , android.widget.TextView content
        , com.google.android.material.tabs.TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.change = change;
        this.content = content;
        this.tabLayout = tabLayout;
    }
}

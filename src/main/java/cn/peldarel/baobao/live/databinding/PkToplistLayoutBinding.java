/*
 * Base for the ranking screen's header binding. It exposes the back image, rank container, list
 * view and grade text as public final views and holds a bindable ZpkToplist. The implementation
 * binds this toplist through setToplist.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ZpkToplist;

public abstract class PkToplistLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.LinearLayout rankContainer;
    @NonNull
    public final cn.peldarel.adk.core.widget.BBListView listView;
    @NonNull
    public final android.widget.TextView gradeText;

    /**
     * Written by the implementation's setToplist and read in its executeBindings.
     */
    @Bindable
    protected ZpkToplist mToplist;

    protected PkToplistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , android.widget.LinearLayout rankContainer
        , cn.peldarel.adk.core.widget.BBListView listView
        , android.widget.TextView gradeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.rankContainer = rankContainer;
        this.listView = listView;
        this.gradeText = gradeText;
    }

    /**
     * Implementations store the toplist, mark it dirty and request a rebind.
     */
    public abstract void setToplist(@Nullable ZpkToplist Toplist);
}

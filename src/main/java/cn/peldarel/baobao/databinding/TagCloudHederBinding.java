package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The tag cloud header of the song search: a column that takes the topic tag and one grid per topic.
 */
public abstract class TagCloudHederBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;

    protected TagCloudHederBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}

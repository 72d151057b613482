/*
 * Holds typed references to the four views of the comment-list layout: a text view, an image view,
 * a recycler list and a refresh layout. Callers reach them through these fields instead of looking
 * views up by id; the constructor only stores what a subclass passes in.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.CommonRefreshLayout;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class WidgetCommentListBinding extends ViewDataBinding {
    public final TextView content;
    public final ImageView emoji;
    public final CommonRecyclerView list;
    public final CommonRefreshLayout refreshlayout;

    protected WidgetCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView content, ImageView emoji, CommonRecyclerView list,
                                       CommonRefreshLayout refreshlayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.emoji = emoji;
        this.list = list;
        this.refreshlayout = refreshlayout;
    }
}

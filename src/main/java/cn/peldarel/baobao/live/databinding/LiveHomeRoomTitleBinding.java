/*
 * Abstract base for the section title binding, holding the description and title text views and
 * the icon image view that the implementing class fills from the title data.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveHomeTitleData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LiveHomeRoomTitleBinding extends ViewDataBinding {
    public final TextView content;
    public final BBImageView imageView;
    public final TextView title;

    /**
     * Set by setTitleData and read once at the start of each binding pass.
     */
    @Bindable
    protected LiveHomeTitleData mTitleData;

    protected LiveHomeRoomTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , BBImageView imageView
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imageView = imageView;
        this.title = title;
    }
}

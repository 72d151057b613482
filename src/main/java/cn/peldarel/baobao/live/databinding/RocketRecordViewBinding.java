/*
 * Gives typed access to the rocket record view's icon, title and record list, with no bound data,
 * so the list content and title text are supplied by the code that inflates this layout.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class RocketRecordViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView recordIcon;
    @NonNull
    public final CommonRecyclerView recordList;
    @NonNull
    public final TextView recordTitle;
    /**
     * The subclass must pass the icon, list and title in this order, each cast from its located
     * slot.
     */
    protected RocketRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView recordIcon, CommonRecyclerView recordList, TextView recordTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordIcon = recordIcon;
        this.recordList = recordList;
        this.recordTitle = recordTitle;
    }

}

package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_home_cw_refresh, the refresh row of the circle whisper list (itemType 1); the row
 * shows no data of its own.
 */
public abstract class ItemHomeCwRefreshBinding extends ViewDataBinding {

    protected ItemHomeCwRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

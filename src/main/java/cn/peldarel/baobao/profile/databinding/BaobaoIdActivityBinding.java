/*
 * Holds the two text views of the BBID page, the number and the share button, handed in by a
 * subclass constructor once they have been found; no variables or inflate helpers are declared.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * BBID page: the user's number and its share button.
 */
public abstract class BaobaoIdActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView baobaoNum;
    @NonNull
    public final TextView bbidShare;

    protected BaobaoIdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView baobaoNum
        , TextView bbidShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baobaoNum = baobaoNum;
        this.bbidShare = bbidShare;
    }
}

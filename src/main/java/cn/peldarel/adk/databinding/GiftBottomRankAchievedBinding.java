/*
 * Declares the binding contract for a layout that holds a LiveGradeView. It exposes that view and
 * a bindable LiveMsgData, which subclasses must push into the view through setMsgData.
 */
package cn.peldarel.adk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.widget.LiveGradeView;

public abstract class GiftBottomRankAchievedBinding extends ViewDataBinding {

    @NonNull
    public final LiveGradeView rankView;

    @Bindable
    protected LiveMsgData msgData;

    protected GiftBottomRankAchievedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          LiveGradeView rankView) {
        super(bindingComponent, root, localFieldCount);
        this.rankView = rankView;
    }
    public abstract void setMsgData(@Nullable LiveMsgData msgData);
}

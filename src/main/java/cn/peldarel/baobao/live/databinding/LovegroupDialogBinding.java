/*
 * Declares a dialog layout made of three included bindings: a fans dialog, a panel and a task
 * dialog, each assigned once in the constructor. It also holds bindable tab index and panel fields
 * for subclasses to set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LovegroupDialogBinding extends ViewDataBinding {
    @NonNull
        public final cn.peldarel.baobao.live.databinding.LovegroupFansDialogBinding fansDialog;
    @NonNull
        public final cn.peldarel.baobao.live.databinding.LovegroupPanelBinding panel;
    @NonNull
        public final cn.peldarel.baobao.live.databinding.LovegroupTaskDialogBinding taskDialog;
    /**
     * A boxed Integer, so the tab index may be null; getTabIndex returns it exactly as stored.
     */
    @Bindable
        protected Integer mTabIndex;
    /**
     * Holds the panel data that subclasses store; it may be null.
     */
    @Bindable
        protected cn.peldarel.adk.data.LoveGroupPanel mPanel;
    protected LovegroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.baobao.live.databinding.LovegroupFansDialogBinding fansDialog
        , cn.peldarel.baobao.live.databinding.LovegroupPanelBinding panel
        , cn.peldarel.baobao.live.databinding.LovegroupTaskDialogBinding taskDialog
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fansDialog = fansDialog;
        this.panel = panel;
        this.taskDialog = taskDialog;
    }
    /**
     * Only the tab index setter (with its getter) is declared here; the panel field has no
     * abstract setter in this class.
     */
    public abstract void setTabIndex(@Nullable Integer tabIndex);

    /**
     * Returns null until a subclass has stored a tab index.
     */
    @Nullable
    public Integer getTabIndex() {
        return mTabIndex;
    }
}

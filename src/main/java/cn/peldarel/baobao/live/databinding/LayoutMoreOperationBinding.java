package cn.peldarel.baobao.live.databinding;

import android.view.View;

/**
 * The room's more-operation panel: one list of options.
 */
public abstract class LayoutMoreOperationBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView;

    @androidx.databinding.Bindable
    protected cn.peldarel.baobao.live.data.LiveGetMsgData liveGetMsgData;

    @androidx.databinding.Bindable
    protected cn.peldarel.adk.data.SyncextData syncextData;

    @androidx.databinding.Bindable
    protected Integer index;

    protected LayoutMoreOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setLiveGetMsgData(@androidx.annotation.Nullable cn.peldarel.baobao.live.data.LiveGetMsgData LiveGetMsgData);

    public abstract void setSyncextData(@androidx.annotation.Nullable cn.peldarel.adk.data.SyncextData SyncextData);
}

/*
 * Declares the guard list screen binding. It holds public final references to the back and help
 * buttons, the title, the empty text, an action text, the pull-to-refresh container and the list.
 * It also holds two bindable inputs: the guard summary and the message data. Views are supplied
 * once through the constructor, and subclasses implement the setters and decide how each input
 * reaches the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.data.GuardInfo;
import cn.peldarel.baobao.live.data.LiveGetMsgData;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public abstract class GuardListLayoutBinding extends ViewDataBinding {
    public final ImageButton back;
    public final TextView emptyView;
    public final ImageButton guardHelp;
    public final TextView mboundView5;
    public final View swipeLoadMoreFooter;
    public final View swipeRefreshHeader;
    public final RecyclerView swipeTarget;
    public final SwipeToLoadLayout swipeToLoadLayout;
    public final TextView tvTitle;
    /**
     * Marked bindable so that notifyPropertyChanged with its BR id reaches observers of this
     * binding.
     */
    @Bindable
    protected GuardInfo mGuardInfo;
    @Bindable
    protected LiveGetMsgData mMsgData;

    /**
     * The parameter order differs from the field order, so implementations must pass views in this
     * parameter order; localFieldCount goes straight to ViewDataBinding.
     */
    protected GuardListLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton back
        , TextView emptyView
        , ImageButton guardHelp
        , TextView mboundView5
        , View swipeLoadMoreFooter
        , View swipeRefreshHeader
        , RecyclerView swipeTarget
        , SwipeToLoadLayout swipeToLoadLayout
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.emptyView = emptyView;
        this.guardHelp = guardHelp;
        this.mboundView5 = mboundView5;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.tvTitle = tvTitle;
    }
    public abstract void setGuardInfo(GuardInfo guardInfo);

    public abstract void setMsgData(LiveGetMsgData msgData);
}

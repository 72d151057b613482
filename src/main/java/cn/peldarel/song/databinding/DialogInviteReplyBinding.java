package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Holds the views of the invite-to-sing dialog: the list of the user's songs, the close button and
 * the button that opens the invite screen. The layout declares no variables.
 */
public abstract class DialogInviteReplyBinding extends ViewDataBinding {
    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView btnInvite;

    protected DialogInviteReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonRecyclerView recyclerView, TextView btnClose, TextView btnInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.btnClose = btnClose;
        this.btnInvite = btnInvite;
    }
}

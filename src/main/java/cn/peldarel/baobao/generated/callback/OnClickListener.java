/*
 * Turns a view click into a call on a Listener that also receives a fixed view id, so one Listener
 * can serve several views and branch on the id.
 */
package cn.peldarel.baobao.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int viewId;

    public interface Listener {
        void _internalCallbackOnClick(int viewId, View view);
    }

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override public void onClick(View view) {
        listener._internalCallbackOnClick(viewId, view);
    }
}

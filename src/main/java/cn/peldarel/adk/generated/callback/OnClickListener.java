/*
 * Adapts a View click into a call on a shared Listener, passing the id given at construction so
 * that one listener can tell its sources apart.
 */
package cn.peldarel.adk.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int viewId, View view);
    }

    final int index;
    final Listener listener;

    public OnClickListener(Listener listener, int id) {
        this.index = id;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(index, view);
    }
}

/*
 * Forwards a view click to a shared Listener along with the position fixed at construction, so one
 * receiver can dispatch clicks from many views by that number.
 */
package cn.peldarel.baobao.profile.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;

    final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(position, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int position, View view);
    }
}

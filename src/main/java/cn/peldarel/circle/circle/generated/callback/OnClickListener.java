/*
 * Forwards each view click to a shared Listener together with the fixed int position given at
 * construction, so one listener can tell several click sources apart.
 */
package cn.peldarel.circle.circle.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(position, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int position, android.view.View view);
    }
}

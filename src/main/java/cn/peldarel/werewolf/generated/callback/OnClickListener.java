/*
 * Forwards each click to a shared Listener together with the integer source id given at
 * construction, so one listener can tell several views apart.
 */
package cn.peldarel.werewolf.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}

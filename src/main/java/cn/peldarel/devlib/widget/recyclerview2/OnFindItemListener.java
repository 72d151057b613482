/*
 * Callbacks for an item being found or hidden at a position, and for a root view scrolling,
 * stopping or flinging.
 */
package cn.peldarel.devlib.widget.recyclerview2;

import android.view.View;

public interface OnFindItemListener {
    void onFindItem(View rootView, View itemView, int position);

    void onFindItemHide(View rootView,View itemView,int position);

    void onFindItemScroll(View rootView);

    void onFindItemScrollStop(View rootView);

    void onFindItemScrollFling(View rootView);
}

// Stand-in for float-item-list-wrapper's OnFindItemListener (com.lzp), with the shrunk names the code overrides:
// t(itemView, child, position) an item was found, F(rootView, itemView) it was let go, k(itemView) the list scrolled
// while it is found, G(rootView) the scroll stopped, l(rootView) the list was flung.
package com.lzp.floatitemlistwrapper;

import android.view.View;

public interface OnFindItemListener {
    void t(View convertView, View child, int position);

    void F(View view, View child);

    void k(View view);

    void G(View view);

    void l(View convertView);
}

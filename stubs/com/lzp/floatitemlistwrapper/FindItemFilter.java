// Stand-in for float-item-list-wrapper's FindItemFilter (com.lzp): says whether a visible row may be the found item.
// r is the shrunk name the code overrides.
package com.lzp.floatitemlistwrapper;

import android.view.View;

public interface FindItemFilter {
    boolean r(View view, int position);
}

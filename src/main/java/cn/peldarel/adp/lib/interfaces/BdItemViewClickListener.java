package cn.peldarel.adp.lib.interfaces;

import android.view.View;

/**
 * Told about a click inside a list row: the view, what was clicked (a code of the row's own), the
 * row position and an extra id.
 */
public interface BdItemViewClickListener {
    void onItemViewClick(View view, int type, int position, long id);
}

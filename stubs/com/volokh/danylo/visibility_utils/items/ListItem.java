// Stand-in for list-visibility-utils' ListItem (com.volokh.danylo.visibility_utils): an item that says how much of its
// view shows and is told when it becomes the active (most visible) one and when it stops being it.
package com.volokh.danylo.visibility_utils.items;

import android.view.View;

public interface ListItem {
    int getVisibilityPercents(View view);

    void setActive(View newActiveView, int newActiveViewPosition);

    void deactivate(View currentView, int position);
}

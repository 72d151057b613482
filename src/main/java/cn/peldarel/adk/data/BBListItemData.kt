/*
 * Extends a visibility-tracking list item so that bad indexes report zero and fillWithData returns
 * this subtype.
 */
package cn.peldarel.adk.data

import android.view.View
import com.volokh.danylo.visibility_utils.items.ListItem
import com.volokh.danylo.visibility_utils.items.ListItemData

class BBListItemData : ListItemData() {
    override fun getVisibilityPercents(items: List<ListItem?>?): Int {
        // A null or empty list, or an index past its end, gives 0 percent instead of reaching the
        // parent lookup.
        return if (items.isNullOrEmpty() || index >= items.size) 0 else super.getVisibilityPercents(items)
    }

    override fun fillWithData(index: Int, view: View?): BBListItemData {
        return super.fillWithData(index, view) as BBListItemData
    }

}

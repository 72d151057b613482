/*
 * Holds one expression tag and lazily builds its face items from numbered drawable resources named
 * after that tag. getItems creates the list on its first call and hands back the same cached list
 * after that.
 */
package cn.peldarel.adk.data;

import android.content.res.Resources;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.emoji.data.BaseFaceItemData;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.Locale;

public class ExpressData implements Serializable {
    public String mTag;
    public LinkedList<BaseFaceItemData> mItems;

    /**
     * The first call walks tag_01_kb, tag_02_kb and so on, and stops at the first number with no
     * drawable, because getIdentifier returns 0 for a missing name. The list is cached even when
     * it is empty, so a later call never rescans.
     */
    public LinkedList<BaseFaceItemData> getItems() {
        if (mItems == null) {
            mItems = new LinkedList<BaseFaceItemData>();
            Resources res = TbadkApplication.getAppContext().getResources();

            int pos = 0;
            String query;
            int resID;
            do {
                ++pos;

                // The format pads to two digits and adds a grouping comma: for tag smile, pos 3
                // gives smile_03, and pos 1000 would give smile_1,000.
                query = mTag + String.format(Locale.US, "_%1$,02d", pos);
                String formatString = mTag + String.format(Locale.US, "_%1$,02d_kb", pos);
                String packageName = TbadkApplication.getAppContext().getPackageName();
                resID = res.getIdentifier(formatString, "drawable", packageName);

                ExpressItemData item = new ExpressItemData();
                item.mResource = resID;
                item.mDescript = query;
                item.mExpress = mTag;
                // An item is built on every pass but kept only when its resource exists, so the
                // final miss is dropped.
                if (resID > 0) {
                    mItems.add(item);
                }

            } while (resID > 0);
        }
        return mItems;
    }

}

/*
 * Expression group whose items are found by probing drawable names built from its tag. getItems
 * builds the list on its first call and caches it in mItems.
 */
package cn.peldarel.facelayout.post.data;

import android.content.res.Resources;

import cn.peldarel.facelayout.FaceLayoutLib;
import cn.peldarel.facelayout.emoji.data.BaseFaceItemData;

import java.io.Serializable;
import java.util.LinkedList;

public class ExpressData implements Serializable {

    public String mTag;

    public LinkedList<BaseFaceItemData> mItems;


    public LinkedList<BaseFaceItemData> getItems() {
        // A list that is already set, for example by deserialization, is returned as is without
        // probing.
        if (mItems == null) {
            mItems = new LinkedList<>();

            Resources res = FaceLayoutLib.app.getResources();
            String pkgName = FaceLayoutLib.app.getPackageName();
            // Counts up from 1 until the first missing drawable, so numbering must have no gaps:
            // if _03 is missing, _04 and later are never found.
            for (int i = 1; ;i++) {
                // The format pads to two digits: tag "smile" with i = 3 gives "smile_03", and the
                // drawable looked up is "smile_03_kb".
                String descript = mTag + String.format("_%1$,02d", i);
                int resId = res.getIdentifier(mTag + String.format("_%1$,02d_kb", i) , "drawable", pkgName);
                ExpressItemData e = new ExpressItemData();
                e.mResource = resId;
                e.mDescript = descript;
                e.mExpress = mTag;
                // getIdentifier returns 0 for a name with no drawable, which ends the scan.
                if (resId > 0) {
                    mItems.add(e);
                } else {
                    break;
                }
            }
        }

        return this.mItems;
    }
}

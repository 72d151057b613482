/*
 * Lazily builds the emoji item list for one tag by probing numbered drawable resources in the
 * application's own package.
 */
package cn.peldarel.baobao.post.data;

import android.content.res.Resources;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.emoji.data.BaseFaceItemData;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.Locale;

public class ExpressData implements Serializable {

	public LinkedList<BaseFaceItemData> mItems;
	public String mTag;

	public LinkedList<BaseFaceItemData> getItems() {
		// The list is built only on the first call; later calls return the cached list even if
		// mTag changes afterwards.
		if (mItems == null) {
			mItems = new LinkedList<BaseFaceItemData>();
			Resources res = TbadkApplication.getContext()
					.getResources();
			int i = 0;
			int resource1 = 0;
			String packageName = TbadkApplication.getContext()
					.getPackageName();
			// collect numbered drawables "<tag>_NN_kb" until one is missing
			do {
				i = i + 1;
				// For mTag "x" and i = 3 the description is "x_03" and the drawable probed is
				// "x_03_kb". getIdentifier returns 0 when no such drawable exists, so the first
				// missing number ends the loop and any later numbers are never reached.
				String mDescription = mTag+ String.format(Locale.US, "_%1$,02d", i);
				resource1 = res.getIdentifier(mTag
						+ String.format(Locale.US, "_%1$,02d_kb", i), "drawable",
						packageName);
				ExpressItemData item = new ExpressItemData();
				item.mResource = resource1;
				item.mDescript = mDescription;
				item.mExpress = mTag;
				if (resource1 > 0) {
					mItems.add(item);
				}
			} while (resource1 > 0);
		}

		return mItems;
	}

}

/*
 * A BdIListCommonPullView subclass that adds nothing; BBListView uses it as its pull-to-refresh
 * view.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;

import cn.peldarel.adp.widget.listView.BdIListCommonPullView;

public class BBListViewPullView extends BdIListCommonPullView {
    public BBListViewPullView(Context context) {
        super(context);
    }
}

/*
 * Callbacks a search screen implements for result clicks, submitted queries and chosen result
 * types.
 */
package cn.peldarel.baobao.search;

import android.view.View;

public interface ISearchInterface {

    void onItemClick(Object data, View v, int position, long id);

    void onQuerySubmit(String query);

    void onTypeSelected(String title, int index);
}

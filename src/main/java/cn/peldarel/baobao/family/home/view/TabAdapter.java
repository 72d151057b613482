/*
 * Feeds a list from FmTab entries, one TabItemView per row: setTabs replaces the list and triggers
 * a redraw, and getView reuses rows by rebinding them with setData.
 */
package cn.peldarel.baobao.family.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.FmTab;

import java.util.LinkedList;

public class TabAdapter extends BaseAdapter {


    private LinkedList<FmTab> tabs;

    private Context context;

    public TabAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference; while it is null, getCount reports zero rows.
     */
    public void setTabs(LinkedList<FmTab> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (tabs == null) {
            return 0;
        }
        return tabs.size();
    }

    public FmTab getTab(int position) {
        if (tabs == null) {
            return null;
        }
        return tabs.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getTab(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FmTab mFmTab = getTab(position);
        if (convertView == null) {
            convertView = new TabItemView(context);
            // The row stores itself as its tag, which the cast below reads back; a null tab leaves
            // a reused row showing its previous content.
            convertView.setTag(convertView);
        }
        ((TabItemView) convertView.getTag()).setData(mFmTab);
        return convertView;
    }

}

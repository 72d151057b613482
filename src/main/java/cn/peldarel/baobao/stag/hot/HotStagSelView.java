/*
 * Builds the hot stag screen from stag_hot_activity_layout: a BdListView whose first row is an
 * inflated search header, backed by a HotStagAdapter. setData forwards list data to the adapter.
 * setOnClickListener attaches one listener to both the base view and the header.
 * setItemClickListener forwards row taps.
 */
package cn.peldarel.baobao.stag.hot;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.StagListData;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;

public class HotStagSelView extends BaseView {

    private BdListView listView = null;
    private HotStagAdapter adapter = null;
    private View searchHeader = null;

    public HotStagSelView(BaseActivity activity) {
        super(activity, R.layout.stag_hot_activity_layout);

        searchHeader = LayoutInflater.from(activity).inflate(R.layout.stag_hot_search,
                null);

        listView = rootView.findViewById(R.id.stag_sel_list);
        // The header becomes list position 0, so adapter positions are offset by one in item click
        // callbacks.
        listView.addHeaderView(searchHeader);
        adapter = new HotStagAdapter();
        listView.setAdapter(adapter);
    }

    public void setData(StagListData stagData) {
        adapter.setData(stagData);
    }
    
    @Override
    public void setOnClickListener(View.OnClickListener clickListener){
        super.setOnClickListener(clickListener);
        // Header taps are delivered through this click listener, separately from the item click
        // listener set in setItemClickListener.
        searchHeader.setOnClickListener(clickListener);
    }
    
    public void setItemClickListener(AdapterView.OnItemClickListener listener){
        listView.setOnItemClickListener(listener);
    }
}

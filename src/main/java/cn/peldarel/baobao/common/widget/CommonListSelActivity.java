/*
 * Shows a title bar and a list of strings, then returns the one the user taps. dataList, title and
 * selectedItem are read from intent extras on first launch and from saved state after recreation,
 * under the same three keys. The adapter reads these fields directly. The row equal to
 * selectedItem is shown in purple with a check icon. Tapping a non-empty row puts its text in the
 * data extra, sets RESULT_OK and finishes.
 */
package cn.peldarel.baobao.common.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adp.lib.util.StringUtils;
import cn.peldarel.adp.widget.listView.BdListView;

import java.util.ArrayList;

/// 可以选择列表条目的一个公用的activity，
// 界面是简单的导航栏和list view
public class CommonListSelActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private BdListView listView = null;
    private SelectItemAdapter adapter = null;
    private TitleBar titleBar;
    private String title = null;
    /**
     * May be null when the caller passed no key_data; getCount then reports zero rows.
     */
    private ArrayList<String> dataList = null;
    /**
     * Compared by equals with each row's text to choose the highlighted row; null highlights none.
     */
    private String selectedItem = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_list_sel_activity);

        listView = findViewById(R.id.list);
        listView.setOnItemClickListener(this);

        titleBar = findViewById(R.id.title_bar);

        adapter = new SelectItemAdapter();
        listView.setAdapter(adapter);

        // Runs only after titleBar is found and the adapter is attached, because loadData writes
        // to both.
        loadData(savedInstanceState);
    }

    private void loadData(Bundle savedInstanceState) {
        // Saved state takes priority over the intent, so a recreated activity restores what
        // onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            dataList = savedInstanceState.getStringArrayList("key_data");
            title = savedInstanceState.getString("key_title");
            selectedItem = savedInstanceState.getString("key_selected");
        } else {
            dataList = getIntent().getStringArrayListExtra("key_data");
            title = getIntent().getStringExtra("key_title");
            selectedItem = getIntent().getStringExtra("key_selected");
        }
        titleBar.setText(title);
        // The adapter holds no copy of the data, so it must be told the activity's fields changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones loadData reads back.
        outState.putStringArrayList("key_data", dataList);
        outState.putString("key_title",title);
        outState.putString("key_selected", selectedItem);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Read through the adapter, so for position i this is dataList.get(i).
        String item = (String) adapterView.getAdapter().getItem(i);
        // Rows that StringUtils reports as empty are ignored and leave the screen open.
        if (StringUtils.isNotEmpty(item)) {
            Intent intent = new Intent();
            intent.putExtra("data", item);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Reads the activity's fields directly, so changes show only after notifyDataSetChanged.
     */
    private class SelectItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (dataList == null) {
                return 0;
            }
            return dataList.size();
        }

        @Override
        public Object getItem(int i) {
            // Not null-guarded; the list asks only for positions below getCount, which is zero
            // when dataList is null.
            return dataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row position serves as the id.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The inflated layout is cast to TextView below, so its root view must be a
                // TextView.
                convertView = LayoutInflater.from(CommonListSelActivity.this).inflate(R.layout.common_list_item,null);
            }
            TextView textItem = (TextView)convertView;
            textItem.setText((String) getItem(i));

            // Both branches set selection, colour and icon, so a recycled row that was highlighted
            // is reset for another item. Example: with selectedItem "B" and items A, B, C, only
            // the B row is purple with the check icon.
            if (selectedItem != null && selectedItem.equals(getItem(i))){
                convertView.setSelected(true);
                textItem.setTextColor(getResources().getColor(R.color.common_purple));
                textItem.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_lbs_select_ok,0);
            } else {
                convertView.setSelected(false);
                textItem.setTextColor((getResources().getColor(R.color.home_poi_color)));
                textItem.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }
            return convertView;
        }
    }
}

/*
 * Picks one string and returns it to the calling fragment. launch starts the screen for a result
 * only when the list is non-empty, passing the list and a title as intent extras. onCreate builds
 * the views and then reads the list and title back from saved state or from the intent. A tap on a
 * non-empty item sets RESULT_OK with that item under the extra named data, then finishes.
 */
package cn.peldarel.baobao.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;

import java.util.ArrayList;

public class CommonListSelActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TitleBar titleBar;

    private BdListView listView = null;
    private StringListAdapter adapter = null;

    private String title = null;

    public static void launch(Fragment from, String title,
                              ArrayList<String> data, int requestCode) {
        // A null or empty list starts nothing, so the caller's onActivityResult never fires for
        // that request code.
        if (data != null && data.size() != 0) {
            Intent intent = new Intent(from.getActivity(),
                    CommonListSelActivity.class);
            intent.putStringArrayListExtra(KEY_DATA,
                    data);
            intent.putExtra(KEY_TITLE, title);
            // Started through the fragment so that the result is delivered to that fragment's
            // onActivityResult.
            from.startActivityForResult(intent, requestCode);
        }
    }

    private static final String KEY_DATA = "key_data";
    private static final String KEY_SELECTED = "key_selected";
    private static final String KEY_TITLE = "key_title";

    ArrayList<String> dataList = null;
    String selectedValue = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_list_sel_activity);
        listView = findViewById(R.id.list);
        listView.setOnItemClickListener(this);
        titleBar = findViewById(R.id.title_bar);
        adapter = new StringListAdapter(this);
        listView.setAdapter(adapter);
        // Runs after the views exist, because it writes the title into titleBar and notifies the
        // adapter.
        restoreArguments(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the list and title so that a recreated activity restores them through
        // restoreArguments instead of from the intent.
        outState.putStringArrayList(KEY_DATA, dataList);
        outState.putString(KEY_TITLE, title);
    }

    @Override
    public void onItemClick(AdapterView<?> view, View arg1, int position,
                            long arg3) {
        // Reads the item from the view's adapter, not from dataList. An item that StringHelper
        // treats as empty is ignored and the screen stays open.
        String item = (String) view.getAdapter().getItem(position);
        if (StringHelper.isNotEmpty(item)) {
            Intent intent = new Intent();
            // Callers read the choice from the extra named data.
            intent.putExtra("data", item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void restoreArguments(Bundle savedInstanceState) {
        // Saved state takes precedence, so after recreation the intent extras are ignored.
        if (savedInstanceState != null) {
            dataList = savedInstanceState.getStringArrayList(KEY_DATA);
            title = savedInstanceState.getString(KEY_TITLE);
            selectedValue = savedInstanceState.getString(KEY_SELECTED);
        } else {
            dataList = getIntent().getStringArrayListExtra(KEY_DATA);
            title = getIntent().getStringExtra(KEY_TITLE);
            selectedValue = getIntent().getStringExtra(KEY_SELECTED);
        }
        titleBar.setText(title);
        adapter.notifyDataSetChanged();
    }
}

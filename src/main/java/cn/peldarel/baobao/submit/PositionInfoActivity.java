/*
 * Lists the strings passed in the "position" intent extra and returns the index of the tapped row
 * as the activity result. Each string becomes a one-entry map under "ItemText". The SimpleAdapter
 * binds that entry to each row's ItemText view, so rows keep the list order. A tap finishes with
 * RESULT_OK and an "index" extra. The left cancel item finishes without setting a result.
 */
package cn.peldarel.baobao.submit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.NavigationBar;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.widget.NavigationTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class PositionInfoActivity extends BaseActivity {

    private BdListView mListView;
    private NavigationBar mNavigationBar;
    private PositionInfoActivity mPositionInfoActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_position);
        mPositionInfoActivity = this;

        // The starting intent must carry this list, because its size drives the loop below.
        ArrayList<String> param = getIntent().getStringArrayListExtra(
                "position");

        initNavigationBar();

        BdListView list = findViewById(R.id.submitPositionListView);
        // 生成动态数组，并且转入
        ArrayList<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();
        for (int i = 0; i < param.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("ItemText", param.get(i).toString());
            listItem.add(map);
        }
        // 生成适配器的Item和动态数组对应的元素
        SimpleAdapter listItemAdapter = new SimpleAdapter(this, listItem,// 数据源
                R.layout.submit_position_item, 
                // ListItem的XML实现
                new String[] { "ItemText" },
                new int[] { R.id.ItemText });
        // 添加并且显示
        list.setAdapter(listItemAdapter);
        // 添加点击
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Only the row position is returned: tapping the third row sends index 2, the third
            // entry of the incoming list.
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                    long arg3) {
                BdListView listView = (BdListView) arg0;
                HashMap<String, Object> item = (HashMap<String, Object>) listView
                        .getItemAtPosition(arg2);
                Intent intent = new Intent();
                // The caller reads the choice from this integer extra.
                intent.putExtra("index", arg2);
                setResult(Activity.RESULT_OK, intent);
                mPositionInfoActivity.finish();
            }
        });

     
    }

    /**
     * Sets the title and a left-aligned cancel text whose click ends the activity through
     * backHandler. Nothing is added if the layout has no navigation bar.
     */
    public void initNavigationBar() {
        mNavigationBar = findViewById(R.id.view_navigation_bar);
        if (mNavigationBar != null) {
            mNavigationBar.setTitleText("选择地点");
            mNavigationBar.setTitleColor(getResources().getColor(
                    R.color.home_tab_font_color));

            NavigationTextView comView = new NavigationTextView(this);
            comView.setText(R.string.submit_cancel);

            comView.setColor(getResources().getColor(
                    R.color.home_tab_font_color));

            mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_LEFT,
                    comView, new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            backHandler();

                        }
                    });
        }
    }

    /**
     * Finishing without setResult leaves the caller with the default cancelled result.
     */
    public void backHandler() {

        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        BdLog.i(this.getClass().getName(), "onDestroy", "");
        unregReceiver();
        super.onDestroy();
        System.gc();
    }

    @Override
    protected void onChangeSkinType(int arg0) {
    }

    /**
     * Restore errors of any Throwable type are logged instead of crashing the activity.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Throwable e) {
            BdLog.e(this.getClass(), "onRestoreInstanceState", e);
        }

    }

    private void regReceiver() {
    }

    private void unregReceiver() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        BdLog.d("SubmitActivity", "onResume", "onResume");

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}

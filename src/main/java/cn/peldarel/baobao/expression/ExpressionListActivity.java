/*
 * Lists expressions from the intent's "data" extra, or otherwise from ExpressionManager. The list
 * view starts in its loading state, and refreshList loads the entries and ends loading only when
 * list data is found. Finishing always reports RESULT_OK, and each resume refreshes the adapter.
 */
package cn.peldarel.baobao.expression;

import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.adk.data.ExpressionListData;
import cn.peldarel.adk.expression.ExpressionManager;
import cn.peldarel.baobao.R;

import java.util.List;

public class ExpressionListActivity extends BaseActivity {

    private BBListView listView = null;
    private ExpressionListAdapter adapter = null;
    private ExpressionListData listData;
    List<ExpressionAbsData > exprList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expression_list_activity);
        // When the extra is present, its contents are used: refreshList reloads from the
        // manager only when listData is null.
        if(getIntent().getSerializableExtra("data")!=null){
            listData= (ExpressionListData) getIntent().getSerializableExtra("data");
        }else {
            listData = ExpressionManager.getInstance().getExpressionList();
        }

        listView = findViewById(R.id.express_list);
        // Loading starts before refreshList; if both sources give null, completeLoad is never
        // called and the list stays in its loading state.
        listView.startLoad();
        adapter = new ExpressionListAdapter(this);
        listView.setAdapter(adapter);

        refreshList();
    }

    private void refreshList() {


        // A second try at the manager, for the case where the list was still null in onCreate.
        if(listData==null){
            listData = ExpressionManager.getInstance().getExpressionList();
        }
        if(listData!=null){
            // The list is read from listData.
            exprList =listData.getExprList();
            adapter.notifyDataSetChanged();
            listView.completeLoad();
        }
    }

    @Override
    public void finish() {
        // RESULT_OK is set on every finish, including back navigation.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the rows on each resume, such as after returning from another screen.
        adapter.notifyDataSetChanged();
    }
}

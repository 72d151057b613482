/*
 * Hosts the expression detail fragment declared in its layout and passes it the expression carried
 * in the intent. setContentView must come first because it places the fragment that
 * findFragmentById looks up.
 */
package cn.peldarel.baobao.expression;

import android.os.Bundle;

import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.baobao.R;

public class ExpressionDetailActivity extends BaseFragmentActivity {

    private ExpressionDetailFragment detailFragment=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expression_detail_activity);
        detailFragment=(ExpressionDetailFragment) getSupportFragmentManager().findFragmentById(R.id.expression_detail_fragment);
        detailFragment.showExpression((ExpressionAbsData) getIntentData());

    }
}

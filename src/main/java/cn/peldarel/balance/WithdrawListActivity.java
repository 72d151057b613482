/*
 * Shows the user's withdrawal history. The list is fetched once when the screen is created, and
 * the whole reply goes to the list adapter, with the total shown above it and an empty-state tip
 * when there are no entries.
 */
package cn.peldarel.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.balance.model.WithDrawListAdapter;
import cn.peldarel.common.data.WithdrawalList;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;

public class WithdrawListActivity extends BaseActivity {

    private BBListView listView;
    private WithDrawListAdapter adapter;
    private TextView totalView;
    private TextView emptyTip;

    public static void start(Activity context) {
        Intent intent = new Intent(context, WithdrawListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_list_layout);
        initViews();
        // Loads only in onCreate, so the list is not refreshed when the screen comes back to the
        // foreground.
        loadWithdrawList();

    }

    private void initViews() {
        emptyTip = findViewById(R.id.empty_tip);
        listView = findViewById(R.id.list);
        totalView = findViewById(R.id.content);
        adapter = new WithDrawListAdapter(this);
        listView.setAdapter(adapter);
    }

    private void loadWithdrawList(){
        CommonHttpRequest request = RequestFactory.createRequest(WithdrawalList.class);
        request.setUrl("wfmall/withdrawlist");
        request.send(new ZXHttpCallback<WithdrawalList>() {
            @Override
            public void onResponse(ZXHttpResponse<WithdrawalList> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(WithdrawListActivity.this, response.error.usermsg);
                    return;
                }
                // A reply with no data or no list leaves the screen untouched, so the total and
                // the tip keep their layout defaults.
                if (response.data == null || response.data.withdrawalList == null) {
                    return;
                }

                totalView.setText(response.data.totalWithdrawal);
                // The tip covers both a null and an empty withdrawal list, and the adapter still
                // receives the data in either case.
                if (response.data.withdrawalList.withdrawal == null || response.data.withdrawalList.withdrawal.size() == 0) {
                    emptyTip.setVisibility(View.VISIBLE);
                }

                adapter.setWithdrawalList(response.data);

            }
        });
    }
}

/*
 * Shows a title bar, a total-withdrawal text and a list of past withdrawals fetched from
 * ProfileService.mallWithdrawlist through Retrofit. onCreate creates the service and starts the
 * request, then binds the views and an empty WithdrawListAdapter. When the Observable emits, the
 * result is stored and refreshViews fills the total text, passes the withdrawals to the adapter
 * and resizes the list.
 */
package cn.peldarel.baobao.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.WithdrawList;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.ProfileService;
import cn.peldarel.baobao.adapter.WithdrawListAdapter;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

public class MyWithdrawListActivity extends BaseActivity {

    private BdListView listView;
    private WithdrawListAdapter adapter;
    private ProfileService profileService;
    private TitleBar titleBar;
    private TextView contentView;
    private WithdrawList withdrawList;
    private TextView itemNameView;
    private TextView listTypeView;
    private TextView tipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses mall_list_layout; the title, item name and list type texts are relabelled below
        // for withdrawals.
        setContentView(R.layout.mall_list_layout);
        profileService = RetrofitClient.INSTANCE.getRetrofit().create(ProfileService.class);
        loadWithdrawList();

        titleBar = findViewById(R.id.title_bar);
        titleBar.setText(getResources().getString(R.string.personal_withdraw_his));

        itemNameView = findViewById(R.id.item_name);
        itemNameView.setText(getResources().getString(R.string.live_withdraw_total));

        listTypeView = findViewById(R.id.list_type);
        listTypeView.setText(getResources().getString(R.string.live_history));

        tipView = findViewById(R.id.text_tip);
        // Hidden at start. refreshViews shows it only when there are no withdrawals, and nothing
        // hides it again.
        tipView.setVisibility(View.GONE);

        contentView = findViewById(R.id.content);

        listView = findViewById(R.id.list);
        adapter = new WithdrawListAdapter(this);
        listView.setAdapter(adapter);
        // Called here with an empty adapter and again in refreshViews once rows exist, so the
        // height tracks the content.
        ViewHelper.fixListViewHeight(listView);
    }

    /**
     * Launches this screen from the given Context without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyWithdrawListActivity.class);
        context.startActivity(intent);
    }

    private void loadWithdrawList() {
        profileService.mallWithdrawlist().subscribe(this::onWithdrawListLoaded,
                MyWithdrawListActivity::onLoadError);
    }

    /**
     * Keeps the latest result in the field before refreshViews reads it.
     */
    private void onWithdrawListLoaded(WithdrawList withdrawList) throws Exception {
        this.withdrawList = withdrawList;
        refreshViews();
    }

    private static void onLoadError(Throwable err) throws Exception {
    }

    /**
     * Needs the views and adapter set in onCreate, plus a non-null withdrawList whose withdrawal
     * list is present.
     */
    private void refreshViews() {
        contentView.setText(withdrawList.getTotalWithdrawal());
        adapter.setWithdrawals(withdrawList.getWithdrawalList().withdrawal);
        ViewHelper.fixListViewHeight(listView);
        // The tip shows if either the reported count is 0 or the list is empty. For example,
        // withdrawalNum 3 with an empty list still shows it.
        if (withdrawList.getWithdrawalList().withdrawalNum == 0 ||
                withdrawList.getWithdrawalList().withdrawal.size() == 0) {
            tipView.setVisibility(View.VISIBLE);
        }
    }
}

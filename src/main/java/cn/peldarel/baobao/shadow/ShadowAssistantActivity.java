/*
 * Shows the shadow assistant list screen. onCreate makes a ShadowPresenter for the type from
 * getPageType() and wires the list view, adapter, pull-to-refresh and scroll-to-bottom callbacks.
 * It then asks the presenter for data and registers listeners for the list (1012004), delete
 * (1012005) and agree (1012002) HTTP responses and for the custom apply message (2013001). The
 * helper listener classes get this activity and can reach its package-private members, such as
 * closeActivity, showDeleteDialog and deleteItem. Deleting takes two steps: showDeleteDialog asks
 * for confirmation, then deleteItem shows a loading dialog and sends a delete request for the id
 * field.
 */
package cn.peldarel.baobao.shadow;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.NavigationBar;
import cn.peldarel.adk.core.widget.NavigationBar.ControlAlign;
import cn.peldarel.adk.core.widget.PullRefreshView;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.msg.NavigationIconView;
import cn.peldarel.baobao.shadow.data.ShadowData;

public class ShadowAssistantActivity extends BaseActivity {

    /**
     * Self-reference set in onCreate; initNavigationBar and initListView use it as the Context, so
     * they must run after that assignment.
     */
    ShadowAssistantActivity activity = null;

    ShadowAdapter adapter;
    ShadowPresenter presenter;
    int type;
    /**
     * deleteItem sends whatever id this holds, so it has to be set before the delete is confirmed.
     */
    String id;
    ShadowData data;
    TextView tipText;

    private NavigationBar navigationBar = null;

    BdListView listView;
    private PullRefreshView pullRefresh;

    private AbsListView.OnScrollListener scrollListener = new ScrollListener(this);
    /**
     * Each command number matches a request message shown here, such as 1012005 for
     * ShadowDeleteItemRequestMessage and 1012002 for ShadowApplyAgreeRequestMessage.
     */
    private HttpMessageListener listListener = new ShadowListListener(this, 1012004);
    private HttpMessageListener deleteListener = new ShadowDeleteListener(this, 1012005);
    private HttpMessageListener agreeListener = new ShadowAgreeListener(this, 1012002);
    private CustomMessageListener applyListener = new ShadowApplyListener(this, 2013001);



    /**
     * Opens the screen with a plain intent that carries no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,ShadowAssistantActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent();

        setContentView(R.layout.shadow_assistant_layout);
        this.activity = this;
        type = getPageType();
        presenter = new ShadowPresenter(type);
        initNavigationBar();
        initListView();
        initTipView();
        refreshData();
        registerListener(listListener);
        registerListener(deleteListener);
        registerListener(agreeListener);
        registerListener(applyListener);

    }


    /**
     * Public entry for reloading the list; it delegates to the presenter built in onCreate, so
     * calling it before onCreate would find presenter null.
     */
    public void refreshData(){
        presenter.requestData();
    }

    private void initTipView(){
        tipText = findViewById(R.id.text_tip);
        tipText.setVisibility(View.GONE);
    }

    private void initNavigationBar() {
        navigationBar = findViewById(R.id.view_navigation_bar);
        if (navigationBar != null) {
            navigationBar.setTitleRes(R.string.shadow_assistant);
            navigationBar.setTitleColor(getResources().getColor(R.color.home_poi_color));
            NavigationIconView iconView = new NavigationIconView(activity);
            int left = iconView.getPaddingLeft();
            int top = iconView.getPaddingTop();
            int bottom = iconView.getPaddingBottom();
            // Moves the back icon's content 20 pixels further right and keeps its other existing
            // paddings.
            iconView.setPadding(left + 20, top, iconView.getPaddingRight(), bottom);
            iconView.setData(R.drawable.title_back);
            navigationBar.addControlView(ControlAlign.HORIZONTAL_LEFT, iconView,
                    new NavBackClickListener(this));
        }
    }

    final void closeActivity() {
        this.finish();
    }

    private void initListView() {
        listView = findViewById(R.id.shadowListView);
        // If the layout lacks shadowListView, the adapter, item listeners and pull-refresh view
        // are never created, and adapter stays null.
        if (listView != null) {
            adapter = new ShadowAdapter(activity);
            listView.setAdapter(adapter);
            listView.setOnScrollListener(scrollListener);

            adapter.setItemActionListener(new ItemActionListener(this));
            listView.setOnItemClickListener(new ItemClickListener(this));
            listView.setOnItemLongClickListener(new ItemLongClickListener(this));

            pullRefresh = new PullRefreshView(activity);
            listView.setPullRefresh(pullRefresh);
            // The pull-refresh header is attached to the list first, then given the listener that
            // reacts to a pull.
            pullRefresh.setRefreshListener(new PullRefreshListener(this));

            listView.setOnSrollToBottomListener(new ScrollToBottomListener(this));

        }

    }

    final void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("删除");
        builder.setMessage("确认删除该条消息么？");
        builder.setPositiveButton("确定", new DeleteConfirmListener(this));
        builder.setNegativeButton("取消", new DeleteCancelListener(this));
        // With cancelable false, the back key does not close the dialog, so the user must press 确定
        // or 取消.
        builder.setCancelable(false);
        builder.show();
    }

    final void deleteItem(){
        // The 删除中 loading dialog appears before the request is sent for the stored id.
        showLoadingDialog("删除中");
        presenter.requestDelete(id);
    }

}

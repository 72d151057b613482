/*
 * Shows purchasable mall items in a grid and starts a purchase for the selected one. onCreate
 * builds the views and wires their click listeners, then loadData registers three HTTP listeners
 * and requests page 1 of the item list. onBuyClicked reads the shared mallList and selectedIndex.
 * It then either posts a BuyEvent on the default EventBus or sends the purchase request itself,
 * depending on LoginState.
 */
package cn.peldarel.chatroom.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.event.BuyEvent;
import cn.peldarel.adk.core.data.OrderData;
import cn.peldarel.adk.core.widget.MeasureGridView;
import cn.peldarel.adk.data.MallItem;
import cn.peldarel.adk.data.MallList;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.login.LoginState;
import cn.peldarel.chatroom.AppResources;

import org.greenrobot.eventbus.EventBus;

public class VideoMemberActivity extends BaseActivity {

    private View payButton;
    MallItemAdapter adapter;

    private MeasureGridView gridView;
    private View emptyView;

    MallList mallList;

    OrderData orderData;

    /**
     * Opened for a result so the caller gets reqCode back. No "from" extra is put on this intent,
     * so loadData sends from = -1 when the screen is started through here.
     */
    public static void start(BaseActivity context, int reqCode) {
        Intent intent = new Intent(context, VideoMemberActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(intent, reqCode);
        // Passing 0 for both animations shows the screen with no transition.
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadData();
    }

    private HttpMessageListener orderQueryListener = new OrderQueryListener(this, 1021001);
    private HttpMessageListener buyListener = new BuyResultListener(this, 1021000);
    private HttpMessageListener itemListListener = new ItemListListener(VideoMemberActivity.this, 1028014);

    private void loadData() {
        // Listeners are registered before the request is sent so the reply to 1028014 has a
        // receiver. itemListListener was built with that same id.
        registerListener(itemListListener);
        registerListener(buyListener);
        registerListener(orderQueryListener);
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1028014);
        msg.addParam("page", 1);
        msg.addParam("from", getIntent().getIntExtra("from", -1));
        sendMessage(msg);
    }

    private void initViews() {
        setContentView(AppResources.layout.member_activity_layout);

        adapter = new MallItemAdapter(VideoMemberActivity.this);
        gridView = findViewById(AppResources.id.gridview);
        emptyView = findViewById(AppResources.id.empty_view);
        payButton = findViewById(AppResources.id.pay_btn);
        gridView.setAdapter(adapter);

        payButton.setOnClickListener(new PayClickListener(this));
        emptyView.setOnClickListener(new EmptyClickListener(this));
        gridView.setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * Index into mallList.item of the chosen product; it starts at 0, the first item.
     */
    int selectedIndex = 0;

    /**
     * mallList must be set and hold more than selectedIndex items before this runs, or the lookup
     * fails.
     */
    final void onBuyClicked() {
        MallItem item = mallList.item.get(selectedIndex);
        if (LoginState.isActive()) {
            // hand the purchase over to whoever listens for buy events
            BuyEvent e = new BuyEvent(5001, this);
            e.item = item;
            EventBus.getDefault().post(e);
        } else {
            purchase(item);
        }
    }

    /**
     * Shows the loading indicator, then sends request 1021000, whose reply goes to buyListener,
     * registered with the same id.
     */
    private void purchase(MallItem item) {
        showLoading();
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1021000);
        msg.addParam("pType", 3);
        msg.addParam("itemId", item.itemId);
        msg.addParam("from", 121);
        sendMessage(msg);
    }
}

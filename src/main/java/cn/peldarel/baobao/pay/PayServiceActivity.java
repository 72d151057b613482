/*
 * Lists purchasable mall items and opens the payment screen for the one tapped. onCreate registers
 * MallDataListener, sends the mall-data request and builds the views; bindData later fills both
 * lists and the texts from mallData. A tap starts PayActivity with request code 41, and an OK
 * result for that code is handed back to this screen's caller as itemName before it closes.
 */
package cn.peldarel.baobao.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.peldarel.adk.base.BBBaseActivity;
import cn.peldarel.adk.base.mananger.UserManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.helper.ListViewHelper;
import cn.peldarel.adk.core.text.StringHelper;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.adk.data.MallData;
import cn.peldarel.adk.data.MallItem;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.mall.adapter.MallItemAdapter;
import cn.peldarel.baobao.mall.adapter.SincerityItemAdapter;
import cn.peldarel.baobao.mall.holder.MallItemHolder;

public class PayServiceActivity extends BBBaseActivity {

    /**
     * Must be set before bindData or onItemClick runs, since both read it directly.
     */
    MallData mallData;
    private BBListView itemList, sincerityList;
    private TextView tipText, redPacketText,huodongText;
    private MallItemAdapter itemAdapter;
    private SincerityItemAdapter sincerityAdapter;
    LuckyItem luckyItem;
    private View sincerityLayout;

    /**
     * The origin code goes out as "from"; it is forwarded to the mall request and to PayActivity,
     * defaulting to -1 when missing.
     */
    static public void start(BaseFragment form, int from,int requestCode){
        Intent addIntent = new Intent(form.getPageActivity(), PayServiceActivity.class);
        addIntent.putExtra("from", from);
        form.startForResult(addIntent,requestCode);
    }
    
    static public void start(Activity activity, int from,int requestCode){
        Intent addIntent = new Intent(activity, PayServiceActivity.class);
        addIntent.putExtra("from", from);
        activity.startActivityForResult(addIntent,requestCode);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_service_layout);

        // The listener is registered before the request is sent, so the reply has a receiver.
        registerListener(listener);

        requestMallData();

        initViews();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK is ignored; only request code 41, the one onItemClick uses, is
        // forwarded.
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode) {
        case 41:
            // The child's "name" extra is returned to this screen's caller under the key itemName.
            String itemName = (String) data.getExtras().get("name");
            Intent intent = new Intent();
            intent.putExtra("itemName", itemName);
            setResult(Activity.RESULT_OK, intent);
            this.finish();
            break;
        }
    }

    private void initViews() {
        redPacketText = findViewById(R.id.red_packet);

        tipText = findViewById(R.id.tip);
        itemList = findViewById(R.id.list);
        sincerityList = findViewById(R.id.sincerity_list);
        sincerityLayout = findViewById(R.id.sincerity_layout);
        huodongText = findViewById(R.id.huodong_des);
        itemAdapter = new MallItemAdapter(this);
        sincerityAdapter = new SincerityItemAdapter(this);
        
        itemList.setAdapter(itemAdapter);
        // Height is reset after every adapter change, here and again in bindData.
        ListViewHelper.resetHeight(itemList);

        sincerityList.setAdapter(sincerityAdapter);
        ListViewHelper.resetHeight(sincerityList);

        // Both lists share one item listener, so onItemClick handles rows from either.
        itemList.setOnItemClickListener(this);
        sincerityList.setOnItemClickListener(this);

        luckyItem = UserManager.getInstance().getLuckyItem();
        // expireTime is in seconds; the red packet shows only while the current time is at or
        // before expireTime * 1000 ms.
        if(luckyItem != null && luckyItem.expireTime * 1000L - System.currentTimeMillis() >= 0){
            redPacketText.setVisibility(View.VISIBLE);
            // Shows the discount value with a yuan suffix, e.g. 5 becomes "5元".
            redPacketText.setText(Integer.toString(luckyItem.item.dctValue) +"元");
        }else{
            redPacketText.setVisibility(View.GONE);
        }
        // The click listener is attached even when the red packet is hidden.
        redPacketText.setOnClickListener(new RedPacketClickListener(this));
        
    }

    final void bindData() {

        tipText.setText(mallData.guideText);

        itemAdapter.setData(mallData.itemList);
        ListViewHelper.resetHeight(itemList);

        // The sincerity section appears only when moneyItemList exists with a positive itemNum; a
        // missing or empty list hides the whole layout.
        if(mallData.moneyItemList != null && mallData.moneyItemList.itemNum >0){
            sincerityLayout.setVisibility(View.VISIBLE);
            sincerityAdapter.setData(mallData.moneyItemList);
            ListViewHelper.resetHeight(sincerityList);
        }else{
            sincerityLayout.setVisibility(View.GONE);
        }

        // An empty or missing bottomText hides the text view instead of showing blank space.
        if(StringHelper.isNotEmpty(mallData.bottomText)){
            huodongText.setText(mallData.bottomText);
            huodongText.setVisibility(View.VISIBLE);
        }else{
            huodongText.setVisibility(View.GONE);
        }
        

    }

    /**
     * Asks for the first page of mall data for the caller's origin, sending -1 when no "from"
     * extra was given.
     */
    private void requestMallData() {
        BBBaseHttpMessage msg = new BBBaseHttpMessage<>(
                1034000);
        msg.addParam("from", getIntent().getIntExtra("from", -1));
        msg.addParam("page", 1);
        sendMessage(msg);
    }

    private HttpMessageListener listener = new MallDataListener(this, 1034000);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Both adapters must tag rows with a MallItemHolder, or this cast fails.
        MallItem item = ((MallItemHolder)view.getTag()).getItem();
        // isBan == 1 blocks every purchase with a toast; any other value lets the tap through.
        if(mallData.isBan == 1){
            showToast(getResources().getString(R.string.pay_fail));
            return;
        }
        PayActivity.start(this,item,getIntent().getIntExtra("from", -1),41);
    }

}

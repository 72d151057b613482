/*
 * Shows one lucky item handed in by the caller, reports the view to the server and labels its
 * remaining validity. onCreate reads the item from the intent, sends command 1034002 with the
 * caller's 'from' value and binds the views. refreshView then fills the price, description and a
 * remaining-time label, and wires the use and back listeners. Pressing back on an unexpired item
 * opens a confirm dialog instead of closing. A RESULT_OK under request code 41 is returned to the
 * caller as 'itemName'.
 */
package cn.peldarel.baobao.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.dialog.ConfirmDialog;

public class LuckyActivity extends BaseActivity {
    private View backView;
    LuckyItem luckyItem;
    private Button useButton;
    private TextView priceText;
    private TextView expireStateText;
    private TextView descText;

    /**
     * The two overloads have identical bodies, one for each caller base class. The item travels as
     * a Serializable extra that onCreate reads back.
     */
    public static void start(BaseFragmentActivity act, LuckyItem user, int from, int requestCode) {
        Intent it = new Intent(act, LuckyActivity.class);
        it.putExtra("from", from);
        it.putExtra("luckyItem", user);
        act.startActivityForResult(it, requestCode);
    }

    public static void start(BaseActivity act, LuckyItem user, int from, int requestCode) {
        Intent it = new Intent(act, LuckyActivity.class);
        it.putExtra("from", from);
        it.putExtra("luckyItem", user);
        act.startActivityForResult(it, requestCode);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.use_red_packet_layout);
        luckyItem = (LuckyItem) getIntent().getSerializableExtra("luckyItem");
        // The message is sent before any view is bound, since it reads only luckyItem and the
        // intent.
        sendUseMessage();

        // bindViews must come before refreshView, because refreshView writes to every bound view.
        bindViews();
        refreshView();
	}

    private void refreshView() {
        long diffTime = 0;
        if (luckyItem != null){
            priceText.setText("" + luckyItem.item.dctValue);
            descText.setText(luckyItem.descIn);
            // expireTime is compared in seconds, so the clock is divided by 1000. diffTime stays 0
            // when luckyItem is null.
            diffTime = luckyItem.expireTime - System.currentTimeMillis()/1000;
            // Integer division truncates at each step. Worked cases: 7,200 s left gives 2 hours.
            // From 86,400 to 89,999 s gives 24, which falls in the hours branch. 90,000 s gives 25
            // hours, so the day branch prints 1. 300 s gives 5 minutes.
            if (diffTime <= 0) {
                //已过期
                useButton.setEnabled(false);
                useButton.setText(getResources().getString(R.string.expired));
                useButton.setTextColor(getResources().getColor(R.color.home_nopoi_color));
                expireStateText.setText(getResources().getString(R.string.expired));
            } else if (diffTime/3600 <= 24 && diffTime/3600 >= 1) {
                //剩余有效期大于1小时
                expireStateText.setText(diffTime/3600 + "小时内有效");
            } else if (diffTime/3600 < 1) {
                //剩余有效期小于1小时
                if (diffTime/60 < 1) {
                    // With under 60 seconds left, diffTime/60 is 0, so a fixed text replaces what
                    // would read as zero minutes.
                    expireStateText.setText("1分钟内失效");
                } else {
                    expireStateText.setText(diffTime/60 + "分钟内有效");
                }
            } else if (diffTime/3600 > 24) {
                //剩余有效期大于一天
                expireStateText.setText(diffTime/(60 * 60 * 24) + "天内有效");
            }
        }
        // The listeners are attached even when luckyItem is null, so the buttons still respond.
        useButton.setOnClickListener(new LuckyUseClickListener(this));

        // The back listener receives the computed diffTime, which is 0 when there is no item.
        backView.setOnClickListener(new LuckyBackClickListener(this, diffTime));
    }

    private void bindViews() {
        useButton = findViewById(R.id.use_red_packet);
        priceText = findViewById(R.id.price);
        expireStateText = findViewById(R.id.expire_state);
        descText = findViewById(R.id.desc);
        backView = findViewById(R.id.back);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 41) {
            // The result must carry a String under 'name'; it is forwarded to the caller under
            // 'itemName'.
            String itemName = (String) data.getExtras().get("name");
            Intent it = new Intent();
            it.putExtra("itemName", itemName);
            setResult(RESULT_OK, it);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The remaining time is recomputed when the key is pressed rather than taken from
        // refreshView.
        if (keyCode == KeyEvent.KEYCODE_BACK && luckyItem != null
                && luckyItem.expireTime - System.currentTimeMillis() / 1000 > 0) {
            ConfirmDialog.showImageConfirmDialog(this, luckyItem.picUrl, getResources().getString(R.string.remind_red_packet),
                    new LuckyUseNowClickListener(this), new LuckyNeverUseClickListener(this),
                    getResources().getString(R.string.use_now), getResources().getString(R.string.never_use));
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            LuckyActivity.this.finish();
        }
        // Returns false for every key, including both back paths.
        return false;
    }

    private void sendUseMessage(){
        if (luckyItem != null) {
            BBBaseHttpMessage msg = new BBBaseHttpMessage(1034002);
            // Defaults to 0 when the caller put no 'from' extra.
            msg.addParam("from", getIntent().getIntExtra("from", 0));
            msg.addParam("luckyId", luckyItem.luckyId);
            msg.addParam("luckyType", luckyItem.luckyType);
            sendMessage(msg);
        }
    }

}

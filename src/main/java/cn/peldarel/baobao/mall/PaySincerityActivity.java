/*
 * Lists purchasable items and starts payment for the one tapped. setupView sends the item-list
 * request (command 1034000, page 3), writes the caller's balance into the header and attaches a
 * MallItemAdapter. refreshList fills the adapter from mallData.moneyItemList. onItemClick opens
 * PayActivity with request code 41 unless mallData marks the user as banned. A successful payment
 * result goes back to the caller under 'itemName' and the screen closes.
 */
package cn.peldarel.baobao.mall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.helper.ListViewHelper;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.data.MallData;
import cn.peldarel.adk.data.MallItem;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.mall.adapter.MallItemAdapter;
import cn.peldarel.baobao.pay.PayActivity;

import java.io.Serializable;

public class PaySincerityActivity extends BaseActivity {
    private TextView mySincerityText;
    private BBListView sincerityList;
    private MallItemAdapter adapter;
    MallData mallData;

    /**
     * value must be an Integer, because setupView casts the 'sincerity_value' extra back to
     * Integer. Any other Serializable would throw ClassCastException there.
     */
    public static void start(Activity act, Serializable value, int requestCode) {
        Intent it = new Intent(act, PaySincerityActivity.class);
        it.putExtra("sincerity_value", value);
        act.startActivityForResult(it, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addMessageListener(messageListener);
        setContentView(R.layout.pay_sincerity_layout);
        mySincerityText = findViewById(R.id.my_sincerity);
        sincerityList = findViewById(R.id.sincerity_list);

        setupView();
    }

    /**
     * Created as a field initializer, so it exists before onCreate registers it. It is built with
     * this activity and command 1034000.
     */
    private HttpMessageListener messageListener = new PaySincerityMessageListener(this, 1034000);

    private void setupView() {
        requestItemList();

        mySincerityText.append("我的红豆");
        // Example: a value of 120 becomes the string "120", which is then coloured and bolded
        // across its full length, from 0 to 3.
        String money = Integer.toString((Integer) getIntent().getExtras().get("sincerity_value"));
        SpannableString numberStr = new SpannableString(money);
        numberStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fate_color)), 0, numberStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        numberStr.setSpan(new StyleSpan(Typeface.BOLD), 0, numberStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mySincerityText.append(numberStr);

        mySincerityText.append("颗");

        adapter = new MallItemAdapter(this);
        sincerityList.setAdapter(adapter);
        // Item taps are handled by this activity's own onItemClick.
        sincerityList.setOnItemClickListener(this);
    }

    /**
     * Requires mallData to have been set. An absent or empty money list returns early and leaves
     * whatever the adapter already shows.
     */
    final void refreshList() {
        if (mallData.moneyItemList == null || mallData.moneyItemList.itemNum == 0) {
            return;
        }
        adapter.setData(mallData.moneyItemList);
        // Called after setData, so the height is computed from the new rows.
        ListViewHelper.fitHeight(sincerityList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MallItem item = adapter.getMallItem(position);


        // isBan == 1 blocks payment with a toast; any other value lets the tap through to
        // PayActivity.
        if (mallData.isBan == 1) {
            showToast(getResources().getString(R.string.pay_fail));
        } else {
            PayActivity.start(this, item, 112, 41);
        }
    }

    private void requestItemList() {
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1034000);
        // Uses the same command and page as MemberCenterActivity's request, but with 'from' fixed
        // at 112.
        msg.addParam("from", 112);
        msg.addParam("page", 3);
        sendMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 41:
                    // PayActivity's reply carries the name under 'name'. It is re-keyed to
                    // 'itemName', which MemberCenterPageActivity reads under its request code 42.
                    String name = (String) data.getExtras().get("name");
                    Intent it = new Intent();
                    it.putExtra("itemName", name);
                    setResult(RESULT_OK, it);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}

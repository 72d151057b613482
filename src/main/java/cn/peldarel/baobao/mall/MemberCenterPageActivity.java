/*
 * Shows the user's balance and membership expiry from the cached member data, and links to two
 * purchase screens. onCreate registers the message listener, binds the views and calls
 * refreshView, which rebuilds both text views from memberData. Clicking an entrance opens
 * PaySincerityActivity or MemberCenterActivity, both with request code 42. When either returns
 * RESULT_OK, onActivityResult forwards its 'itemName' extra to this activity's own caller and
 * closes.
 */
package cn.peldarel.baobao.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.adk.data.UserMemberData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.pay.MemberCenterActivity;

public class MemberCenterPageActivity extends BaseActivity {

    private View sincerityEntrance;
    private View memberEntrance;
    private TextView sincerityTitle;
    private TextView memberDescription;
    /**
     * Holds the last balance shown and is passed to PaySincerityActivity. It stays 0 when
     * memberData is null or its money is negative.
     */
    private int sincerityValue;

    UserMemberData memberData;
    LuckyItem luckyItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_center_page_layout);

        addMessageListener(messageListener);

        sincerityTitle = findViewById(R.id.sincerity_title);
        memberDescription = findViewById(R.id.member_description);
        sincerityEntrance = findViewById(R.id.sincerity_entrance);
        memberEntrance = findViewById(R.id.member_entrance);

        sincerityEntrance.setOnClickListener(this);
        memberEntrance.setOnClickListener(this);

        memberData = AccountManager.getInstance().getMemberData();
        refreshView();
    }

    final void refreshView() {
        // Both views are cleared first because the rest of the method builds them with append, so
        // a second call would otherwise duplicate the text.
        sincerityTitle.setText("");
        memberDescription.setText("");

        sincerityTitle.append("红豆");
        // A negative balance is treated as absent: the label is shown without a number or the
        // trailing unit.
        if (memberData != null && memberData.money >= 0) {

            sincerityValue = memberData.money;
            String money = Integer.toString(memberData.money);
            SpannableString numberStr = new SpannableString(money);
            numberStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fate_color)), 0, numberStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sincerityTitle.append(numberStr);
            sincerityTitle.append("颗");
        }

        if (memberData != null && memberData.isMember == 1) {
            // expire times are given in seconds
            String date;
            // memberType 2 reads expireTime; every other member type reads commonExpireTime.
            if (memberData.memberType == 2) {
                // Multiplying by 1000L does the arithmetic in long. An int seconds value such as
                // 1,700,000,000 therefore does not overflow when it is scaled to milliseconds.
                date = TimeHelper.formatDate(memberData.expireTime * 1000L);
            } else {
                date = TimeHelper.formatDate(memberData.commonExpireTime * 1000L);
            }
            SpannableString dateStr = new SpannableString(date);
            dateStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fate_color)), 0, dateStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            memberDescription.append("有效期：截止到");
            memberDescription.append(dateStr);
        } else {
            // setText replaces the cleared text with the plain resource string when there is no
            // data or isMember is not 1.
            memberDescription.setText(getResources().getString(R.string.pay_member_right1));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == sincerityEntrance) {
            // sincerityValue is autoboxed to an Integer for the Serializable parameter, and
            // PaySincerityActivity casts it back.
            PaySincerityActivity.start(this, sincerityValue, 42);
        } else if (v == memberEntrance) {
            MemberCenterActivity.start(this, 112, 42);
        }
    }

    Handler handler = new MemberCenterPageHandler(this);

    final void sendLuckyMessage() {
        if (luckyItem != null) {
            BBBaseHttpMessage msg = new BBBaseHttpMessage(1034002);
            msg.addParam("from", 101);
            msg.addParam("luckyId", luckyItem.luckyId);
            msg.addParam("luckyType", luckyItem.luckyType);
            sendMessage(msg);
        }
    }

    /**
     * Created as a field initializer, so it already exists when onCreate passes it to
     * addMessageListener. It is built with this activity and command 1003010.
     */
    private HttpMessageListener messageListener = new MemberCenterPageMessageListener(this, 1003010);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 42:
                    // Both screens opened with code 42 return the bought name under 'itemName'.
                    // The value is copied into a fresh intent for this activity's caller, so the
                    // result intent must carry extras.
                    String itemName = (String) data.getExtras().get("itemName");
                    Intent it = new Intent();
                    it.putExtra("itemName", itemName);
                    setResult(RESULT_OK, it);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Panel that shows giftable items in pages of eight inside a ViewPager, along with the user's coin
 * balance and a send button. Construction inflates the layout. loadGifts then copies the visible
 * gifts from GiftManager, sizes the page indicator, installs the adapter, wires the click and page
 * listeners and fills the coin label. The listener fields are field initialisers, so they are
 * assigned before the constructor body calls loadGifts. updateSelection toggles the tapped gift
 * and pushes the list back to the adapter.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.core.widget.ViewInflater;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.widget.IndicatorView;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.live.GiftSendListener;
import cn.peldarel.baobao.live.LayoutRes;
import cn.peldarel.baobao.live.LiveId;
import cn.peldarel.baobao.live.LiveString;
import cn.peldarel.baobao.live.adapter.GiftTabAdapter;

import java.util.LinkedList;

public class GiftTabLayout extends LinearLayout {
    private final int delayMillis = 3 * 1000;
    private final int minGiftCount = 1;

    View comboClickView;
    private TextView coinNumView;
    private View arrowView;
    private ViewPager viewPager = null;
    TextView timerView;
    IndicatorView indicatorView = null;
    private LinkedList<GiftItemData> gifts;
    private GiftTabAdapter adapter = null;

    Button sendGiftButton;

    GiftItemData selectedGift = null;
    int currentPage = 1;
    int coinNum = 0;
    int selectedIndex = -1;

    long timerBase, timerOffset;

    Context context;
    private int pageCount = 0;

    GiftSendListener giftSendListener;

    public GiftTabLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
        loadGifts();
    }

    public GiftTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        loadGifts();
    }

    private void initViews() {
        ViewInflater.inflate(getContext(), LayoutRes.post_gift_tab_layout, this);
        viewPager = findViewById(LiveId.view_pager);
        coinNumView = findViewById(LiveId.coin_num);
        arrowView = findViewById(LiveId.arrow);
        sendGiftButton = findViewById(LiveId.send_gift);
        comboClickView = findViewById(LiveId.combo_click);
        timerView = findViewById(LiveId.timer);
        indicatorView = findViewById(LiveId.gift_tab_indicator);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches this layout, so taps on empty parts of
        // the panel are not passed up to its parent.
        return true;
    }

    private void loadGifts() {
        selectedGift = null;
        gifts = new LinkedList<GiftItemData>();
        LinkedList<GiftItemData> gifts2 = GiftManager.getInstance().getGiftList();
        // With no gifts from GiftManager, loading stops here: no adapter is set, no click
        // listeners are attached, the coin label is not filled and adapter stays null.
        if (gifts2 == null || gifts2.size() == 0) {
            return;
        }
        for (GiftItemData item : gifts2) {
            // Gifts with hide equal to 1 are left out, and each kept gift is added as its clone,
            // so the isSelected toggles in updateSelection act on these entries rather than on the
            // manager's instances.
            if(item.hide != 1){
                gifts.add(item.clone());
            }
        }
        if (gifts != null) {
            int pageSize = 8;
            // Ceiling division into pages of eight: 17 gifts give (17 + 7) / 8 = 3 pages, 8 give 1
            // and 0 give 0.
            pageCount = (gifts.size() + pageSize - 1) / pageSize;
        }
        // A single page or none needs no indicator; otherwise the indicator gets the page count
        // and starts at the first page.
        if(pageCount<2){
            indicatorView.setVisibility(View.GONE);
        }else{
            indicatorView.setCount(pageCount);
            indicatorView.setPosition(0.0F);
        }

        // The adapter receives the page count computed above and giftClickListener, which handles
        // taps on individual gifts.
        adapter = new GiftTabAdapter(context, viewPager, pageCount, giftClickListener);
        adapter.setData(gifts);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
        coinNumView.setOnClickListener(new CoinClickListener(this));
        arrowView.setOnClickListener(new ArrowClickListener(this));
        comboClickView.setOnClickListener(comboClickListener);
        sendGiftButton.setOnClickListener(new SendGiftClickListener(this));
        // Passing null makes updateCoinNum read the current account user.
        updateCoinNum(null);
    }

    /**
     * Uses the logged-in account when user is null. A missing user or userZhibo shows 0 and leaves
     * coinNum unchanged. A given user's balance is also copied into the account's user, so the
     * stored account matches the label.
     */
    public void updateCoinNum(UserProfileData user) {
        if (user == null) {
            user = AccountManager.getInstance().getUser();
        }
        final String coinFormat = context.getResources().getString(LiveString.live_coin_cur);
        if (user == null || user.userZhibo == null) {
            coinNumView.setText(String.format(coinFormat, 0));
        } else {
            coinNum = user.userZhibo.coinNum;
            coinNumView.setText(String.format(coinFormat, user.userZhibo.coinNum));

            if ((AccountManager.getInstance().getUser() != null) && (AccountManager.getInstance().getUser().userZhibo != null)) {
                AccountManager.getInstance().getUser().userZhibo.coinNum = user.userZhibo.coinNum;
            }
        }
    }

    public void setOnClickListener(GiftSendListener listener) {
        giftSendListener = listener;
    }

    Handler timerHandler = new TimerHandler(this);
    private View.OnClickListener comboClickListener = new ComboClickListener(this);
    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);
    private AdapterView.OnItemClickListener giftClickListener = new GiftItemClickListener(this);

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Gifts are matched by giftId, so selectedItem may be a different object with the same id.
     * Every non-matching entry is cleared, and the matching one is flipped, so tapping a selected
     * gift again deselects it. The adapter must already exist, because the list is handed back to
     * it.
     */
    final void updateSelection(LinkedList<GiftItemData> gifts, GiftItemData selectedItem) {
        for (int j = 0, size = gifts.size(); j < size; j++) {
            GiftItemData item = gifts.get(j);
            if (selectedItem.giftId != item.giftId) {
                item.isSelected = false;
            } else {
                item.isSelected = !item.isSelected;
            }
            gifts.set(j, item);
        }
        adapter.setData(gifts);
    }
}

/*
 * Custom RelativeLayout that inflates a progress bar, a top-one image and a text label, then shows
 * a room's gold total against a target. updateStatus takes the gold from the room's user and the
 * target from BeHotData. It sets the bar to the percent reached, capped at 100. It formats the
 * gold in plain units, ten-thousands or hundred-millions, followed by the target's preformatted
 * string.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.BeHotData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.R;

public class GoldStatusView extends RelativeLayout {

    private int currentGold = 0;
    /**
     * Starts at 1800, but updateStatus overwrites it before any use.
     */
    private int needGold = 1800;
    private ProgressBar progressBar;
    private ImageView topOneView;
    private TextView goldInfoView;
    private BeHotData hotData;

    public GoldStatusView(Context context) {
        super(context);
        initViews();
    }

    public GoldStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GoldStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_gold_status, this);
        progressBar = view.findViewById(R.id.processbar);
        topOneView = view.findViewById(R.id.top_one_ing);
        goldInfoView = view.findViewById(R.id.gold_info);
    }

    public void updateStatus(RoomData roomData, BeHotData hotData) {
        if (roomData != null && roomData.user != null && roomData.user.userZhibo != null) {
            // If the room lacks user data, currentGold keeps the value from the previous call, or
            // zero on the first call.
            currentGold = roomData.user.userZhibo.goldNum;
        }
        // gold needed for one percent of progress
        needGold = hotData.needGoldNum / 100;
        this.hotData = hotData;
        // Status 4 swaps the bar for the top-one image; INVISIBLE keeps the bar's space in the
        // layout.
        if (this.hotData.status == 4) {
            topOneView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        } else {
            topOneView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        // Example: needGoldNum 1800 gives needGold 18, so 900 gold shows 50. Targets under 100
        // make needGold 0 and fall back to long math, so target 50 with 20 gold gives 40. A target
        // of 0 or less shows a full bar.
        int progress = needGold > 0 ? currentGold / needGold
                : hotData.needGoldNum > 0
                        ? (int) Math.min(100L, currentGold * 100L / hotData.needGoldNum) : 100;
        if (progress > 100) {
            progress = 100;
        }
        progressBar.setProgress(progress);
        String text;
        // Example: 123456 gives 123 thousands and "12.3万"; 12345678 gives "1234万"; 250000000 gives
        // "2.5亿". Amounts below a thousand are dropped in these branches.
        if (currentGold >= 10000) {
            int thousandCount = currentGold / 1000;
            if (currentGold >= 100000000) {
                float ballion = thousandCount / 10000 / 10.0F;
                text = ballion + "亿 / " + hotData.needGoldNumStr;
            } else if (currentGold >= 10000000) {
                int tenTCount = thousandCount / 10;
                text = tenTCount + "万 / " + hotData.needGoldNumStr;
            } else {
                float tenTCount = thousandCount / 10.0F;
                text = tenTCount + "万 / " + hotData.needGoldNumStr;
            }
        } else {
            text = currentGold + "/ " + hotData.needGoldNumStr;
        }
        goldInfoView.setText(text);
    }
}

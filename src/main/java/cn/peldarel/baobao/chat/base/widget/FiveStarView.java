/*
 * Shows a score as up to five full or half stars beside a one-decimal number. The view hides
 * itself when the score is zero or below, and scores above 100 are capped at 100.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.baobao.chat.R;

public class FiveStarView extends LinearLayout {

    private ImageView[] stars = new ImageView[5];

    private TextView fateText = null;

    public FiveStarView(Context context) {
        super(context);
        initViews();
    }

    public FiveStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        this.setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.five_star_view, this);
        stars[0] = findViewById(R.id.star0);
        stars[1] = findViewById(R.id.star1);
        stars[2] = findViewById(R.id.star2);
        stars[3] = findViewById(R.id.star3);
        stars[4] = findViewById(R.id.star4);
        fateText = findViewById(R.id.fate_num);
    }

    public void setFate(int fate) {
        if (fate <= 0) {
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(View.VISIBLE);
        }

        if (fate > 100) {
            fate = 100;
        }
        // Each star covers 20 points. A remainder of 15 or more lights the star, 5 to 14 makes it
        // half, and under 5 hides it. For fate 73 the remainders are 73, 53 and 33 (full), 13
        // (half) and -7 (hidden).
        for (int i = 0; i < 5; i++) {
            int m = fate - 20 * i;
            stars[i].setVisibility(VISIBLE);
            if (m >= 15) {
                stars[i].setImageResource(R.drawable.icon_friend_star_liang);
            } else if (m >= 5) {
                stars[i].setImageResource(R.drawable.icon_friend_star_ban);
            } else {
                stars[i].setVisibility(GONE);
            }
        }
        // Shows a tenth of the capped score, so 73 gives 7.3 and anything above 100 gives 10.0.
        fateText.setText(String.format("%.1f", fate / 10.0f));
    }
}

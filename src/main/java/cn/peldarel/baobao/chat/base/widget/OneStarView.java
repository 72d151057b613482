/*
 * Compound view that shows a star icon and a decimal number for a fate score. It inflates
 * one_star_view into itself, and setFate maps the score to one of five star drawables.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.baobao.chat.R;

public class OneStarView extends LinearLayout {

    private ImageView starImage;
    private TextView fateText = null;

    public OneStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.one_star_view, this);
        starImage = findViewById(R.id.star);
        fateText = findViewById(R.id.fate_num);
    }

    /**
     * Example: 57 picks star_4 and shows 5.7; 150 is clamped to 100, picks star_5 and shows 10.0.
     */
    public void setFate(int fateNum) {
        // Zero or a negative score hides the whole view and leaves the icon and text as they were.
        if (fateNum <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (fateNum > 100) {
            fateNum = 100;
        }
        // After clamping, the bands are 90–100 for five stars, 56–89 for four, 31–55 for three,
        // 11–30 for two and 1–10 for one.
        if (fateNum >= 90) {
            starImage.setImageResource(R.drawable.icon_chat_top_star_5);
        } else if (fateNum >= 56) {
            starImage.setImageResource(R.drawable.icon_chat_top_star_4);
        } else if (fateNum >= 31) {
            starImage.setImageResource(R.drawable.icon_chat_top_star_3);
        } else if (fateNum >= 11) {
            starImage.setImageResource(R.drawable.icon_chat_top_star_2);
        } else {
            starImage.setImageResource(R.drawable.icon_chat_top_star_1);
        }
        if (fateNum == 0) {
            starImage.setImageResource(0);
        }
        // Dividing by ten turns each score unit into one decimal place, so a score of 7 shows as
        // 0.7.
        fateText.setText(String.format("%.1f", (float) fateNum / 10f));
    }
}

package cn.peldarel.baobao.personal.widget;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one row of a single-choice list: its text and the mark shown on the chosen row.
 */
public class ChoiceItemViewHolder {
    public TextView label;
    public ImageView icon;
}

/*
 * Same structure as CategoryEndView, inflating the same category_end_layout and start_button. It
 * lets the caller set the button click and fade the whole view out over one second.
 */
package cn.peldarel.baobao.categroy;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.baobao.R;

public class CategoryStartView extends RelativeLayout {

    private TextView mStartButt;

    private View.OnClickListener mListener = null;


    public CategoryStartView(Context context) {
        super(context);
        initView(context);
    }

    public CategoryStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CategoryStartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.category_end_layout, this);

        mStartButt = findViewById(R.id.start_button);
    }

    /**
     * A null listener is ignored, so an earlier listener on the button stays attached.
     */
    public void setStartClickListener(View.OnClickListener listener) {
        if (listener != null) {
            mStartButt.setOnClickListener(listener);
        }
    }

    /**
     * Alpha runs from 1 to 0 over 1000 ms, and visibility is set to GONE right after the animation
     * starts.
     */
    public void animationHide() {
        Animation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(1000);
        startAnimation(alphaAnimation);
        setVisibility(GONE);
    }
}

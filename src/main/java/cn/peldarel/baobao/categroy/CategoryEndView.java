/*
 * A transparent RelativeLayout that inflates category_end_layout, exposes the start_button click
 * and can fade itself in over one second.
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

public class CategoryEndView extends RelativeLayout {

    private TextView mStartButt ;

    private View.OnClickListener mListener = null ;

    public CategoryEndView(Context context) {
        super(context);
        initView(context);
    }

    public CategoryEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CategoryEndView(Context context, AttributeSet attrs, int defStyle) {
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
    public void setEndClickListener(View.OnClickListener listener) {
        if (listener != null) {
            mStartButt.setOnClickListener(listener);
        }
    }

    /**
     * Alpha runs from 0 to 1 over 1000 ms; visibility is set to VISIBLE right after the animation
     * starts, so the fade applies to a visible view.
     */
    public void animationShow() {
        Animation alphaAnimation = new AlphaAnimation(.0f, 1f);
        alphaAnimation.setDuration(1000);
        startAnimation(alphaAnimation);
        setVisibility(VISIBLE);
    }
}

/*
 * The sex choice page: two text options with fixed labels and a hidden select_image marker.
 * setStepTwoClickLinsener attaches the internal listener to both options. That listener moves the
 * marker next to the tapped option and then passes the tap to the outer listener. Until it is
 * called, taps on the options do nothing.
 */
package cn.peldarel.baobao.categroy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.baobao.R;

public class CategoryOneView extends RelativeLayout {

    private TextView mTextView1 , mTextView2 ;

    private ImageView mSelectImage ;

    public CategoryOneView(Context context) {
        super(context);
        initView(context);
    }

    public CategoryOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CategoryOneView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.category_start_two, this);

        initTextView();

    }

    /**
     * Public and repeatable: each call looks the views up again, hides the marker and resets both
     * labels.
     */
    public void initTextView() {
        mTextView1 = findViewById(R.id.select_text_1);
        mTextView2 = findViewById(R.id.select_text_2);
        mSelectImage = findViewById(R.id.select_image);
        mSelectImage.setVisibility(GONE);
        // CategoryTwoView.setContent compares against this exact first label to choose the male
        // tag set, so the two texts must stay in step.
        mTextView1.setText("男");
        mTextView2.setText("女");
    }

    private View.OnClickListener mOutterListener = null ;

    /**
     * The outer listener may be null; the marker still moves on tap, but nothing is forwarded.
     */
    public void setStepTwoClickLinsener(View.OnClickListener linsener) {
        mOutterListener = linsener ;
        mTextView1.setOnClickListener(mListener);
        mTextView2.setOnClickListener(mListener);
    }

    private View.OnClickListener mListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            setSelectImagePosition(v);
            if (mOutterListener != null) {
                mOutterListener.onClick(v);
            }
        }
    };

    /**
     * Places the marker at the tapped view's bottom-right corner, shifted back by two dimens.
     * Suppose the view's global rect starts at (100, 400), it measures 200×80, and the dimens
     * resolve to 50 and 100 px: then x = 100 + 200 − 50 = 250 and y = 400 + 80 − 100 = 380. Screen
     * coordinates are used directly as AbsoluteLayout offsets, and the cast requires the marker's
     * parent to be an AbsoluteLayout.
     */
    public void setSelectImagePosition(View v) {
        if (v != null && v instanceof TextView) {
            Rect rect = new Rect();
            AbsoluteLayout.LayoutParams layout = (AbsoluteLayout.LayoutParams) mSelectImage.getLayoutParams();
            v.getGlobalVisibleRect(rect);
            int x = rect.left;
            int y = rect.top;
            int w = v.getWidth();
            int h = v.getHeight();

            layout.x = x + w - (int) getResources().getDimension(R.dimen.default_gap_50);
            layout.y = y + h - (int) getResources().getDimension(R.dimen.default_gap_100);

            // A layout pass is requested so the changed x/y take effect.
            mSelectImage.requestLayout();
            mSelectImage.setVisibility(VISIBLE);
        }
    }
}

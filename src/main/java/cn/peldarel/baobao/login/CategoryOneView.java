/*
 * Shows two choice labels, set to 男 and 女, and a small marker image that stays hidden until a
 * label is tapped. A tap moves the marker near the tapped label's lower right corner and then
 * passes the click to the step-two listener. The labels get their click handler only in
 * setStepTwoClickLinsener, so they do nothing before that call.
 */
package cn.peldarel.baobao.login;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.baobao.profile.R;

public class CategoryOneView extends RelativeLayout {

    /**
     * Stays null until setStepTwoClickLinsener runs, so itemClickListener checks it before calling
     * it.
     */
    private OnClickListener stepTwoClickListener = null;

    private OnClickListener itemClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // The marker is placed before the callback, so the listener already sees it in its new
            // spot.
            setSelectImagePosition(v);
            if (stepTwoClickListener != null) {
                // click callback
                stepTwoClickListener.onClick(v);
            }

        }
    };

    public CategoryOneView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(0x00000000);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.category_one_view, this);
        initViews();
    }

    private TextView maleView;
    private TextView femaleView;
    private ImageView selectImage;

    /**
     * Called from init after inflation, because findViewById finds nothing before the layout is
     * inflated into this view.
     */
    public void initViews() {
        maleView = findViewById(R.id.select_text_1);
        femaleView = findViewById(R.id.select_text_2);
        selectImage = findViewById(R.id.select_image);

        selectImage.setVisibility(View.GONE);
        maleView.setText("男");
        femaleView.setText("女");
    }

    public void setStepTwoClickLinsener(OnClickListener listener) {
        stepTwoClickListener = listener;

        // Both labels share one handler, and the tapped view is passed through so the listener can
        // tell which label was chosen.
        maleView.setOnClickListener(itemClickListener);
        femaleView.setOnClickListener(itemClickListener);
    }

    // 选中态小图标的位置设定
    public void setSelectImagePosition(View selectView) {
        // Only TextView labels can place the marker; a null or non-text view leaves it where it
        // is.
        if (null != selectView) {
            if (selectView instanceof TextView) {
            } else {
                return;
            }
        } else {
            return;
        }

        Rect rect = new Rect();
        // The cast needs selectImage's parent in category_one_view to be an AbsoluteLayout; any
        // other parent type throws ClassCastException.
        AbsoluteLayout.LayoutParams params=(AbsoluteLayout.LayoutParams)selectImage.getLayoutParams();
        selectView.getGlobalVisibleRect(rect);
        int selectLeft = rect.left;
        int selectTop = rect.top;
        int selectWidth = selectView.getWidth();
        int selectHeight = selectView.getHeight();

        // The global visible rect gives screen coordinates, which are used as-is for the layout x
        // and y. Example: a label at left 100, top 400, 200 wide and 80 high, with default_gap_50
        // of 30px and default_gap_100 of 60px, gives x = 100 + 200 - 30 = 270 and y = 400 + 80 -
        // 60 = 420.
        int imagePosX = selectLeft +selectWidth - (int) ( getResources().getDimension(R.dimen.default_gap_50) );
        int imagePosY = selectTop + selectHeight - (int) ( getResources().getDimension(R.dimen.default_gap_100) );

        params.x = imagePosX;
        params.y = imagePosY;

        // The params object was changed in place, so a new layout pass is needed before the marker
        // moves to the new x and y.
        selectImage.requestLayout();
        selectImage.setVisibility(View.VISIBLE);
    }

}

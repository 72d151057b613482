/*
 * A ViewFlipper subclass that reads marquee styling from XML attributes into fields and applies
 * the flip interval. initAttributes maps the gravity index 0 to 2 to Gravity flags and the
 * direction index 0 to 3 to a pair of in and out animation resources. The text size is kept in sp.
 * It holds a generic message list and an item-click listener. getPosition reads the current
 * child's tag as an Integer.
 */
package cn.peldarel.adk.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ViewFlipper;

import androidx.core.content.res.ResourcesCompat;

import cn.peldarel.adk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: MarqueeView - 循环滚动的控件
 */
public class MarqueeView<T> extends ViewFlipper {
    private int interval = 3000;//动画时间间隔
    /**
     * This records whether the duration was given in XML, so the default 1000 can be told apart
     * from an explicit value.
     */
    private boolean hasAnimDuration = false;
    private int animDuration = 1000;//动画时间
    private Typeface typeface;//字体
    private int textSize = 14;//字体大小
    private int textColor = 0xff000000;//字体颜色
    private boolean singleLine = false;//单行显示
    private int gravity = Gravity.LEFT | Gravity.CENTER;//对齐方式
    /**
     * Values 0 to 3 select bottom, top, right or left entry; see initAttributes.
     */
    private int direction = 0;//走马灯方向
    private int inAnimation = R.anim.flipper_bottom_in;
    private int outAnimation = R.anim.flipper_top_out;
    private List<T> messages = new ArrayList<>();
    private boolean running = false;
    private OnItemClickListener itemClickListener;


    public MarqueeView(Context context) {
        // With null attrs, every attribute falls back to the field defaults below.
        this(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MarqueeViewStyle, defStyleAttr, 0);

        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        hasAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);

        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, which are converted back to sp, so textSize is in sp
            // whether it is the default 14 or comes from XML.
            textSize = (int) typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = Utils.px2sp(context, textSize);
        }

        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);

        // A resource ID of 0 means no font; typeface then stays null unless setTypeface is called.
        int fontRes = typedArray.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0);

        if (fontRes != 0)
            typeface = ResourcesCompat.getFont(context, fontRes);


        int gravityType = typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0);

        // An index outside 0 to 2 keeps the default left and vertical-center gravity.
        switch (gravityType) {
            case 0://left
                gravity = Gravity.LEFT | Gravity.CENTER;
                break;
            case 1://center
                gravity = Gravity.CENTER;
                break;
            case 2://right
                gravity = Gravity.RIGHT | Gravity.CENTER;
                break;
        }

        // An unknown direction, such as 4, is stored as-is, but the animations keep their
        // bottom-in and top-out defaults.
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction);

            switch (direction) {
                case 0:
                    inAnimation = R.anim.flipper_bottom_in;
                    outAnimation = R.anim.flipper_top_out;
                    break;
                case 1:
                    inAnimation = R.anim.flipper_top_in;
                    outAnimation = R.anim.flipper_bottom_out;
                    break;
                case 2:
                    inAnimation = R.anim.flipper_right_in;
                    outAnimation = R.anim.flipper_left_out;
                    break;
                case 3:
                    inAnimation = R.anim.flipper_left_in;
                    outAnimation = R.anim.flipper_right_out;
                    break;
            }
        } else {
            inAnimation = R.anim.flipper_bottom_in;
            outAnimation = R.anim.flipper_top_out;
        }

        // All reads must come before recycle; the TypedArray cannot be used after it.
        typedArray.recycle();

        // Only the interval is applied to the flipper here; the other values stay in fields.
        setFlipInterval(interval);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    /**
     * 获取当前消息列表
     */
    public List<T> getMessages() {
        return messages;
    }

    /**
     * 获取当前轮播的position
     */
    public int getPosition() {
        // The tag is unboxed from an Integer. A child without a tag, or no current child, throws
        // NullPointerException, and a tag of another type throws ClassCastException.
        return (int) getCurrentView().getTag();
    }

    public void setMessages(List<T> messages) {
        // The list reference is stored as given, so the caller's later changes show through
        // getMessages.
        this.messages = messages;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }


    /**
     * 接口：点击某个item的监听接口
     */
    public interface OnItemClickListener {
    }

}

/*
 * Builds a 48dp-tall bar in code. init creates the back icon, the title and the right text and
 * places them with RelativeLayout rules, then the constructor feeds the title and rightText layout
 * attributes through the same setters callers use. The right text is gone whenever its text is
 * null or empty, and the show, hide, init and reset methods change only its visibility afterwards.
 * A back tap goes to the listener from setBackClickListener if one is set, and otherwise to
 * onBackPressed of an Activity context.
 */
package cn.peldarel.adk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.R;

/**
 * A page's title bar: a back button on the left (it leaves the page unless a back listener is
 * set), the title in the middle and an optional text button on the right.
 */
public class TitleBar extends RelativeLayout {
    private ImageView backView;
    private TextView titleView;
    private TextView rightView;
    /**
     * Read when the tap happens, not when the view is built, so setting or clearing it later takes
     * effect on the next tap; null means fall back to the Activity.
     */
    private View.OnClickListener backClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run before the attribute reads below, because setText and setRightText write
        // into views that init creates.
        init(context);
        // A page whose code names neither its title nor its right button has them from its layout.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setText(a.getText(R.styleable.TitleBar_title));
        setRightText(a.getText(R.styleable.TitleBar_rightText));
        a.recycle();
    }

    private void init(Context context) {
        // 48dp in pixels, for example 96 px at density 2.0; it is both the bar's minimum height
        // and the width and height of the square back button.
        int height = dp(48);
        setMinimumHeight(height);

        backView = new ImageView(context);
        backView.setId(generateViewId());
        backView.setImageResource(R.drawable.icon_back);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams backParams = new LayoutParams(height, height);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(backView, backParams);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener and a context that is not an Activity, the tap does nothing.
                if (backClickListener != null) {
                    backClickListener.onClick(v);
                } else if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        rightView = new TextView(context);
        // rightView gets its id before it is added because the title's LEFT_OF rule below names
        // that id; RelativeLayout resolves the rule at layout time.
        rightView.setId(generateViewId());
        // The title takes the room between the back button and the right text, so neither covers the other.
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        titleParams.addRule(RIGHT_OF, backView.getId());
        titleParams.addRule(LEFT_OF, rightView.getId());
        titleParams.addRule(CENTER_VERTICAL);
        addView(titleView, titleParams);

        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(dp(12), 0, dp(12), 0);
        // Starts gone, so a bar with no right text shows nothing there until setRightText gets
        // non-empty text.
        rightView.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightView, rightParams);
    }

    private int dp(float value) {
        // The cast truncates, so 12dp at density 1.5 gives 18 px and at density 1.33 gives 15 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setText(CharSequence title) {
        titleView.setText(title);
    }

    public void setText(int resId) {
        titleView.setText(resId);
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
        // Null and empty text both hide the view, so setRightText(null) also works as a hide.
        rightView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setRightText(int resId) {
        // Resolves the resource to text first, so the empty check above applies to resource text
        // as well.
        setRightText(getResources().getText(resId));
    }

    public void setRightTextEnable(boolean enable) {
        rightView.setEnabled(enable);
        // A disabled view delivers no clicks, and it is also dimmed to 40% opacity; the listener
        // stays attached for when it is enabled again.
        rightView.setAlpha(enable ? 1f : 0.4f);
    }

    public void showRightText() {
        // Shows the view even if its text is empty.
        rightView.setVisibility(VISIBLE);
    }

    public void hideRight() {
        rightView.setVisibility(GONE);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        backClickListener = listener;
    }

    public View getBackView() {
        return backView;
    }

    public View getRightView() {
        return rightView;
    }

    public TextView getRightTextView() {
        return rightView;
    }

    public CharSequence getText() {
        return titleView.getText();
    }

    /** The right view starts hidden until the page knows its owner may use it. */
    public void initRightView() {
        rightView.setVisibility(GONE);
    }

    public void resetRightView() {
        rightView.setVisibility(VISIBLE);
    }
}

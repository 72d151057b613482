/*
 * Image view that forces a square size and carries one typed data payload. After super measures,
 * the height is replaced by the measured width, so a view measured 300 wide becomes 300 by 300
 * whatever height was asked for. getData and setData only store and return the payload.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.peldarel.devlib.widget.BBImageView;

public class WhisperImageView<T> extends BBImageView {

    public WhisperImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = (int) (1.0f * width);
        setMeasuredDimension(width, height);
    }

    public WhisperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhisperImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

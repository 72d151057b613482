/*
 * Vertical letter index: onDraw spreads the 27 LETTERS evenly over the height, and
 * dispatchTouchEvent maps the finger's y position to one of them. It then tells the listener,
 * shows the letter in an optional overlay TextView and highlights it. setChoose lets a caller
 * highlight a letter without touch.
 */
package cn.peldarel.baobao.personal.phonenum;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.baobao.profile.R;

/**
 * 自定义控件，用于列表中右边的字母索引表，提供按下和放开时的视觉效果改变。
 */
public class SideBar extends View {
    // 触摸事件的回调接口  
    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String s);
    }

    // 索引字符："#" 和 26个字母  
    public static String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};
    private OnTouchingLetterChangedListener listener;
    // 选中  
    private int selectedIndex = -1;
    private Paint paint = new Paint();

    private TextView letterView;

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = SideBar.this.listener;
        // Scales y into a slot: with height 540 and y 100, 100 / 540 * 27 = 5, which is "E". The
        // cast truncates toward zero, so y = -10 also gives 0 ("#"), while y past the bottom gives
        // 27 or more and is ignored below.
        final int currentIndex = (int) (y / getHeight() * LETTERS.length);
        switch (action) {
            // selectedIndex is not reset here, so the last letter stays highlighted after release.
            case MotionEvent.ACTION_UP:
                // 当手指放开后，重绘并隐藏字母提示  
                invalidate(); // 实现 onDraw  
                if (letterView != null) {
                    letterView.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Only a change of slot notifies, so moving within one letter's band sends no
                // repeated callbacks.
                if (oldSelectedIndex != currentIndex) {
                    if (currentIndex >= 0 && currentIndex < LETTERS.length) {
                        if (listener != null) {
                            listener.onLetterChanged(LETTERS[currentIndex]);
                        }

                        if (letterView != null) {
                            letterView.setText(LETTERS[currentIndex]);
                            letterView.setVisibility(View.VISIBLE);
                        }

                        selectedIndex = currentIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true on every path keeps the whole gesture, down, moves and up, for this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();
        final int width = getWidth();
        // Integer division: a 540-pixel view gives 20-pixel slots, and letter i gets its baseline
        // at the bottom of slot i, 20 * (i + 1).
        final int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setAntiAlias(true);
            paint.setTextSize(getResources().getDimension(R.dimen.default_size_20));
            if (i == selectedIndex) {
                paint.setColor(getResources().getColor(R.color.select_char));
            } else {
                paint.setColor(getResources().getColor(R.color.first_char));
            }
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // reset clears color, size and anti-aliasing, which is why all three are set again at
            // the top of each pass.
            paint.reset();
        }

    }


    /**
     * Case-insensitive match; an unknown letter leaves the selection and drawing unchanged.
     */
    public void setChoose(String letter) {
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equalsIgnoreCase(letter)) {
                selectedIndex = i;
                invalidate();
                return;
            }
        }
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    public void setTextView(TextView textView) {
        this.letterView = textView;
    }
}

/*
 * Reads the end compound drawable from the layout once, then puts it back or removes it after each
 * text change and each focus change, keeping the start, top and bottom drawables as they are. The
 * touch handler reads whatever sits in the end slot at that moment, so a tap can clear the field
 * only while the button is showing.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input with a clear button: the end drawable the layout gives it shows while the field has focus and text, and a
 * tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative array is the end slot. It must be read before the first
        // updateClearButton, which may null that slot; from then on this field holds the drawable.
        clearDrawable = getCompoundDrawablesRelative()[2];
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        // A newly built view has no focus, so this pass hides a layout-given drawable until the
        // field is focused and holds text.
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    private void updateClearButton() {
        if (clearDrawable == null) {
            return;
        }
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        // The intrinsic-bounds variant resizes each drawable to its own width and height.
        setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // Only ACTION_UP is checked; down and move go to super. Example: width 300, paddingEnd 16,
        // drawable 24 wide gives a left-to-right hit zone of x >= 260. In right-to-left layouts
        // the end is on the left, so the zone is x <= 40. Clearing fires afterTextChanged, which
        // hides the button.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && (rtl ? event.getX() <= getPaddingEnd() + end.getIntrinsicWidth()
                        : event.getX() >= getWidth() - getPaddingEnd() - end.getIntrinsicWidth())) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

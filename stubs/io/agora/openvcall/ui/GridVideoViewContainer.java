// Stand-in for Agora's OpenVCall demo io.agora.openvcall.ui.GridVideoViewContainer (the grid that holds the
// video views of a call). Here a plain FrameLayout that holds whatever views the manager puts in it.
package io.agora.openvcall.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GridVideoViewContainer extends FrameLayout {
    public GridVideoViewContainer(Context context) {
        super(context);
    }

    public GridVideoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridVideoViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package cn.peldarel.baobaoplayer.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video view of the video pages (declared in their layouts as video_view2); it plays like
 * BBVideoView.
 */
public class BBFilterVideoView extends BBVideoView {

    public BBFilterVideoView(Context context) {
        super(context);
    }

    public BBFilterVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BBFilterVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

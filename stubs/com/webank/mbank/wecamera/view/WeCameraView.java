// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.view.WeCameraView (the view the camera preview shows in).
package com.webank.mbank.wecamera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WeCameraView extends FrameLayout {
    public WeCameraView(Context context) {
        super(context);
    }

    public WeCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

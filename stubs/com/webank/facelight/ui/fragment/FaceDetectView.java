// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.fragment.FaceDetectView (what the action-mode face detector asks of
// its screen).
package com.webank.facelight.ui.fragment;

import android.graphics.Rect;
import android.graphics.RectF;

public interface FaceDetectView {
    RectF getHeadBorderRect();

    RectF mapToPreviewRect(Rect rect);

    void setHeadBorderRect(RectF rect);

    void setBorderColor(int color);

    void setCommandText(int resId);

    void setCommandTextColor(int color);

    void setPercentText(String text);

    void onEmptyMessage(String message);
}

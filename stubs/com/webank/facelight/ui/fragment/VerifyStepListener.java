// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.fragment.VerifyStepListener (what the read-number face detector
// asks of its screen).
package com.webank.facelight.ui.fragment;

import android.graphics.Rect;
import android.graphics.RectF;

public interface VerifyStepListener {
    RectF getHeadBorderRect();

    RectF mapFaceRect(Rect origin);

    void setFaceRect(RectF rect);

    void setBorderColor(int color);

    void setTipText(int resId);

    void setTipTextColor(int color);

    void onStatusText(String text);

    void onLogText(String text);
}

// Stand-in for SenseTime STMobile com.sensetime.stmobileapi.STMobile106 (one detected face: its box, pose and
// 106 landmark points as x,y pairs).
package com.sensetime.stmobileapi;

import android.graphics.PointF;
import android.graphics.Rect;

public class STMobile106 {
    public Rect rect = new Rect();
    public float score;
    public float yaw;
    public float pitch;
    public float roll;
    public float eye_dist;
    public int ID;
    public boolean isProjected;
    private final float[] points = new float[106 * 2];

    public float[] getPointsArrayInternal() {
        return points;
    }

    public PointF[] getPointsArray() {
        PointF[] result = new PointF[106];
        for (int i = 0; i < 106; i++) {
            result[i] = new PointF(points[2 * i], points[2 * i + 1]);
        }
        return result;
    }
}

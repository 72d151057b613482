package cn.peldarel.adk.camera.data;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import java.io.Serializable;

public class DetectFaceData implements Serializable{
    public int mSex;

    /**
     * The index of the left eye center in the facial landmark data array
     */
    public static final int MG_LEFT_EYE_CENTER = 13;

    /**
     * The index of the right eye center in the facial landmark data array
     */
    public static final int MG_RIGHT_EYE_CENTER = 32;

    /**
     * The index of the left end of the mouth  in the facial landmark data array
     */
    public static final int MG_MOUTH_LEFT_CORNER = 20;

    /**
     * The index of the right end of the mouth in the facial landmark data array
     */
    public static final int MG_MOUTH_RIGHT_CORNER = 23;

    public Point[] mFacePoint;

    /**
     * Returns the angle in degrees of the line from the mouth centre to the eye centre, plus 90,
     * so an upright face (eyes straight above the mouth in screen coordinates) gives 0. Example:
     * eyes (100,50), mouth (100,150): atan2(-100,0) = -90°, +90 = 0. mFacePoint must hold at least
     * 33 points.
     */
    public float getDegree() {
        Point leftEye = mFacePoint[MG_LEFT_EYE_CENTER];
        Point rightEye = mFacePoint[MG_RIGHT_EYE_CENTER];
        Point eyeCenter = new Point((leftEye.x + rightEye.x) / 2, (leftEye.y + rightEye.y) / 2);

        Point leftMouth = mFacePoint[MG_MOUTH_LEFT_CORNER];
        Point rightMouth = mFacePoint[MG_MOUTH_RIGHT_CORNER];
        Point mouthCenter = new Point((leftMouth.x + rightMouth.x) / 2, (leftMouth.y + rightMouth.y) / 2);
        float degree = (float) Math.toDegrees(Math.atan2(eyeCenter.y - mouthCenter.y, eyeCenter.x - mouthCenter
                .x)) + 90;
        return degree;
    }

    public Rect getFaceRect(Matrix matrix) {
        return null;
    }

}

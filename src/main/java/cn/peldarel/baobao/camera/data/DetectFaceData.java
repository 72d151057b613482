/*
 * Holds a detected face's sex value and landmark points, indexed by the MG_ constants, and derives
 * head tilt from them.
 */
package cn.peldarel.baobao.camera.data;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import java.io.Serializable;

public class DetectFaceData implements Serializable{

	public int mSex;
	// 人脸关键点下标
	public static final int MG_LEFT_EYE_CENTER=13;
	public static final int MG_RIGHT_EYE_CENTER=32;
	public static final int MG_MOUTH_LEFT_CORNER=20;
	public static final int MG_MOUTH_RIGHT_CORNER=23;
	public Point mFacePoint[]=null;
	
	public float getDegree(){
		
		// mFacePoint must be non-null with at least 33 points, since index 32 is read.
		Point e1=mFacePoint[MG_LEFT_EYE_CENTER];
		Point e2=mFacePoint[MG_RIGHT_EYE_CENTER];
		
		Point center1=new Point((e1.x+e2.x)/2,(e1.y+e2.y)/2);
		
		e1=mFacePoint[MG_MOUTH_LEFT_CORNER];
		e2=mFacePoint[MG_MOUTH_RIGHT_CORNER];
		Point center2=new Point((e1.x+e2.x)/2,(e1.y+e2.y)/2);
		// Midpoints use integer division. For example, eyes centred at (100,50) over a mouth at
		// (100,150) give atan2(-100,0) = -90, so an upright face returns 0.
		float angle=(float)Math.toDegrees(Math.atan2(center1.y-center2.y, center1.x-center2.x));
		return angle+90;
	}
	
	public Rect getFaceRect(Matrix matrix){
		return null;
	}
}

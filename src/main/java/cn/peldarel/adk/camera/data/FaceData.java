/*
 * Holds one face's metadata and image, turns its "left,top,width" text into a square match
 * rectangle, copies itself, and orders faces by faceId.
 */
package cn.peldarel.adk.camera.data;

import android.graphics.Bitmap;
import android.graphics.RectF;

import cn.peldarel.adp.lib.safe.JavaTypesHelper;

import java.io.Serializable;

public class FaceData implements Serializable,Cloneable,Comparable<FaceData> {

    public String faceRect;
    public int faceId;
    public int sex;
    public String face;
    public String smallFace;
    public boolean hasDownload;
    public int needPrefetch;
    public transient RectF mMatchRect = null;

    public transient Bitmap mBitmap;
    public int mBitmapW;
    public int mBitmapH;

     public void generateRect(){
        if(faceRect!=null) {
            // For example "100,50,200" gives RectF(100, 50, 300, 250). Parts that fail to convert
            // fall back to 260, 260 and 300, and any parts after the third are ignored.
            String[] rs = faceRect.split(",");
            if (rs.length>=3) {
                int left = JavaTypesHelper.toInt(rs[0],260);
                int top = JavaTypesHelper.toInt(rs[1],260);
                int width = JavaTypesHelper.toInt(rs[2],300);
                mMatchRect = new RectF(left,top,left+width,top+width);
            }else{
                // With fewer than three parts the result is a fixed 280-wide square from 300 to
                // 580; a null faceRect leaves mMatchRect unchanged.
                mMatchRect = new RectF(300,300,580,580);
            }
        }
    }

    @Override
    public FaceData clone() {
        // Leaves faceRect, needPrefetch and mBitmap unset, and the copy shares this object's
        // mMatchRect instance.
        FaceData data = new FaceData();
        data.sex = this.sex;
        data.face = this.face;
        data.faceId = this.faceId;
        data.mMatchRect = this.mMatchRect;
        data.mBitmapW = this.mBitmapW;
        data.mBitmapH = this.mBitmapH;
        data.smallFace = this.smallFace;
        data.hasDownload = this.hasDownload;
        return data;
    }

    @Override
    public int compareTo(FaceData another) {
        return faceId - another.faceId;
    }
}

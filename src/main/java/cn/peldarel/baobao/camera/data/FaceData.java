/*
 * Describes a face entry with its id, sex, image locations and a match rectangle parsed from a
 * comma string. checkDownLoad swaps face to a local file URI when the cached PNG exists. clone
 * copies most fields, and compareTo orders entries by ascending faceId.
 */
package cn.peldarel.baobao.camera.data;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import cn.peldarel.adp.lib.safe.JavaTypesHelper;
import cn.peldarel.adp.lib.util.BdFileHelper;

import java.io.File;
import java.io.Serializable;

public class FaceData implements Serializable,Cloneable,Comparable<FaceData> {
    public int faceId;
    public int sex;
    public String face; // 全称
    public int needPrefetch;
    public String faceRect;

    public boolean hasDownload;

    public String smallFace; // 缩略图

    /**
     * Transient, so the bitmap and match rectangle are skipped by serialization and come back
     * null.
     */
    public transient Bitmap mBitmap;
    public int mBitmapW;
    public int mBitmapH;

    public transient RectF mMatchRect = null;

    /**
     * Parses "x,y,size" into a square, so "10,20,100" gives (10,20,110,120). Fewer than three
     * parts gives the fixed 300–580 square, and null leaves mMatchRect unchanged.
     */
    public void generateRect() {
        if (faceRect == null) {
            return;
        }
        String[] strs = faceRect.split(",");
        if (strs.length < 3) {
            mMatchRect = new RectF(300, 300, 580, 580);
            return;
        }
        // 260, 260 and 300 are the fallback values passed to toInt for each part.
        int x = JavaTypesHelper.toInt(strs[0], 260);
        int y = JavaTypesHelper.toInt(strs[1], 260);
        int z = JavaTypesHelper.toInt(strs[2], 300);
        mMatchRect = new RectF(x, y, x + z, y + z);
    }

    public void checkDownLoad() {
        try {
            // Looks for faceId.png under /.fakehead/; exceptions are printed and leave the fields
            // unchanged.
            File file = BdFileHelper.getFile("/.fakehead/" + faceId + ".png");
            if (file != null && file.exists()) {
                face = Uri.fromFile(file).toString();
                hasDownload = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public FaceData clone() {
        // needPrefetch, faceRect and mBitmap are not copied, and the copy shares the same RectF
        // object.
        FaceData temp = new FaceData();
        temp.sex = sex;
        temp.face = face;
        temp.faceId = faceId;
        temp.mMatchRect = mMatchRect;
        temp.mBitmapW = mBitmapW;
        temp.mBitmapH = mBitmapH;
        temp.smallFace = smallFace;
        temp.hasDownload = hasDownload;
        return temp;
    }

    @Override
    public int compareTo(FaceData another) {
        return this.faceId - another.faceId;
    }
}

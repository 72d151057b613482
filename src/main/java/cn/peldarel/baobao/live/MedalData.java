/*
 * Holds one process-wide map from string keys to medal bitmaps, shared through a public static
 * field.
 */
package cn.peldarel.baobao.live;

import android.graphics.Bitmap;

import java.util.HashMap;

public class MedalData {

    public static HashMap<String,Bitmap> medalBitmaps = new HashMap<String,Bitmap>();

}

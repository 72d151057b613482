/*
 * Chooses the folder for saved pictures and writes a decoded camera frame to disk with an EXIF
 * orientation tag. getPicturePath uses the DCIM camera folder that MediaHelper found when it
 * loaded; otherwise it creates dirName and returns it. saveBitmapWithExif decodes and saves the
 * bytes through BBBitmapHelper, then reopens the saved file to set its orientation.
 */
package cn.peldarel.adk.camera.util;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adp.lib.util.StringHelper;

import java.io.File;
import java.io.IOException;

public class BBPicturHelper {

	/**
	 * Relative folder name passed to BdFileHelper.makeDirs; ensureBaseDir returns it unchanged,
	 * trailing slash included.
	 */
	public static String dirName="baobao/";

	public static String getPicturePath() {
		String dir = MediaHelper.cameraDir;
		if (StringHelper.isNotEmpty(dir)) {
			return dir;
		}
		return ensureBaseDir();
	}

	public static String ensureBaseDir() {
		BdFileHelper.makeDirs(dirName);
		return dirName;
	}

	public static File saveBitmapWithExif(String mImageName, byte[] mImageClip,
			int mQuality,float percent,int rotation) {
		// mQuality is the camera facing: 0 (back) selects the rotating decoder; any other value
		// (front) selects the mirroring one. Both apply the same scale percent and rotation.
		Bitmap mSrcBitmap = mQuality == 0 ? BBBitmapHelper.decodeRotated(
				mImageClip, percent,rotation):BBBitmapHelper.decodeFlipped(
						mImageClip, percent,rotation);
		File savePath = BBBitmapHelper.saveBitmap(mImageName, mSrcBitmap);
		try {
			ExifInterface exif = new ExifInterface(
					savePath.getAbsolutePath());
			// Only 90 and 270 set a tag; for 0, 180 or any other value the attributes are saved
			// without an orientation change.
			switch (rotation) {
				case 90:
					exif.setAttribute(ExifInterface.TAG_ORIENTATION,
							String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
					break;
				case 270:
					exif.setAttribute(ExifInterface.TAG_ORIENTATION,
							String.valueOf(ExifInterface.ORIENTATION_ROTATE_270));
					break;
				default:
					break;
			}
			exif.saveAttributes();
		} catch (IOException e) {
			// An EXIF failure is only logged, and the already saved file is still returned.
			e.printStackTrace();
		}
		return savePath;
	}

}

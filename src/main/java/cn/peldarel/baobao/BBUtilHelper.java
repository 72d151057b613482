package cn.peldarel.baobao;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.devlib.utils.ImageUtil;

/**
 * Picture helpers of the posting pages: picking a picture (camera or album) and loading a picked
 * picture at upload size, turned upright.
 */
public class BBUtilHelper {

    /** Longest side a loaded picture keeps at most. */
    private static final int MAX_SIDE = 600;

    /**
     * Asks in context whether to take a photo or to choose one from the album. The photo is
     * written to the file named fileName (BdFileHelper.getFile), the album's choice comes back as
     * the result's data; both answer activity with requestCode.
     */
    public static void showPicSel(final Activity activity, Context context, final int requestCode, final String fileName) {
        CharSequence[] items = new CharSequence[]{"拍照", "从相册选择"};
        DialogHelper.showItemsDialog(context, null, items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    File file = BdFileHelper.getFile(fileName);
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    Uri out = FileProvider.getUriForFile(activity,
                            activity.getApplicationContext().getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    try {
                        activity.startActivityForResult(intent, requestCode);
                    } catch (ActivityNotFoundException e) {
                        // no camera app: nothing comes back
                    }
                } else {
                    BdUtilHelper.startImagePicker(activity, requestCode);
                }
            }
        });
    }

    /**
     * The picture at uri scaled down to at most MAX_SIDE on its longer side and turned as its
     * EXIF orientation says, or null when it can't be read.
     */
    public static Bitmap getFixedBitmap(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(uri, bounds);
            int side = Math.max(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while ((side + options.inSampleSize - 1) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bm = decode(uri, options);
            if (bm == null) {
                return null;
            }
            int degree = ImageUtil.readPictureDegree(uri);
            return degree != 0 ? ImageUtil.rotateBitmap(degree, bm) : bm;
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap decode(Uri uri, BitmapFactory.Options options) throws Exception {
        InputStream in = uri.getScheme() == null || "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath())
                : TbadkApplication.getInst().getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }
}

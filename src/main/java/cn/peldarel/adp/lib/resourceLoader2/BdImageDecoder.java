/*
 * Decodes images for Universal Image Loader, first skipping a marked header at the start of the
 * stream when one is present. decode opens the stream through openImageStream and reads the size
 * and EXIF data. It then rewinds the stream and decodes with options sized to the request. Last,
 * it scales and rotates the result. The stream that is open at the end is closed in the finally
 * block.
 */
package cn.peldarel.adp.lib.resourceLoader2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;
import com.nostra13.universalimageloader.utils.IoUtils;
import com.nostra13.universalimageloader.utils.L;

import java.io.IOException;
import java.io.InputStream;

public class BdImageDecoder extends BaseImageDecoder {

	public BdImageDecoder(boolean loggingEnabled) {
		super(loggingEnabled);
	}

    /**
     * Falls back to a fresh stream when decrypt returns null, because decrypt closes any stream it
     * rejects.
     */
    private InputStream openImageStream(ImageDecodingInfo imageDecodingInfo) throws IOException {
        InputStream imageStream = BdImageEncryptor.decrypt(getImageStream(imageDecodingInfo));
        if(imageStream == null) {
            imageStream = getImageStream(imageDecodingInfo);
        }
        return imageStream;
    }

    @Override
    public Bitmap decode(ImageDecodingInfo imageDecodingInfo) throws IOException {
        InputStream imageStream = null;
        ImageFileInfo imageInfo = null;
        Bitmap decodedBitmap = null;
        try {
            imageStream = openImageStream(imageDecodingInfo);
            imageInfo = defineImageSizeAndRotation(imageStream, imageDecodingInfo);
            // Above 4,000,000 pixels, for example 3000 by 2000 = 6,000,000, the stream is closed
            // and reopened, and the size is read again from the start.
            if(imageInfo.imageSize.getHeight()*imageInfo.imageSize.getWidth() >2000*2000) {
                IoUtils.closeSilently(imageStream);
                imageStream = openImageStream(imageDecodingInfo);
                imageInfo = defineImageSizeAndRotation(imageStream, imageDecodingInfo);
            }

            // Rewinds the stream that the size probe consumed, so decoding starts again from the
            // image data.
            imageStream = resetStream(imageStream, imageDecodingInfo);
            BitmapFactory.Options decodingOptions = prepareDecodingOptions(imageInfo.imageSize, imageDecodingInfo);
            try {
                decodedBitmap = BitmapFactory.decodeStream(imageStream, null, decodingOptions);
            }catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            L.e(e);
        }finally {
            IoUtils.closeSilently(imageStream);
        }


        // imageInfo is read only when a bitmap exists, so a failure that happens before imageInfo
        // is set still ends here with null.
        if (decodedBitmap == null) {
            L.e("Image can't be decoded [%s]", imageDecodingInfo.getImageKey());
        } else {
            decodedBitmap = considerExactScaleAndOrientatiton(decodedBitmap, imageDecodingInfo, imageInfo.exif.rotation, imageInfo.exif.flipHorizontal);
        }
        return decodedBitmap;
    }
}

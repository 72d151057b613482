package cn.peldarel.adk.core.imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;

/**
 * Image settings of the app kit: the size suffixes for each kind of picture (larger on Wi-Fi,
 * smaller on mobile), the display options (cached in memory and on disk; blurred for
 * backgrounds behind portraits) and the target sizes for decoding.
 */
public final class ImageConfig {
    private ImageConfig() {
    }

    private static final Resources res = TbadkApplication.getInstance().getResources();
    private static final int screenWidth = res.getDisplayMetrics().widthPixels;

    // ---- size suffixes ----

    public static final SuffixData mWisperSuffixData = new SuffixData(
            res.getString(R.string.suffix_whisper_mid), res.getString(R.string.suffix_whisper_small));
    public static final SuffixData mBigSuffixData = new SuffixData(
            res.getString(R.string.suffix_whisper_big), res.getString(R.string.suffix_whisper_mid));
    public static final SuffixData mGroupBgSuffixData = mBigSuffixData;
    public static final SuffixData mImBigSuffixData = new SuffixData(
            res.getString(R.string.suffix_im_big), res.getString(R.string.suffix_im_small));
    public static final SuffixData mImSmallSuffixData = new SuffixData(
            res.getString(R.string.suffix_im_small), res.getString(R.string.suffix_im_small));
    public static final SuffixData mRemindSuffixData = new SuffixData(
            res.getString(R.string.suffix_portrait_small), res.getString(R.string.suffix_portrait_small));
    public static final SuffixData CHAT_SUFFIX = new SuffixData(
            res.getString(R.string.suffix_portrait_mid), res.getString(R.string.suffix_portrait_small));

    // ---- display options ----

    public static final DisplayImageOptions mDefaultOpnion = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .considerExifParams(true)
            .build();
    public static final DisplayImageOptions defaultOptions = mDefaultOpnion;
    public static final DisplayImageOptions DEFAULT_OPTIONS = mDefaultOpnion;
    public static final DisplayImageOptions displayOptions = mDefaultOpnion;
    public static final DisplayImageOptions chatPicOptions = mDefaultOpnion;
    public static final DisplayImageOptions backgroundOptions = mDefaultOpnion;
    public static final DisplayImageOptions portrait = mDefaultOpnion;

    /** Kept in memory only, never written to the disk cache. */
    public static final DisplayImageOptions mNoDiscOpnion = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(false)
            .build();

    public static final DisplayImageOptions mBlurOpnion = blurOptions(false);
    public static final DisplayImageOptions mDarkBlurPortraitOpnion = blurOptions(true);
    public static final DisplayImageOptions mBlurDefalutPortraitOpnion = mBlurOpnion;
    public static final DisplayImageOptions mBlurSuccPortraitOpnion = mBlurOpnion;

    // ---- decode sizes ----

    /** A card of the two-column whisper flow. */
    public static final ImageSize mWhisperCardSize = new ImageSize(screenWidth / 2, screenWidth / 2);
    /** A picture shown across the screen. */
    public static final ImageSize bigImageSize = new ImageSize(screenWidth, screenWidth);
    public static final ImageSize BIG_IMAGE_SIZE = bigImageSize;
    /** A cell of a three-column grid. */
    public static final ImageSize defaultImageSize = new ImageSize(screenWidth / 3, screenWidth / 3);
    /** The largest side of a picture sent to the server. */
    public static final ImageSize UPLOAD_IMAGE_SIZE = new ImageSize(1280, 1280);

    private static DisplayImageOptions blurOptions(final boolean dark) {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .postProcessor(new BitmapProcessor() {
                    @Override
                    public Bitmap process(Bitmap bitmap) {
                        return blur(bitmap, dark);
                    }
                })
                .build();
    }

    /**
     * Blurs by shrinking the picture to an eighth and scaling it back up with filtering;
     * dark also lays a half-transparent black over it.
     */
    static Bitmap blur(Bitmap source, boolean dark) {
        if (source == null) {
            return null;
        }
        int w = Math.max(1, source.getWidth() / 8);
        int h = Math.max(1, source.getHeight() / 8);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        Bitmap result = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        if (small != result) {
            small.recycle();
        }
        if (dark) {
            if (!result.isMutable()) {
                Bitmap copy = result.copy(Bitmap.Config.ARGB_8888, true);
                result.recycle();
                result = copy;
            }
            new Canvas(result).drawColor(Color.argb(0x80, 0, 0, 0));
        }
        return result;
    }
}

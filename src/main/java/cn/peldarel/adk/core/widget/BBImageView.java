/*
 * An image view that turns its image ID into a URL and shows the matching bitmap. getUrl adds a
 * suffix for the current network to the ID. getImage looks the URL up in PicMemoryMananger's
 * memory cache. forceInvalidate shows a cache hit directly, or otherwise asks ImageLoader to fetch
 * the URL and report to ImageViewLoadListener. setSuffix and setNet only affect a load if they are
 * called before forceInvalidate, since both feed getUrl. setGrag switches a zero-saturation color
 * filter on and off.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import cn.peldarel.adk.base.mananger.PicMemoryMananger;
import cn.peldarel.adk.core.image.ImageDisplayOptions;
import cn.peldarel.adk.core.image.ImageSuffix;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adp.lib.util.BdNetUtil;
import cn.peldarel.adp.widget.imageview.BaseImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public class BBImageView extends BaseImageView {

    /**
     * When null, getUrl adds no suffix.
     */
    private ImageSuffix suffixData = null;

    /**
     * Defaults to WIFI, so the wifi suffix is used until setNet changes it.
     */
    private BdNetUtil.NetTpyeEnmu netType = BdNetUtil.NetTpyeEnmu.WIFI;

    private ColorMatrix colorMatrix = null;

    private boolean autoAnim = false;

    private ImageLoadingListener loadingListener = new ImageViewLoadListener(this);

    public BBImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BBImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BBImageView(Context context) {
        super(context);
    }

    /**
     * true draws the image in grayscale through a zero-saturation matrix; false removes any color
     * filter.
     */
    public void setGrag(boolean flag) {
        if (flag) {
            colorMatrix =
                    new ColorMatrix();
            colorMatrix.setSaturation(0);
            setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            postInvalidate();
        } else {
            setColorFilter(null);
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    public void setSuffix(ImageSuffix data) {
        suffixData = data;
    }

    public void setNet(BdNetUtil.NetTpyeEnmu netType) {
        this.netType = netType;
    }

    /**
     * Returns null when there is no URL or when no bitmap is cached under the generated key.
     */
    @Override
    protected Bitmap getImage() {
        Bitmap bitmap = null;

        String url = getUrl();
        String memCacheKey = null;
        if (url != null) {
            // Uses the same URL and defaultImageSize that forceInvalidate passes to the loader, so a
            // bitmap it cached is found here.
            memCacheKey = MemoryCacheUtils.generateKey(url,
                    ImageDisplayOptions.defaultImageSize);
            bitmap = PicMemoryMananger.getInstance().getMemoryCache().get(memCacheKey);
        }
        return bitmap;
    }

    public String getUrl() {
        String url = getImageID();

        if (url == null) {
            url = null;
        } else if (suffixData != null && url.startsWith("http")) {
            if (netType == BdNetUtil.NetTpyeEnmu.WIFI) {
                if (suffixData.wifiSuffix != null)
                    url += suffixData.wifiSuffix;
            } else {
                if (suffixData.mobileSuffix != null)
                    url += suffixData.mobileSuffix;
            }
        }
        return url;
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
    }

    public void forceInvalidate() {
        Bitmap bitmap = getImage();

        if (bitmap != null) {
            // A cache hit is shown at once without calling the loader.
            setImageBitmap(bitmap);
        } else {
            String url = getUrl();
            
            // A null or empty URL starts no load, so the view keeps whatever image it already
            // shows.
            if (StringHelper.isNotEmpty(url)) {
                ImageLoader.getInstance().loadImage(url,
                        ImageDisplayOptions.defaultImageSize,
                        ImageDisplayOptions.defaultOptions,
                        loadingListener);
            }
        }

    }

    public void setAutoAnim(boolean needAutoAnim) {
        autoAnim = needAutoAnim;
    }

}

/*
 * Preloads images for a ListView's visible rows and for a budget of rows below them, through the
 * shared image loader. Items that implement ImageProvider supply URLs, options and a suffix that
 * depends on the network type. Each pass creates one BBLoadImageListener, which refreshes every
 * BBImageView in the list on each completed load and updates a static failure counter.
 */
package cn.peldarel.adk.core.imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.PicMemoryMananger;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.lib.util.BdNetUtil;
import cn.peldarel.adp.lib.util.BdNetUtil.NetTpyeEnmu;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;

public class LoadImageHelper {

    /**
     * On WiFi the budget is the on-screen image count times this, e.g. 5 on-screen images give 30.
     */
    private static final float PRE_LOAD_FACTOR_WIFI = 6.0f;
    
    /**
     * Used on any other network; the product is truncated, so 1 image gives 0 and 3 give 1.
     */
    private static final float PRE_LOAD_FACTOR_3G = 0.6f;
    
    private static ImageLoader mLoader = ImageLoader.getInstance();

    /**
     * Created when the class is loaded, so delayed passes run on the Looper of the thread that
     * first touched this class.
     */
    private static Handler mHandler = new Handler();

    /**
     * Raised on NETWORK_DENIED failures while online and on bitmaps that are missing or under 2x2,
     * and reset to 0 by any good load; all listeners share it.
     */
    public static int mImageFailNum = 0; // add statistic

    public static void loadListViewImage(final ListView mListView) {
        // The pass runs 200 ms later and reads the list positions and adapter state as they are
        // then.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                loadListViewImageProcess(mListView, ImageConfig.mDefaultOpnion);
            }
        }, 200);
    }

    public static void loadListViewImage(final ListView mListView, final DisplayImageOptions op) {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                loadListViewImageProcess(mListView, op);
            }
        }, 200);
    }

    public static void loadAllImageView(View view) {
    }

    public static void loadImage(BBImageView imageView) {
        String url = imageView.getUrl();
        if (StringHelper.checkString(url)) {
            mLoader.displayImage(url, imageView, ImageConfig.mDefaultOpnion);
        }
    }

    /**
     * Rows are scanned from the first visible one; rows up to the last visible one add to
     * inScreen, later rows add to preLoad, and preLoad is checked at the start of each row. E.g.
     * on WiFi, 2 on-screen images give a budget of 12, so loading stops at the first later row
     * that starts with 13 or more; with nothing on screen, only one later row that has images
     * loads.
     */
    public static void loadListViewImageProcess(ListView mListView, DisplayImageOptions op) {
        if (mListView == null || mListView.getAdapter() == null) {
            return;
        }
        int iStart = mListView.getFirstVisiblePosition();
        int iEnd = mListView.getLastVisiblePosition();
        int preLoadNum = 0;
        int inScreen = 0;
        int preLoad = 0;
        // Read once per pass and used both to pick suffixes and, through the listener, to set
        // every BBImageView.
        NetTpyeEnmu net = BdNetUtil.getNetType();
        ImageLoadingListener mLoadingListener = new BBLoadImageListener(mListView, net);
        for (int i = iStart; i < mListView.getAdapter().getCount(); i++) {
            // The budget is set once, on entering the first row after the last visible row, from
            // the images counted on screen.
            if (i == iEnd + 1) {
                if (net == NetTpyeEnmu.WIFI) {
                    preLoadNum = (int) (inScreen * PRE_LOAD_FACTOR_WIFI);
                } else {
                    preLoadNum = (int) (inScreen * PRE_LOAD_FACTOR_3G);
                }
            }
            // preLoadNum is set before the check below, so rows after iEnd stop the loop once
            // preLoad exceeds the budget.
            if (preLoad > preLoadNum) {
                BdLog.d("LoadListView:" + ("in screen:" + inScreen) + ("preLoad:" + preLoad));
                break;
            }

            Object item = mListView.getAdapter().getItem(i);
            // Null items and items that are not ImageProvider are skipped and add to neither
            // count.
            if (item == null || !(item instanceof ImageProvider)) {
                continue;
            }

            final SuffixData suffixData = ((ImageProvider) item).getSuffixData();
            LinkedList<String> mUrl = ((ImageProvider) item).getImageUrls();
            DisplayImageOptions mCustomOp = ((ImageProvider) item).getDispOptiont();
            if (mCustomOp == null) {
                mCustomOp = op;
            }
            // Null when the item gives no SuffixData, which leaves its URLs unchanged.
            String suffix = getSuffix(suffixData, net);

            if (mUrl == null || mUrl.size() == 0) {
                continue;
            }

            for (String url : mUrl) {

                if (url == null || url.length() == 0) {
                    continue;
                }
                String temp = url;
                // Only URLs beginning with "http" get the suffix appended.
                if (suffix != null && temp.startsWith("http")) {
                    temp = url + suffix;
                }

                if (i <= iEnd) {
                    ++inScreen;
                } else {
                    ++preLoad;
                }
                // Loads into the caches at ImageConfig.mWhisperCardSize, not into a view; the
                // listener redraws views when loads finish.
                mLoader.loadImage(temp, ImageConfig.mWhisperCardSize, mCustomOp, mLoadingListener);
            }
        }
    }

    public static SuffixData getSuffixData(int flag) {
        SuffixData result = null;
        // Flags not listed give null, so getSuffix returns null and no suffix is added.
        switch (flag) {
            case 6: {
                result = ImageConfig.mImBigSuffixData;
                break;
            }
            case 4: {
                result = ImageConfig.mImSmallSuffixData;
                break;
            }
            case 1: {
                result = ImageConfig.mBigSuffixData;
                break;
            }
            case 0: {
                result = ImageConfig.mWisperSuffixData;
                break;
            }
            case 3: {
                result = ImageConfig.mRemindSuffixData;
                break;
            }
            default: {
                break;
            }
        }
        return result;
    }

    public static String getSuffix(SuffixData suffixData, NetTpyeEnmu net) {
        if (suffixData == null) {
            return null;
        }

        // Every network type other than WiFi, including unavailable, gets the 3G suffix.
        return net == NetTpyeEnmu.WIFI ? suffixData.SUFFIX_WIFI : suffixData.SUFFIX_3G;
    }

    public static class BBLoadImageListener implements ImageLoadingListener {

        public View mRootView = null;

        private NetTpyeEnmu mNet = null;

        public BBLoadImageListener(View rootview, NetTpyeEnmu net) {
            mRootView = rootview;
            mNet = net;
        }

        @Override
        public void onLoadingStarted(String imageUri, View view) {
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            if (failReason.getType() == FailReason.FailType.OUT_OF_MEMORY) {
                PicMemoryMananger.getInstance().clearCache();
            }

            // Failures while the network is unavailable are neither reported nor counted.
            if (BdNetUtil.getNetType() != NetTpyeEnmu.UNAVAIL) {
                MobclickAgent.onEvent(TbadkApplication.getInst(), "image_load_fail", String.valueOf(failReason.getType()));
                if (failReason.getType() == FailReason.FailType.NETWORK_DENIED) {
                    mImageFailNum++;
                }
            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // Each completion walks the whole list tree, giving every BBImageView the pass's
            // network type and forcing a redraw, not just the view whose image arrived.
            ViewHelper.dfsViewGroup(mRootView, mPrecess);
            // Both sides must be under 2 pixels: a 1x1 bitmap counts as a failure, a 1x5 one does
            // not.
            if (loadedImage == null || (loadedImage.getHeight() < 2 && loadedImage.getWidth() < 2)) {
                ++mImageFailNum;
                MobclickAgent.onEvent(TbadkApplication.getInst(), "image_load_fail", "size_too_small");
            } else {
                mImageFailNum = 0;
            }
        }

        private ViewHelper.IViewProcess mPrecess = new ViewHelper.IViewProcess() {

            @Override
            public void process(View view) {
                if (view instanceof BBImageView) {
                    ((BBImageView) view).setNet(mNet);
                    ((BBImageView) view).forceInvalidate();
                }
            }
        };

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
        }
    }
}

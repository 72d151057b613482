/*
 * Shows a punch expression chat message: a square GIF area plus a friend portrait and a title
 * drawn with an icon. setData shows a bundled drawable when ExpressHelper maps the content to one.
 * Otherwise it starts a LoadExpressTask that opens a local GIF in the background. It also parses
 * the content JSON into mPunchContent. Because the view can be rebound to other data, the task and
 * the icon listener both check the current mData before touching the views.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.data.PunchContentData;
import cn.peldarel.baobao.data.BaseMsgData;
import cn.peldarel.baobao.expression.ExpressionDownLoadManager;
import cn.peldarel.baobao.post.data.ExpressHelper;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CommonPunchExpressionMessageItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {

    public CommonPunchExpressionMessageItemView(Context context) {
        super(context, R.layout.punch_expression_item);
        mHead = mRootView.findViewById(R.id.head);
        mText = mRootView.findViewById(R.id.punch);
        // Both sides take the same ExpressHelper width, so the GIF area is square.
        ViewGroup.LayoutParams param2 = mContentImg2.getLayoutParams();
        param2.height = ExpressHelper.getExpressWidth();
        param2.width = ExpressHelper.getExpressWidth();

        mContentImg2.setLayoutParams(param2);
        mHead.setSuffix(ImageConfig.mRemindSuffixData);
    }

    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * this view is already found when the constructor reads its layout params.
     */
    protected GifImageView mContentImg2 = (GifImageView) mRootView
            .findViewById(R.id.gif_view2);
    private LoadExpressTask mTask = null;

    @Override
    public void setData(T data) {
        super.setData(data);
        // Clears the previous item's image first, so a rebound view does not keep showing it while
        // the new one loads.
        mContentImg2.setImageResource(0);
        mContentImg2.setImageBitmap(null);
        int id = ExpressHelper.getResource(data.content);
        if (id > 0) {
            ImageLoader.getInstance().displayImage("drawable://" + id,
                    mContentImg2, ImageConfig.mDefaultOpnion);
        } else {
            // Only one load is kept per view, and the previous load is cancelled before a new one
            // starts.
            if (mTask != null) {
                mTask.cancel();
            }
            mTask = new LoadExpressTask(mData);
            mTask.execute();
        }

        try {
            // The parsed content is stored on the data object, so each message's JSON is parsed
            // once rather than on every bind.
            if (data.mPunchContent == null) {
                data.mPunchContent = new Gson().fromJson(data.content, PunchContentData.class);
            }
            mHead.setImageID(data.mPunchContent.friendPortrait);
            LoadImageHelper.loadImage(mHead);
            Bitmap bm = ViewHelper.getCacheImage(data.mPunchContent.iconUrl);
            ViewHelper.fillText(bm, data.mPunchContent.title, mText);
            // On a cache miss the text is first filled with a null bitmap and is filled again by
            // mListener once the 100x100 icon loads.
            if (bm == null) {
                ImageLoader.getInstance().loadImage(data.mPunchContent.iconUrl, new ImageSize(100, 100),
                        ImageConfig.mDefaultOpnion, mListener);
            }
        } catch (Exception e) {
        }
    }

    private class LoadExpressTask extends BdAsyncTask<String, String, GifDrawable> {
        private T mTaskData = null;
        /**
         * Set whenever a file exists, even if decoding it fails; onPostExecute then does not start
         * a download.
         */
        private boolean hasFile = false;

        public LoadExpressTask(T data) {
            mTaskData = data;
        }

        @Override
        protected GifDrawable doInBackground(String... params) {
            File file = ExpressHelper.getFilePath(mTaskData.expression,
                    mTaskData.content);
            // The file keyed by expression and content is tried first, and the file for exprUrl is
            // the fallback.
            if (file == null || !file.exists()) {
                file = ExpressHelper.getFile(mTaskData.exprUrl);
            }
            if (file != null && file.exists()) {
                hasFile = true;
                try {
                    GifDrawable drawable = new GifDrawable(file);
                    drawable.getCurrentFrame();
                    return drawable;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        public void cancel() {
            super.cancel(true);
            // Clears the view's reference, so the next setData does not cancel this task a second
            // time.
            mTask = null;
        }

        @Override
        protected void onPostExecute(GifDrawable drawable) {
            // The reference comparison drops a result when the view has since been bound to
            // different data.
            if (isCancelled() || mTaskData != mData) {
                return;
            }
            if (drawable != null || hasFile) {
                mContentImg2.setImageDrawable(drawable);
            } else {
                // No file was found, so nothing is shown and the download manager is asked to
                // fetch the icon from exprUrl.
                ExpressionDownLoadManager.sharedInstance().startDownLoadIcon(
                        mTaskData.exprUrl);
            }
        }
    }


    private ImageLoadingListener mListener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String s, View view) {

        }

        @Override
        public void onLoadingFailed(String s, View view, FailReason failReason) {

        }

        @Override
        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
            // The URL check ignores icons that finish loading after the view was rebound to
            // another message.
            if (mData.mPunchContent == null) return;
            if (s.equals(mData.mPunchContent.iconUrl)) {
                ViewHelper.fillText(bitmap, mData.mPunchContent.title, mText);
            }
        }

        @Override
        public void onLoadingCancelled(String s, View view) {

        }
    };

    /**
     * Both views are looked up from the inflated layout in the constructor.
     */
    private BBImageView mHead = null;
    private TextView mText = null;
}

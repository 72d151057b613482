/*
 * Shows an expression message in a square GIF view. If ExpressHelper.getDrawableId finds a
 * packaged image for the content, it is loaded from resources. Otherwise LoadExpressTask looks for
 * the original file, then a temporary file for exprUrl, and decodes it as a GIF or else as a
 * bitmap. If no file exists, the download manager is asked for exprUrl. gifView's tag records
 * which message the shown image belongs to, so rebinding the same expression skips reloading;
 * releaseImage recycles the GIF and clears that tag.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.peldarel.adk.core.widget.BaseRelativeLayout;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.expression.ExpressionDownLoadManager;
import cn.peldarel.adk.post.data.ExpressHelper;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.image.BBImageLoader;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GroupExpressionMessageItemView extends
        BaseGroupChatContentItemView {

    protected GifImageView gifView;
    private LoadExpressTask loadTask = null;

    public GroupExpressionMessageItemView(Context context,
                                          boolean isRight) {
        super(context, isRight);

        LayoutInflater.from(this.context).inflate(R.layout.group_expression_item, contentFrame);
        gifView = rootView.findViewById(R.id.gif_view2);
        contentView.setBackgroundResource(0);
        // The parent is cast to BaseRelativeLayout so a callback can be registered through
        // setOnDetechListener that calls releaseImage.
        BaseRelativeLayout layout = (BaseRelativeLayout) gifView.getParent();
        ViewGroup.LayoutParams p = gifView.getLayoutParams();
        p.height = ExpressHelper.getGap260Px();
        p.width = ExpressHelper.getGap260Px();
        gifView.setLayoutParams(p);

        layout.setOnDetechListener(new Runnable() {
            @Override
            public void run() {
                releaseImage();
            }
        });
    }

    /**
     * Clears the image and cancels any running task before starting one for the current data, so a
     * row has one load in flight; cancel sets loadTask to null, and the next line replaces it.
     */
    private void loadExpression() {
        releaseImage();
        if (loadTask != null) {
            loadTask.cancel();
        }
        loadTask = new LoadExpressTask(data);
        loadTask.execute();
        gifView.setImageDrawable(null);
    }


    @Override
    protected void bindData(GroupMsgData data) {
        super.bindData(data);
        arrowView.setImageResource(0);
        contentView.setBackgroundResource(0);
        int res = ExpressHelper.getDrawableId(data.content);
        // A positive id means a packaged drawable; the tag is cleared so that switching back to a
        // file-based expression reloads it.
        if (res > 0) {
            releaseImage();
            gifView.setTag(null);
            BBImageLoader.loadImage(gifView, "drawable://" + res
            );
        } else {
            // The tag holds the message whose image is shown. A reload happens when there is none,
            // or when its exprUrl or content differs from the new message; a field that is null on
            // the tagged message is not compared.
            BaseMsgData data2 = (BaseMsgData) gifView.getTag();
            if (data2 == null) {
                loadExpression();
            } else if (data2.exprUrl != null && !data2.exprUrl.equals(this.data.exprUrl)) {
                loadExpression();
            } else if (data2.content != null && !data2.content.equals(this.data.content)) {
                loadExpression();
            }
        }

    }

    /**
     * Loads one message's expression; msgData records the message the load was started for.
     */
    private class LoadExpressTask extends BdAsyncTask<String, String, Drawable> {

        private GroupMsgData msgData = null;
        /**
         * Set when a file existed, so a file that fails to decode does not trigger a download.
         */
        private boolean loadedFromFile = false;

        public LoadExpressTask(GroupMsgData data) {
            this.msgData = data;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            // Prefers the original file for this expression and content, and falls back to the
            // temporary file for exprUrl.
            File f = ExpressHelper.getOriginalFile(msgData.expression, msgData.content);
            if (f == null || !f.exists()) {
                f = ExpressHelper.getTempFile(msgData.exprUrl);
            }

            Drawable drawable = null;
            if (f != null && f.exists()) {
                loadedFromFile = true;
                try {
                    drawable = new GifDrawable(f);
                    ((GifDrawable) drawable).getCurrentFrame();
                } catch (IOException e) {
                    // Only the GifDrawable constructor throws IOException here, so drawable is
                    // still null and the file is tried as a plain bitmap; any exception from that
                    // leaves null.
                    if (drawable == null) {
                        try {
                            drawable = BitmapDrawable.createFromPath(f.getAbsolutePath());
                        } catch (Exception e1) {
                            drawable = null;
                        }
                    }
                    return drawable;
                }
            }
            return drawable;
        }

        @Override
        protected void onPostExecute(Drawable drawable) {
            // A result for a message that is no longer bound, or one that arrives after cancel, is
            // recycled and dropped, so it cannot replace the current image.
            if (msgData != data || isCancelled()) {
                if (drawable instanceof GifDrawable) {
                    GifDrawable drawable2 = (GifDrawable) drawable;
                    if (!drawable2.isRecycled()) {
                        drawable2.recycle();
                    }
                }
                return;
            }
            // Download only when no file existed; a file that failed to decode is shown as an
            // empty image while the tag records msgData, so rebinding the same message does not
            // retry.
            if (drawable == null && !loadedFromFile) {
                ExpressionDownLoadManager.getInstance().downloadExpression(msgData.exprUrl);
            } else {
                releaseImage();
                gifView.setImageDrawable(drawable);
                gifView.setTag(msgData);
            }
        }

        /**
         * Releases the shown image, cancels with interruption and clears the row's reference to
         * the task.
         */
        @Override
        public void cancel() {
            releaseImage();
            super.cancel(true);
            loadTask = null;
        }
    }

    /**
     * Recycles the drawable only if it is a GIF that is not yet recycled, and unsets the image in
     * every case; clearing the tag makes the next bind of a file-based expression reload.
     */
    public void releaseImage() {
        if (gifView.getDrawable() instanceof GifDrawable) {
            GifDrawable drawable = (GifDrawable) gifView.getDrawable();
            if (!drawable.isRecycled()) {
                drawable.recycle();
            }
        }
        gifView.setImageDrawable(null);
        gifView.setTag(null);
    }

}

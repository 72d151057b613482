/*
 * Inner bubble view for an expression. Built-in drawables load directly through BBImageLoader by
 * resource id; any other expression is read in the background from a local file, as a GIF first
 * and as a bitmap if that fails. setData compares the message stored in gifView's tag with the new
 * item to decide whether to reload. LoadExpressTask drops its result if the view now shows a
 * different item, and starts a download when no file was found. clearGif recycles the GIF being
 * shown and runs before each new load, when a task is cancelled and when the root view detaches.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import cn.peldarel.adk.core.widget.BaseRelativeLayout;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.expression.ExpressionDownLoadManager;
import cn.peldarel.adk.post.data.ExpressHelper;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.image.BBImageLoader;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CommonExpressionMessageItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {

    protected GifImageView gifView;
    /**
     * Holds the one load in progress; startLoadExpress cancels it before it creates a replacement.
     */
    private LoadExpressTask loadExpressTask = null;

    private class LoadExpressTask extends BdAsyncTask<String, String, Drawable> {

        private T msgData;

        private boolean fileFound;

        public LoadExpressTask(T msg) {
            this.msgData = msg;
            fileFound = false;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            File file = ExpressHelper.getOriginalFile(msgData.expression, msgData.content);

            // The original file named by expression and content is tried first, then a temp file
            // keyed by exprUrl.
            if (file == null || !file.exists()) {
                file = ExpressHelper.getTempFile(msgData.exprUrl);
            }

            if (file != null && file.exists()) {
                fileFound = true;
                try {
                    GifDrawable gifFromFile = new GifDrawable(file);
                    gifFromFile.getCurrentFrame();
                    return gifFromFile;
                } catch (IOException e) {
                    // When GIF decoding throws IOException, the same file is tried as a plain
                    // bitmap, and the task returns null if that fails too.
                    try {
                        return BitmapDrawable.createFromPath(file.getAbsolutePath());
                    } catch (Exception ex) {
                        return null;
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // itemData is compared by reference; a result for a reused view or a cancelled task is
            // recycled instead of shown.
            if (msgData != itemData || isCancelled()) {
                //view已经被复用了
                if (result != null && result instanceof GifDrawable) {
                    if (!((GifDrawable) result).isRecycled())
                        ((GifDrawable) result).recycle();
                }
                return;
            }
            // A download starts only when no file existed; a file that could not be decoded sets a
            // null drawable, and the next setData, seeing no drawable, reloads.
            if (result == null && !fileFound) {
                ExpressionDownLoadManager.getInstance().downloadExpression(msgData.exprUrl);
            } else {
                gifView.setImageDrawable(result);
                // The tag records which message is on screen; setData reads it to decide whether
                // to reload.
                gifView.setTag(msgData);
            }
        }

        @Override
        public void cancel() {
            clearGif();
            super.cancel(true);
            loadExpressTask = null;
        }
    }

    public CommonExpressionMessageItemView(Context context) {
        super(context, R.layout.group_expression_item);

        gifView = rootView.findViewById(R.id.gif_view2);

        ViewGroup.LayoutParams params = gifView.getLayoutParams();
        params.height = ExpressHelper.getGap260Px();
        params.width = ExpressHelper.getGap260Px();
        gifView.setLayoutParams(params);

        ((BaseRelativeLayout) rootView).setOnDetechListener(new Runnable() {
            @Override
            public void run() {
                clearGif();
            }
        });
    }

    private void startLoadExpress() {
        clearGif();
        if (loadExpressTask != null) {
            loadExpressTask.cancel();
        }
        // The unchecked cast takes itemData, which super.setData has already set to the new
        // message.
        loadExpressTask = new LoadExpressTask((T) itemData);
        loadExpressTask.execute();
    }

    @Override
    public void setData(T data) {
        super.setData(data);
        // A positive id means a built-in drawable; clearing the tag makes the next file-based
        // message load from scratch.
        int id = ExpressHelper.getDrawableId(data.content);
        if (id > 0) {
            clearGif();
            gifView.setTag(null);
            BBImageLoader.loadImage(gifView, "drawable://" + id);
        } else {
            MsgData oldMsg = (MsgData) gifView.getTag();
            // A reload happens when nothing is shown yet or when exprUrl or content differs from
            // the shown message; a matching message keeps its current drawable.
            if (oldMsg == null || gifView.getDrawable() == null) {
                startLoadExpress();
            } else if (oldMsg.exprUrl != null && !oldMsg.exprUrl.equals(itemData.exprUrl)) {
                startLoadExpress();

            } else if (oldMsg.content != null && !oldMsg.content.equals(itemData.content)) {
                startLoadExpress();
            }
        }
    }

    public void clearGif() {
        if (gifView.getDrawable() instanceof GifDrawable) {
            if (!((GifDrawable) gifView.getDrawable()).isRecycled())
                ((GifDrawable) gifView.getDrawable()).recycle();
        }
        gifView.setImageDrawable(null);
    }

}

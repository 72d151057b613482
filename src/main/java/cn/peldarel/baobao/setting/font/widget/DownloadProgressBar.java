/*
 * Shows the state of one font download as a status text and a progress bar. setHandler points a
 * FontDownloadManager.ProgressHandler at this view's Handler, and release detaches it again. The
 * Handler acts on three message codes: 1 updates the bar, 2 swaps the bar for the text, and 3
 * shows a failure toast and hides the whole view.
 */
package cn.peldarel.baobao.setting.font.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;
import cn.peldarel.baobao.profile.R;

public class DownloadProgressBar extends RelativeLayout {
    private Context context = null;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so message
     * handling and the view updates below run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // arg1 is scaled against arg2 into a percent; for example, 512 and 2048 give 512 *
                // 100.0 / 2048 = 25.
                int progress = (int) (msg.arg1 * 100.0f / msg.arg2);
                BdLog.log("==============" + msg.what + "!" + progress);
                progressBar.setProgress(progress);
                postInvalidate();
            } else if (msg.what == 2) {
                BdLog.log("==============" + msg.what);
                statusText.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                postInvalidate();
            } else if (msg.what == 3) {
                BdUtilHelper.showToast(context, "下载失败");
                statusText.setVisibility(GONE);
                // Hides the whole widget, not only the text, after a failure.
                setVisibility(GONE);
            }

        }
    };
    private TextView statusText = null;
    private ProgressBar progressBar = null;
    private FontDownloadManager.ProgressHandler source = null;

    public DownloadProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public DownloadProgressBar(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public void setHandler(FontDownloadManager.ProgressHandler handler) {
        BdLog.log("progress====2" + this.hashCode());
        // The source is kept so release can later remove this view's Handler from it.
        handler.setTarget(this.handler);
        this.source = handler;
        // Resets to the in-progress look, since a reused view may still be showing the status text
        // from an earlier message 2.
        this.statusText.setVisibility(GONE);
        this.progressBar.setVisibility(VISIBLE);
    }

    /**
     * Stops following the download handed over by setHandler, as when the row shows another font.
     */
    public void release() {
        // Does nothing when no source is attached, so calling it again or before setHandler is
        // harmless.
        if (this.source != null) {
            this.source.removeTarget(this.handler);
            this.source = null;
        }
    }

    public void setProgress(int progress) {
        this.progressBar.setProgress(progress);
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's children to this view, which lets
        // findViewById below find them.
        LayoutInflater.from(context).inflate(R.layout.download_state_layout, this);
        statusText = findViewById(R.id.text);
        progressBar = findViewById(R.id.progress);
    }
}

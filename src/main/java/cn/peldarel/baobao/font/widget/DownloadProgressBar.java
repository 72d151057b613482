/*
 * Shows a font download as a progress bar that becomes a text label when done, or hides itself on
 * failure. setHandler makes the inner Handler the target of a FontDownloadManager.ProgressHandler
 * and remembers that source. release removes the target, so a reused row stops following an old
 * download.
 */
package cn.peldarel.baobao.font.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;

public class DownloadProgressBar extends RelativeLayout {

    private Context context = null;
    private TextView  text = null;
    private ProgressBar progressBar = null;
    private FontDownloadManager.ProgressHandler source = null;

    /**
     * Built without a Looper argument, so it runs on the thread that constructs this view; code 1
     * carries progress, 2 completion, 3 failure, and other codes are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                // arg1 is scaled by 100 in float before dividing by arg2 and truncating, so 300 of
                // 1200 gives 25.
                int progress=(int)((float)msg.arg1 * 100 / msg.arg2);
                progressBar.setProgress(progress);
                postInvalidate();
            }else if(msg.what == 2){
                text.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                postInvalidate();
            }else if(msg.what == 3){
                BdUtilHelper.showToast(context, "下载失败");
                text.setVisibility(GONE);
                // After the failure toast this hides the whole view, not just the label.
                setVisibility(GONE);
            }
        }
    };

    public DownloadProgressBar(Context context, AttributeSet attrs){
        super(context,attrs);
        this.context = context;
        initView();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.download_state_layout,this);
        this.text = findViewById(R.id.text);
        this.progressBar = findViewById(R.id.progress);
    }

    public void setHandler(FontDownloadManager.ProgressHandler p){
        BdLog.log("progress====2" + this.hashCode());
        p.setTarget(handler);
        source = p;
        // Resets to the bar; the label stays hidden until a code 2 message arrives.
        text.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Stops following the download handed over by setHandler, as when the row shows another font.
     */
    public void release(){
        if (source != null) {
            source.removeTarget(handler);
            source = null;
        }
    }

    public void setProgress(int progress){
        progressBar.setProgress(progress);
    }
}

/*
 * Shows a download button, a remove button or a progress bar for one expression package, and
 * drives its download. Tapping download sends detail request 1016001 with the bound data attached.
 * The listener registered with the hosting activity picks out the matching response and passes the
 * detail and this view's handler to ExpressionDownLoadManager. The manager's handler messages then
 * update the progress and finish or fail the download. The context passed in must be a
 * BaseActivity, because the constructor and requestDownload cast it.
 */
package cn.peldarel.adk.expression.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import cn.peldarel.adk.R;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.adk.data.ExpressionDetailData;
import cn.peldarel.adk.expression.ExpressionDownLoadManager;
import cn.peldarel.adk.expression.message.ExpressionDetailResponsedMessage;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;

public class ExpressDownloadView extends BaseView<ExpressionAbsData> {


    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Removal deletes the package through the manager, marks the data as not downloaded
            // and rebinds, which brings the download button back.
            if (view == removeButton) {
                ExpressionDownLoadManager.getInstance().deleteExpression(mData);
                mData.hasDownLoad = false;
                bindData(mData);
            } else if (view == downloadButton) {
                requestDownload(mData);
            }

        }
    };

    private View downloadButton;

    private ProgressBar progressBar = null;

    /**
     * Receives the manager's messages on the thread of the handler's looper; cases 2 and 3 rebind
     * so the buttons match the new state.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // download progress: arg1 of arg2
                case 1:
                    // The percentage is computed in floats, so arg1 512 of arg2 2048 gives
                    // 512*100/2048 = 25, and the cast to int truncates any fraction.
                    int progress = (int) ((float) msg.arg1 * 100 / (float) msg.arg2);
                    showProgress(progress);
                    break;
                // download finished
                case 2:
                    ((ExpressionAbsData) mData).hasDownLoad = true;
                    bindData(mData);
                    break;
                // download failed
                case 3:
                    bindData(mData);
                    break;
            }
        }
    };

    private View removeButton;

    public ExpressDownloadView(Context context) {
        super(context, R.layout.expression_download_view);
        progressBar = mView.findViewById(R.id.download_progress);
        progressBar.setMax(100);
        downloadButton = mView.findViewById(R.id.download);
        removeButton = mView.findViewById(R.id.remove);
        downloadButton.setOnClickListener(clickListener);
        removeButton.setOnClickListener(clickListener);
        ((BaseActivity) mContext).registerListener(messageListener);
    }

    @Override
    public void bindData(ExpressionAbsData data) {
        super.bindData(data);
        downloadButton.setVisibility(View.GONE);
        removeButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // Everything is hidden first. While the manager reports this name as downloading, all
        // three stay hidden until a progress message reveals the bar. Otherwise exactly one button
        // shows: remove if the package is downloaded, download if it is not.
        if (!ExpressionDownLoadManager.getInstance().isDownloading(mData.exprName, handler)) {
            if (data.hasDownLoad) {
                removeButton.setVisibility(View.VISIBLE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
            }
        }
    }


    public void showProgress(int progress) {
        downloadButton.setVisibility(View.GONE);
        removeButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
    }

    private HttpMessageListener messageListener = new HttpMessageListener(1016001) {

        @Override
        public void onMessage(ResponsedMessage msg) {
            handleResponse((HttpResponsedMessage) msg);
        }

        public void handleResponse(HttpResponsedMessage msg) {
            // Every download view listens for 1016001, so a view handles a response only when the
            // data attached to the request is its own bound data object (a reference comparison).
            if (mData != ((BBBaseHttpMessage) msg.getOrginalMessage()).getData()) {
                return;
            }
            if (msg.hasError()) {
                BdUtilHelper.showToast(mContext, msg.getErrorString());
                return;
            }

            ExpressionDetailData d = ((ExpressionDetailResponsedMessage) msg).getData();

            // The handler passed here is the one that receives the progress, done and failed
            // messages handled above.
            ExpressionDownLoadManager.getInstance().downloadPackage(d, handler);
        }

    };

    /**
     * The request sends the data's expression field as a parameter and attaches mData, so the
     * matching response can be routed back to this view.
     */
    private void requestDownload(ExpressionAbsData data) {
        BBBaseHttpMessage httpMessage = new BBBaseHttpMessage(1016001);
        httpMessage.addParam("expression", data.expression);
        httpMessage.setData(mData);
        ((BaseActivity) mContext).sendMessage(httpMessage);
    }
}

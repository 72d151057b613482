/*
 * Shows one expression's faces in a grid with a download button, a progress bar and a result text.
 * onCreateView builds the views and registers the listener for command 1025001. showExpression
 * then sends the detail request and sets the download controls. updateDownloadState asks the
 * download manager about detailData and shows either the progress bar or the button.
 */
package cn.peldarel.baobao.expression;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.expression.data.ExpressionDetailData;

public class ExpressionDetailFragment extends BaseFragment {


    private View rootView;
    private GridView faceGrid = null;
    TitleBar titleBar = null;
    Button downloadButton = null;
    ExpressionFaceAdapter adapter = null;
    ProgressBar progressBar;
    TextView resultText = null;

    /**
     * Null until assigned; it is passed as is to the download manager's isDownloading together
     * with handler.
     */
    ExpressionDetailData detailData = null;
    private ExpressionAbsData expressionData = null;

    /**
     * Handed to the download manager with detailData in updateDownloadState.
     */
    Handler handler = new ExpressionDetailHandler(this);

    /**
     * Listens for command 1025001, the command requestDetail sends.
     */
    private HttpMessageListener detailListener = new ExpressionDetailListener(
            this, 1025001);

    private View.OnClickListener clickListener = new DownloadClickListener(
            this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root,
                  Bundle savedInstanceState) {
        // With a null root, the layout params of the inflated root element are not applied.
        rootView = inflater.inflate(R.layout.expression_detail_fragment,
                null);
        faceGrid = rootView.findViewById(R.id.face_grid);
        downloadButton = rootView.findViewById(R.id.download);
        progressBar = (ProgressBar) rootView
                .findViewById(R.id.download_progress);
        titleBar = rootView.findViewById(R.id.title_bar);
        resultText = rootView.findViewById(R.id.result);
        adapter = new ExpressionFaceAdapter();
        faceGrid.setAdapter(adapter);

        // Registered here, so the listener must exist before showExpression sends the request,
        // which requires the view to be created first.
        registerHttpListener(detailListener);
        downloadButton.setOnClickListener(clickListener);
        return rootView;
    }

    /**
     * Requires the views from onCreateView and a non-null data. A downloaded expression overrides
     * the state that updateDownloadState sets.
     */
    public void showExpression(ExpressionAbsData data) {
        expressionData = data;
        requestDetail(data);
        updateDownloadState();
        // For a downloaded expression, only the success text stays visible; the button and
        // progress bar are both hidden.
        if (data.hasDownLoad) {

            resultText.setText("下载成功");
            resultText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);

        }
    }

    private void requestDetail(ExpressionAbsData data) {
        showLoading();
        // The request carries a single expression parameter.
        BBBaseHttpMessage message = new BBBaseHttpMessage(1025001);

        message.addParam("expression", data.expression);
        sendMessage(message);
    }

    final void updateDownloadState() {
        // Exactly one of the progress bar and the download button ends up visible.
        if (ExpressionDownloadManager.getInstance().isDownloading(detailData, handler)) {
            progressBar.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
}

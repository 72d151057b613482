/*
 * Shows one expression pack. bindExpression loads the pack's details from CommonService into a
 * grid and a title, and the download button starts the pack download through
 * ExpressionDownLoadManager. Progress and outcome come back through the handler, which the manager
 * keeps attached to the running task under the pack name, so a fragment reopened during a download
 * picks up the same task. bindExpression uses views created in onCreateView, so onCreateView must
 * run first.
 */
package cn.peldarel.adk.expression;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.adk.data.ExpressionDetailData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

public class ExpressionDetailFragment extends BaseFragment {

    private View rootView;
    private GridView faceGrid = null;
    private TitleBar titleBar = null;
    private TextView downloadButton = null;
    private ExpressionAdapter adapter = null;
    private TextView resultText = null;
    private ProgressBar progressBar;
    private ExpressionDetailData detailData = null;
    private CommonService commonService;
    
    /**
     * Message what 1 carries progress as arg1 done out of arg2, what 2 means success and what 3
     * means failure. Both 2 and 3 replace the progress bar with the result text, which reads
     * "download succeeded" or "download failed".
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // For example, arg1 512 out of arg2 2048 gives 25. Because this is float
                    // division, an arg2 of 0 yields infinity or NaN instead of throwing.
                    float progress = msg.arg1*100f/msg.arg2;
                    progressBar.setProgress((int)progress);
                    break;
                case 2:
                    resultText.setText("下载成功");
                    resultText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    break;
                case 3:
                    resultText.setText("下载失败");
                    resultText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    break;
            }
        }

    };
    
    private View.OnClickListener clickListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            
            if (v == downloadButton) {
                if (detailData == null) {
                    return;
                }
                // Starts a download or, if one of this name is already running, only reattaches
                // the handler. In both cases the task is then in the manager's map, so the next
                // call shows the progress bar.
                ExpressionDownLoadManager.getInstance().downloadPackage(detailData, handler);
                updateDownloadState();
            }
        }
    };
    
    private void showDetail(ExpressionDetailData detailData) throws Exception {
        hideLoading();
        // On a server error the previous detail stays in place and only the server's user message
        // is shown.
        if (detailData.getHasError()) {
            BdUtilHelper.showToastMessage(getContext(), detailData.error.getUsermsg());
            return;
        }
        this.detailData = detailData;
        adapter.setItems(this.detailData.getContents());
        titleBar.setText(this.detailData.getExprName());
        // Converts bytes to megabytes for the button label; for example, 3145728 bytes shows as
        // 3.0.
        float size = this.detailData != null ? (this.detailData.getDlSize()/1024f)/1024 : 0;
        downloadButton.setText(String.format(getString(R.string.expression_download), size));
    }
    
    
    private void loadDetail(ExpressionAbsData detail) {
        showLoading();
        commonService.sysExprdetail(detail.getExpression())
                .subscribe(this::showDetail, e -> {
                    hideLoading();
                    BdUtilHelper.showToastMessage(getContext(), "加载失败");
                });
    }
    
    
    private void updateDownloadState() {
        // True only while the manager holds a task under this name; the call also routes that
        // task's updates to this handler.
        if (ExpressionDownLoadManager.getInstance().attachDownloadHandler(this.detailData, handler)) {
            progressBar.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
    
    public void bindExpression(ExpressionAbsData detail) {
        loadDetail(detail);
        // This runs before the request above answers, so it checks the previously loaded detail,
        // or none, in which case the button is shown.
        updateDownloadState();
        // A pack that is already downloaded hides both controls and shows the success text.
        if (detail.getHasDownLoad()) {
            resultText.setText("下载成功");
            resultText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
        }
    }
    
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new service is created each time the view is created.
        commonService = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class);
        rootView = inflater.inflate(R.layout.expression_detail_fragment, null);
        faceGrid = rootView.findViewById(R.id.face_grid);
        downloadButton = rootView.findViewById(R.id.download);
        progressBar = rootView.findViewById(R.id.download_progress);
        titleBar = rootView.findViewById(R.id.title_bar);
        resultText = rootView.findViewById(R.id.result);
        adapter = new ExpressionAdapter();
        faceGrid.setAdapter(adapter);
        downloadButton.setOnClickListener(clickListener);
        return rootView;
    }

}

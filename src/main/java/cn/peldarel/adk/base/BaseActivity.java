package cn.peldarel.adk.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.peldarel.adp.base.BdBaseActivity;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.MessageListener;
import cn.peldarel.adp.framework.message.Message;
import cn.peldarel.common.util.PickImageUtil;
import cn.peldarel.devlib.callback.BBResult;

/**
 * Base of the app's activities: the message-framework helpers of BdBaseActivity, a progress
 * dialog, toasts, and results handed back as BBResult to the ResultObservable that opened the
 * page (matched by its request code).
 */
public class BaseActivity extends BdBaseActivity implements android.view.View.OnClickListener {

    /** Intent extra holding the page's input data. */
    public static final String KEY_DATA = "data";
    /** Intent extra holding the id of the BBResult kept for the caller. */
    private static final String KEY_RESULT_ID = "bb_result_id";

    /** Results on their way to the caller, by id; taken out when the caller reads them. */
    private static final Map<Integer, BBResult<?>> pendingResults = new HashMap<>();
    private static int nextResultId = 1;

    private final SparseArray<ResultObservable<?>> resultObservables = new SparseArray<>();
    private ProgressDialog progressDialog;
    /** Id of the result this page last set, while the caller has not read it. */
    private int resultId;

    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Fragment fragment, Class<?> cls, Serializable data, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), cls);
        intent.putExtra(KEY_DATA, data);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A routed page reads its @Autowired extras after this call, so they are filled here.
        ARouter.getInstance().inject(this);
    }

    public Serializable getIntentData() {
        return getIntent().getSerializableExtra(KEY_DATA);
    }

    public int getUniqueId() {
        return getGetUniqueId();
    }

    public int getActivityId() {
        return getUniqueId();
    }

    public BaseActivity getPageContext() {
        return this;
    }

    // ---- messages ----

    public void sendMessage(Message<?> message) {
        if (message == null) {
            return;
        }
        if (message.getTag() == 0) {
            message.setTag(getUniqueId());
        }
        MessageManager.getInstance().sendMessage(message);
    }

    public void registerMessageListener(MessageListener<?> listener) {
        registerListener(listener);
    }

    public void addMessageListener(MessageListener<?> listener) {
        registerListener(listener);
    }

    public void registerHttpListener(MessageListener<?> listener) {
        registerListener(listener);
    }

    public void unregisterMessageListener(MessageListener<?> listener) {
        MessageManager.getInstance().unRegisterListener(listener);
    }

    // ---- toasts and progress ----

    public void showToast(String text) {
        showToast(text, false);
    }

    public void showToast(String text, boolean longTime) {
        if (text == null || text.length() == 0) {
            return;
        }
        Toast.makeText(this, text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showLoadingDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void dismissLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showLoading() {
        showLoadingDialog(null);
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void showProgressBar() {
        showLoadingDialog(null);
    }

    public void showDefaultProgress() {
        showLoadingDialog(null);
    }

    public void hideProgressBar() {
        dismissLoadingDialog();
    }

    // ---- back ----

    @Override
    public void onBackPressed() {
        onNavigateBack();
    }

    /**
     * Called on the back key; by default leaves the page.
     */
    public void onBack() {
        super.onBackPressed();
    }

    // ---- results ----

    /**
     * Sets the page's result for the caller; the page stays open.
     */
    public void setResult(BBResult<?> result) {
        Intent intent = new Intent();
        int id;
        synchronized (pendingResults) {
            pendingResults.remove(resultId);
            id = nextResultId++;
            resultId = id;
            pendingResults.put(id, result);
        }
        intent.putExtra(KEY_RESULT_ID, id);
        setResult(result.getResultCode(), intent);
    }

    public void sendResult(BBResult<?> result) {
        setResult(result);
    }

    public void setBBResult(BBResult<?> result) {
        setResult(result);
    }

    public void postResult(BBResult<?> result) {
        setResult(result);
    }

    private boolean finishingWithResult;

    /**
     * Sets the page's result and closes the page through finish(). Pages whose finish() itself
     * closes with a result (WxBindActivity, MyGainActivity, ...) come back here from it: that
     * second call closes the page.
     */
    public void finishWithResult(BBResult<?> result) {
        setResult(result);
        if (finishingWithResult) {
            super.finish();
            return;
        }
        finishingWithResult = true;
        try {
            finish();
        } finally {
            finishingWithResult = false;
        }
    }

    /**
     * Closes the page without a result; a page that reports the cancel (SubmitImageActivity) sets
     * it after this.
     */
    public void finishWithCancel() {
        finish();
    }

    public void deliverResult(BBResult<?> result) {
        finishWithResult(result);
    }

    public void returnResult(BBResult<?> result) {
        finishWithResult(result);
    }

    public void setResultAndFinish(BBResult<?> result) {
        finishWithResult(result);
    }

    void addResultObservable(ResultObservable<?> observable) {
        resultObservables.put(observable.getRequestCode(), observable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a picture picked or taken for PickImageUtil's request
        PickImageUtil.INSTANCE.onActivityResult(requestCode, resultCode, data);
        ResultObservable<?> observable = resultObservables.get(requestCode);
        BBResult<?> result = null;
        if (data != null && data.hasExtra(KEY_RESULT_ID)) {
            synchronized (pendingResults) {
                result = pendingResults.remove(data.getIntExtra(KEY_RESULT_ID, 0));
            }
        }
        if (observable == null) {
            return;
        }
        resultObservables.remove(requestCode);
        observable.deliver(resultCode, result != null ? result.getData() : null);
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
        resultObservables.clear();
    }

    /** Receives the images a media picker returned (one for the single picker). */
    public kotlin.jvm.functions.Function1<java.util.List<android.net.Uri>, kotlin.Unit> uriCallback;
    /** Receives the grant map of a permissionLauncher request. */
    public kotlin.jvm.functions.Function1<Map<String, Boolean>, kotlin.Unit> permissionCallback;

    public final androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> singleMediaLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uriCallback != null && uri != null) {
                    uriCallback.invoke(java.util.Collections.singletonList(uri));
                }
            });
    public final androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> multiMediaLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia(), uris -> {
                if (uriCallback != null) {
                    uriCallback.invoke(uris);
                }
            });
    public final androidx.activity.result.ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), result -> {
                if (permissionCallback != null) {
                    permissionCallback.invoke(result);
                }
            });

    /**
     * The back key; by default onBack. A page whose onBack is a sub-page's "one step back"
     * (ISubFragmentCallback) decides here what the key does.
     */
    public void onNavigateBack() {
        onClose();
    }

    /** Pages pass themselves as the click listener of their views and handle the clicks here. */
    @Override
    public void onClick(android.view.View v) {
    }

    /** Sets the receiver of the next picked media. */
    public void setUriCallback(kotlin.jvm.functions.Function1<java.util.List<android.net.Uri>, kotlin.Unit> uriCallback) {
        this.uriCallback = uriCallback;
    }

    /** Hook for a change of the app's skin; pages that restyle themselves override it. */
    protected void onChangeSkinType(int skinType) {
    }

    private boolean paused;

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    /** Whether the page is paused: between onPause and the next onResume. */
    public boolean isPaused() {
        return paused;
    }

    /**
     * The page is left by the back key; by default onBack. Pages that hand something back to
     * their caller on leaving override it.
     */
    public void onClose() {
        onBack();
    }

    /** Sets the receiver of the next permissionLauncher result. */
    public void setPermissionCallback(kotlin.jvm.functions.Function1<Map<String, Boolean>, kotlin.Unit> permissionCallback) {
        this.permissionCallback = permissionCallback;
    }
}

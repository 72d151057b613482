/*
 * Hosts the two-page camera flow: page 0 takes photos through CameraFragment and page 1 shows the
 * result in SubmitImageFragment. A shutter press ends in pictureCallback, which stops the preview
 * and hands the JPEG bytes to SaveImageTask. That task saves the file off the main thread, using
 * the device rotation, the submit page's aspect ratio and the camera facing, then switches to page
 * 1. A gallery pick (request code 12) is either returned to the caller at once when the mode is 0,
 * or shown on page 1. RotationDetector listens only between onResume and onPause, and the back key
 * steps back a page before leaving.
 */
package cn.peldarel.adk.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.camera.util.BBPicturHelper;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabSpec;
import cn.peldarel.adk.imageviewer.SubmitImageFragment;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;
import cn.peldarel.baobao.permission.PermissionsChecker;

import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;

public class CameraActivity extends BaseActivity {

    /**
     * Read from the "data" extra, defaulting to 1. Mode 0 returns a gallery pick to the caller
     * instead of showing it.
     */
    private int resultMode;
    private boolean hideTime;
    private CameraFragment cameraFragment = null;
    private SubmitImageFragment submitFragment;

    /**
     * CameraFragment passes this to takePicture. It releases the camera before saving, so the
     * preview stays stopped until page 0 is selected again.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            cameraFragment.stopPreview();
            new SaveImageTask(data).execute();
        }
    };

    /**
     * Created in onCreate and sampled by SaveImageTask at save time, not at shutter time.
     */
    private RotationDetector rotationDetector = null;

    private FragmentTabHost tabHost = null;

    /**
     * Uses startActivityForResult only when the context is an Activity. For any other context,
     * requestCode is ignored and no result comes back.
     */
    public static void startCamera(Context context,int mode,int requestCode){
        Intent intent=new Intent(context,CameraActivity.class);
        intent.putExtra("data", mode);
        if(context instanceof Activity){
            ((Activity) context).startActivityForResult(intent,requestCode);
        }else {
            context.startActivity(intent);
        }
    }

    /**
     * Opens the camera for a result: mode goes under "data" (0 returns a picked gallery image
     * straight away), hideTime under "bolHideTime".
     */
    public static void startForResult(Activity activity, int mode, boolean hideTime, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("data", mode);
        intent.putExtra("bolHideTime", hideTime);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns true after moving one page back. On page 0 it returns false, so onKeyDown lets the
     * default back handling run.
     */
    public boolean goToPreviousTab() {
        if (tabHost.getCurrentTabIndex() > 0) {
            tabHost.setCurrentIndex(tabHost.getCurrentTabIndex() - 1);
            return true;
        }
        return false;
    }

    /**
     * The page must be index 1 (submit) before the URI is handed over, matching the order used in
     * onPostExecute.
     */
    public void showPickedImage(Uri uri) {
        tabHost.setCurrentIndex(1);
        submitFragment.setImageUri(uri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 12 is the request code CameraFragment passes when its thumbnail opens the image
            // picker.
            if(requestCode== 12){
                // In mode 0 the picked URI becomes this activity's result and the camera UI is
                // never shown.
                if(resultMode==0){
                    Intent intent=new Intent();
                    intent.setData(data.getData());
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                    return;
                }
                showPickedImage(data.getData());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions={ "android.permission.WRITE_EXTERNAL_STORAGE",  "android.permission.CAMERA"};
        // The first callback requests the permissions through RxPermissions, the second finishes
        // the activity. The rest of onCreate runs whichever one fires.
        PermissionsChecker.INSTANCE.checkPermission(this, getString(R.string.permission_for_camera), permissions,()->{
            requestStorage(permissions);
        },()->{
            finishOnDenied();
        });
        hideTime=getIntent().getBooleanExtra("bolHideTime",false);
        // With the default of 1, any mode other than 0 shows a picked image on the submit page.
        resultMode=getIntent().getIntExtra("data", 1);
        this.rotationDetector = new RotationDetector();
        setContentView(R.layout.bb_camera_activity);

        tabHost = findViewById(R.id.tab_host);
        tabHost.setup(this, getSupportFragmentManager());

        // The camera page is added before the submit page, so the code treats index 0 as camera
        // and 1 as submit.
        cameraFragment = new CameraFragment();
        FragmentTabSpec cameraTabSpec = new FragmentTabSpec();
        cameraTabSpec.fragment = cameraFragment;
        cameraTabSpec.tabIndex = 1;

        tabHost.addTab(cameraTabSpec);

        submitFragment = new SubmitImageFragment();
        FragmentTabSpec submitTabSpec = new FragmentTabSpec();
        submitTabSpec.fragment = submitFragment;
        submitTabSpec.tabIndex = 2;
        tabHost.addTab(submitTabSpec);
        tabHost.commitTabs();
        // Must be set before the shutter is pressed, since the fragment passes this field straight
        // to takePicture.
        cameraFragment.setPictureCallback(pictureCallback);

        // Without external storage there is nowhere to save captures, so the user is told and the
        // activity finishes.
        if (!BdFileHelper.isSdCardAvailable()) {
            BdUtilHelper.showToastMessage(this,"请插入SD卡！");
            finish();
        }

        tabHost.setOnScrollChangedListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The preview was released after the last capture, so returning to page 0 reopens
                // the camera with the same facing.
                if (position == 0) {
                    // 在拍摄页
                    cameraFragment.refreshPreview();
                } else if (position == 1) {
                    submitFragment.setShowFakeHead(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        // The native adapter starts only when the "connect_server_key" preference is 1. Any
        // Throwable, including a native load failure, is printed and swallowed so the camera still
        // opens.
        try {
            int isConnectServer = SharedPreferenceHelper.getInt("connect_server_key", 0);
            if(isConnectServer==1){
                NDKAdapterInterface.sharedInstance();
                NDKAdapterInterface.init();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves from the submit page to the camera page and is consumed. On the camera page
        // it falls through to normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && goToPreviousTab()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters the accelerometer listener while the activity is hidden. onResume registers
        // it again with a freshly reset filter.
        rotationDetector.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        rotationDetector.start();
    }

    /**
     * Owns the captured JPEG bytes. It turns them into a saved file and then shows that file on
     * the submit page.
     */
    private class SaveImageTask extends BdAsyncTask<String, String, File> {

        private byte[] data;

        public SaveImageTask(byte[] data) {
            this.data = data;
        }

        @Override
        protected File doInBackground(String... params) {
            // Rotation is read here on the background thread, so the orientation at save time is
            // what ends up in the EXIF data.
            float aspectRatio = submitFragment.getAspectRatio();
            int rotation = rotationDetector.getRotation();
            File file = BBPicturHelper.saveBitmapWithExif(BBPicturHelper.getPicturePath() + System.currentTimeMillis() + ".jpg", data, cameraFragment.getCameraFacing(), aspectRatio, rotation);
            // A null result from the picture directory triggers one retry under ensureBaseDir with
            // a fresh timestamp name. A second null reaches onPostExecute as a failure.
            if (file == null) {
                file = BBPicturHelper.saveBitmapWithExif(BBPicturHelper.ensureBaseDir() + System.currentTimeMillis() + ".jpg", data, cameraFragment.getCameraFacing(), aspectRatio, rotation);
            }
            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            // Balances the showProgressBar call CameraFragment makes right after takePicture, on
            // both success and failure.
            hideProgressBar();
            if (file == null) {
                BdUtilHelper.showToastMessage(CameraActivity.this,"图片保存失败");
                return;
            }

            Uri contentUri = Uri.fromFile(file);

            // 通知相册
            Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScannerIntent.setData(contentUri);
            // The media-scanner broadcast makes the new file visible to gallery apps.
            TbadkApplication.getAppContext().sendBroadcast(mediaScannerIntent);

            submitFragment.setImageUri(contentUri);
            // The URI is set before the page switch, so the submit page opens with the new image.
            tabHost.setCurrentIndex(1);
        }
    }

    private void requestStorage(String[] permissions) {
        // The request's outcome is not observed, because subscribe() is called with no handlers.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(permissions)
                .subscribe();
    }

    private void finishOnDenied() {
        finish();
    }
}

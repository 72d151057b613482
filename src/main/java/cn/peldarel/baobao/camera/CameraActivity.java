/*
 * Hosts a two-tab FragmentTabHost, with a CameraFragment first and a CropFragment second. Images
 * reach the crop tab through showSelectedImage, which onActivityResult calls for gallery picks,
 * while the camera fragment reports captured pictures to a CameraPictureCallback. The back key
 * steps one tab back before leaving the activity, and pause and resume are forwarded to a
 * CameraLifecycle created in onCreate.
 */
package cn.peldarel.baobao.camera;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.peldarel.adk.AppHelper;
import cn.peldarel.adk.core.CoreActivity;
import cn.peldarel.adk.core.setting.SettingHelper;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost;
import cn.peldarel.adk.core.tabHost_new.app.TabInfo;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adp.lib.util.ToastUtil;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.camera.fakehead.FakeHeadManager;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;

import com.nostra13.universalimageloader.core.ImageLoader;

public class CameraActivity extends CoreActivity {
    /**
     * Set from the launch argument when it is an Integer, otherwise stays 0.
     */
    int initialTab = 0;
    CameraFragment cameraFragment = null;
    CropFragment cropFragment = null;
    private Camera.PictureCallback pictureCallback = new CameraPictureCallback(this);

    CameraLifecycle cameraLifecycle = null;

    FragmentTabHost tabHost = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraLifecycle = new CameraLifecycle();
        setContentView(R.layout.bb_camera_activity);

        this.tabHost = findViewById(R.id.tab_host);
        // setup must run before any addTab, and commit follows once both tabs are added.
        this.tabHost.setup(this, getSupportFragmentManager());

        FakeHeadManager.init();

        // Initializes the image loader only when no earlier initialization happened.
        if (!ImageLoader.getInstance().isInited()) {
            AppHelper.initImageLoader((Context) AppHelper.getContext());
        }

        this.cameraFragment = new CameraFragment();
        TabInfo cameraTabInfo = new TabInfo();
        cameraTabInfo.fragment = this.cameraFragment;
        // Tab ids 1 and 2 differ from positions: by order of addition the camera tab is index 0
        // and the crop tab index 1.
        cameraTabInfo.id = 1;
        this.tabHost.addTab(cameraTabInfo);

        this.cropFragment = new CropFragment();
        TabInfo cropTabInfo = new TabInfo();
        cropTabInfo.fragment = cropFragment;
        cropTabInfo.id = 2;
        this.tabHost.addTab(cropTabInfo);

        this.tabHost.commit();

        // This callback instance was built at field initialization with this activity.
        this.cameraFragment.setPictureCallback(pictureCallback);

        if (getArgument() instanceof Integer) {
            this.initialTab = (Integer) getArgument();
        }

        // Without external storage it shows a toast and calls finish.
        if (!BdFileHelper.checkSD()) {
            ToastUtil.showToast(CameraActivity.this, "请插入SD卡！");
            finish();
        }



        this.tabHost.setOnScrollChangedListener(new ScrollChangedListener(this));

        // The native adapter starts only when setting connect_server_key is 1; catching Throwable
        // keeps errors as well as exceptions from aborting onCreate.
        try {
            if (SettingHelper.getInt("connect_server_key", 0) == 1) {
                NDKAdapterInterface.sharedInstance();
                NDKAdapterInterface.init();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }



    public void onDestroy() {
        super.onDestroy();
    }



    public void showSelectedImage(Uri imageUri) {
        // Index 1 is the crop tab, switched to before the image is handed over.
        this.tabHost.setCurrentIndex(1);
        this.cropFragment.setImage(imageUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a cancelled pick, is dropped before request codes are
        // checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 从相册选择图片
            case 12:
                this.showSelectedImage(data.getData());
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (switchToPreviousTab()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * From index 1 it moves to 0 and returns true, consuming Back; at index 0 it returns false, so
     * onKeyDown falls through to default handling.
     */
    public boolean switchToPreviousTab() {
        if (this.tabHost.getCurrentTabIndex() > 0) {
            this.tabHost.setCurrentIndex(this.tabHost.getCurrentTabIndex() - 1);
            return true;
        }
        return false;
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Camera pause runs after super.onPause, and resume after super.onResume.
        cameraLifecycle.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraLifecycle.resume();
    }
}

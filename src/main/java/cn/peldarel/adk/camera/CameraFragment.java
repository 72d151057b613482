/*
 * Provides the capture page: a preview surface, shutter, camera switch, back button, flash toggle
 * and a thumbnail of the latest image that opens the gallery picker. The shutter calls takePicture
 * with the callback the host activity injects through setPictureCallback and shows a progress bar.
 * Saving and hiding that bar are left to the host. Flash mode cycles ON→OFF→AUTO, is persisted
 * under "last_flash_mode" and is restored whenever the preview reports a ready camera. The camera
 * is released in onPause, onDestroy and stopPreview, and reopened in onResume or refreshPreview.
 */
package cn.peldarel.adk.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.camera.util.CameraUtil;
import cn.peldarel.adk.camera.util.MediaHelper;
import cn.peldarel.adk.camera.view.PreviewSurfaceView;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.util.AsyncHelper;
import cn.peldarel.adk.utils.BdUtilHelper;

import java.util.LinkedList;

/**
 * 步骤：
 * 1 显示预览
 * 2 点击拍照
 * 3 拍照成功
 * 4 保存图片 到 写贴界面
 */
public class CameraFragment extends BaseFragment {

    // 闪光灯模式
    private static final LinkedList<String> flashModes = new LinkedList<>();
    private View takePicView;
    private View switchCameraView;
    private Camera.PictureCallback pictureCallback;
    private String flashModeKey = "last_flash_mode";
    static {
        // The insertion order is the order the flash button cycles through.
        flashModes.add(Camera.Parameters.FLASH_MODE_ON);
        flashModes.add(Camera.Parameters.FLASH_MODE_OFF);
        flashModes.add(Camera.Parameters.FLASH_MODE_AUTO);
    }

    /**
     * A null camera does nothing. A known mode updates the icon, the camera parameter and the
     * stored preference. Any other string, including "", hides the button and writes the
     * parameters back unchanged. Exceptions are swallowed after the icon and preference may
     * already have changed.
     */
    private void setFlashMode(String flashMode, Camera camera) {
        if (camera == null) {
            return;
        }
        try {
            flashButton.setVisibility(View.VISIBLE);
            Camera.Parameters params = camera.getParameters();
            if (Camera.Parameters.FLASH_MODE_AUTO.equals(flashMode)) {
                flashButton.setImageResource(R.drawable.icon_blpz_photo_sgd_auto);
                params.setFlashMode(flashMode);
                SharedPreferenceHelper.putString(flashModeKey, flashMode);
            } else if (Camera.Parameters.FLASH_MODE_ON.equals(flashMode)) {
                flashButton.setImageResource(R.drawable.icon_blpz_photo_sgd_on);
                params.setFlashMode(flashMode);
                SharedPreferenceHelper.putString(flashModeKey, flashMode);
            } else if (Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
                flashButton.setImageResource(R.drawable.icon_blpz_photo_sgd_off);
                params.setFlashMode(flashMode);
                SharedPreferenceHelper.putString(flashModeKey, flashMode);
            } else {
                // 不支持
                flashButton.setVisibility(View.GONE);
            }
            camera.setParameters(params);
        } catch (Exception e) {}
    }

    public void restoreFlashMode(Camera camera) {
        // A stored value outside the three known modes falls back to AUTO.
        String flashMode = SharedPreferenceHelper.getString2(flashModeKey, Camera.Parameters.FLASH_MODE_AUTO);
        if (!flashModes.contains(flashMode)) {
            flashMode = Camera.Parameters.FLASH_MODE_AUTO;
        }
        setFlashMode(flashMode, camera);
    }

    public Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {

        @Override
        public void onShutter() {
        }
    };

    private PreviewSurfaceView previewView = null;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (v == takePicView) {
                // The shutter is ignored while no camera is open, for example after a capture has
                // released it.
                if (previewView.getCurrentCamera() != null) {
                    try {
                        previewView.getCurrentCamera().takePicture(shutterCallback, null, pictureCallback);
                        // Reached only if takePicture did not throw. The activity's SaveImageTask
                        // hides the bar when saving ends.
                        showProgressBar();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (v == switchCameraView) {
                previewView.toggleCamera();
            } else if (v == backView) {
                // Back from the capture page cancels the whole flow.
                requireActivity().setResult(Activity.RESULT_CANCELED);
                requireActivity().finish();
            } else if (v == flashButton) {
                String flashMode = SharedPreferenceHelper.getString2(flashModeKey, Camera.Parameters.FLASH_MODE_AUTO);
                // Worked example: a stored "off" is index 1, so (1+1)%3 = 2 gives "auto". "auto"
                // wraps from 2 to 0, giving "on". An unknown stored value has index -1, which
                // becomes 0, giving "on".
                int index = (flashModes.indexOf(flashMode) + 1) % flashModes.size();
                String nextMode = flashModes.get(index);
                setFlashMode(nextMode, previewView.getCurrentCamera());
            }
        }
    };

    private PreviewSurfaceView.IOnCameraReadyListener cameraReadyListener = new PreviewSurfaceView.IOnCameraReadyListener() {
        @Override
        public void onCameraReady(Camera camera) {
            // Cameras without auto flash get "", which hides the flash button through
            // setFlashMode's fallback branch.
            if (CameraUtil.hasAutoFlash(camera)) {
                restoreFlashMode(camera);
            } else {
                setFlashMode("", camera);
            }
        }
    };

    private ImageButton flashButton = null;

    private ImageView thumbView = null;
    private View backView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.camera_fragment, null);

        takePicView = view.findViewById(R.id.take_pic);
        switchCameraView = view.findViewById(R.id.switch_camera);
        backView = view.findViewById(R.id.back);
        previewView = view.findViewById(R.id.main_view);
        flashButton = view.findViewById(R.id.flash_mode);
        thumbView = view.findViewById(R.id.thum);

        takePicView.setOnClickListener(clickListener);
        switchCameraView.setOnClickListener(clickListener);
        backView.setOnClickListener(clickListener);
        flashButton.setOnClickListener(clickListener);

        // Each time the preview opens a camera, this listener reapplies the flash state to it.
        previewView.setONCameraReadyListener(cameraReadyListener);

        thumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 12 is what CameraActivity.onActivityResult checks to handle the
                // picked image.
                BdUtilHelper.startImagePicker(requireActivity(),12);
            }
        });
        // compute fetches the newest image from MediaHelper, and onResult sets it on the
        // thumbnail.
        loadThumbnail();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previewView.destroyCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on every pause so it is free while the fragment is hidden.
        // onResume reopens it.
        previewView.destroyCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is reopened only when this page is visible. When the submit page is showing,
        // refreshPreview reopens it on page selection instead.
        if (isVisible()) {
            previewView.reattachCallback();
            previewView.setCameraFacing(previewView.cameraFacing);
        }
    }

    private void loadThumbnail() {
        AsyncHelper.executeTask(new AsyncHelper.BDTask<Bitmap>() {
            @Override
            public Bitmap compute() {
                return MediaHelper.loadLatestBitmap();
            }

            @Override
            public void onResult(Bitmap result) {
                thumbView.setImageBitmap(result);
            }
        });
    }

    public int getCameraFacing() {
        // The activity passes this facing value to the save step along with the JPEG bytes.
        return previewView.getFaceing();
    }

    public void setPictureCallback(Camera.PictureCallback cb) {
        pictureCallback = cb;
    }

    public void refreshPreview() {
        // Reopens the camera with its current facing. The host calls this when page 0 is selected.
        previewView.setCameraFacing(previewView.cameraFacing);
    }

    public void stopPreview() {
        // Called from the picture callback, so the camera stays released until refreshPreview or
        // onResume.
        previewView.releaseCamera();
    }

}

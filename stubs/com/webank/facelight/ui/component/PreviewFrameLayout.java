// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.component.PreviewFrameLayout (the camera preview with the head outline,
// the wave, the upload band and a blurred cover picture, kept at a fixed aspect ratio).
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.webank.mbank.wecamera.view.WeCameraView;

public class PreviewFrameLayout extends FrameLayout {
    private final WeCameraView cameraView;
    private final HeadBorderView headBorderView;
    private final DynamicWave dynamicWave;
    private final UploadProgressView uploadProgressView;
    private final ImageView blurImageView;
    private double aspectRatio = 4.0 / 3.0;
    private int previewWidth = 640;
    private int previewHeight = 480;

    public PreviewFrameLayout(Context context) {
        this(context, null);
    }

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraView = new WeCameraView(context);
        headBorderView = new HeadBorderView(context);
        dynamicWave = new DynamicWave(context);
        uploadProgressView = new UploadProgressView(context);
        blurImageView = new ImageView(context);
        blurImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        blurImageView.setVisibility(View.GONE);
        dynamicWave.setVisibility(View.GONE);
        uploadProgressView.setVisibility(View.GONE);
        LayoutParams full = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(cameraView, full);
        addView(blurImageView, new LayoutParams(full));
        addView(headBorderView, new LayoutParams(full));
        addView(dynamicWave, new LayoutParams(full));
        addView(uploadProgressView, new LayoutParams(full));
    }

    public WeCameraView getCameraView() { return cameraView; }
    public HeadBorderView getHeadBorderView() { return headBorderView; }
    public DynamicWave getDynamicWave() { return dynamicWave; }
    public UploadProgressView getUploadProgressView() { return uploadProgressView; }

    public void setAspectRatio(double ratio) {
        if (ratio > 0 && ratio != aspectRatio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    /** The head outline in this layout's coordinates. */
    public RectF getHeadBorderRect() {
        int size = getWidth() * 3 / 5;
        float left = (getWidth() - size) / 2f;
        float top = getHeight() / 5f;
        return new RectF(left, top, left + size, top + size);
    }

    /** Maps a rectangle of the (rotated, portrait) preview frame to this layout. */
    public RectF mapRect(Rect r) {
        float sx = getWidth() / (float) Math.max(1, previewHeight);
        float sy = getHeight() / (float) Math.max(1, previewWidth);
        return new RectF(r.left * sx, r.top * sy, r.right * sx, r.bottom * sy);
    }

    public RectF toPreviewRect(Rect r) {
        return mapRect(r);
    }

    public void setBlurImageView(Bitmap bitmap) { blurImageView.setImageBitmap(bitmap); }
    public void showBlurImage() { blurImageView.setVisibility(View.VISIBLE); }
    public void showBlurImageView() { showBlurImage(); }

    public void resetBlurImageView() {
        blurImageView.setImageBitmap(null);
        blurImageView.setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int height = (int) (width * aspectRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

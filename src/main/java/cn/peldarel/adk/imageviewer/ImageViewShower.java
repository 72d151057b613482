/*
 * Shows an ImageViewerView over a parent as a full-size overlay and removes it again. The viewer
 * is created once and reused. show does nothing while the viewer is still attached, and hide
 * detaches it and calls the listener from the latest show.
 */
package cn.peldarel.adk.imageviewer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.devlib.callback.ICallback;

public class ImageViewShower {

    public interface OnHideListener {
        void onHide();
    }

    private OnHideListener hideListener = null;

    private ImageViewerView viewerView = null;

    public ImageViewShower(Context context) {
        viewerView = new ImageViewerView(context);
    }

    public void hide() {
        ViewHelper.removeFromParent(viewerView);
        if (hideListener != null) {
            hideListener.onHide();
        }
    }

    public void show(View parentView, String imageUrl, ICallback callback, OnHideListener listener) {
        if (viewerView.getParent() != null) {
            return;
        }
        hideListener = listener;
        ((ViewGroup) parentView).addView(viewerView);
        ViewGroup.LayoutParams params = viewerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        viewerView.loadImage(imageUrl, callback);
    }
}

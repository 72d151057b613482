/*
 * Overlays an ImageViewerView on an activity's root layout to display one picture for a limited
 * time. showActivity attaches the viewer only when it has no parent, so repeated calls while it is
 * shown do nothing. hideView detaches the viewer and calls the stored hide listener. The same
 * listener is also given to the viewer, which calls it when its countdown ends.
 */
package cn.peldarel.baobao.imageviewer;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.baobao.R;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageViewShower {

    private Activity mActivity = null;
    private OnHideListener mOnClickListener = null;
    private ImageViewerView mViewer = null;

    public ImageViewShower(Activity activity) {
        mActivity = activity;
        mViewer = new ImageViewerView(activity);
    }

    public void showActivity(View view, String picUrl, long delay,
            ImageLoadingListener listerner, OnHideListener l) {
        if(mViewer.getParent()==null) {
            mOnClickListener = l;
            mViewer.setOnHideListener(l);
            // The root found from the given view by this id is cast to RelativeLayout, and the
            // viewer is then sized to fill it.
            RelativeLayout root = (RelativeLayout) ViewHelper.getRootView(view, R.id.chat_root_view);
            root.addView(mViewer);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)mViewer.getLayoutParams();
            lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            // The delay is in seconds and becomes milliseconds plus 100; for example, 3 gives a
            // 3100 ms countdown.
            mViewer.showData(picUrl, delay * 1000 + 100, listerner);
        }
    }

    /**
     * onHide is still called when the viewer is not attached, as long as an earlier show stored a
     * listener.
     */
    public void hideView() {
        ViewHelper.removeViewFromParent(mViewer);
        if (mOnClickListener != null) {
            mOnClickListener.onHide();
        }
    }

    public interface OnHideListener {
        public void onHide();
    }
}

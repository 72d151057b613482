/*
 * Shows a picture in a dialog that closes on a quick tap. showActivity builds an ImageDetailView
 * whose touch dispatch stores the press position and time in this object's fields, then compares
 * them on release. The dialog is created before loadImage is called, and its reference is kept so
 * the tap handler can dismiss it.
 */
package cn.peldarel.baobao.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import cn.peldarel.baobao.common.widget.ImageDetailView;
import cn.peldarel.baobao.dialog.DialogHelper;

public class ImageDetailShower {


    private Dialog mImageDialog;

    private Context mActivity;
    private long mDownTime = 0;
    private PointF mDownPoint = new PointF();


    public ImageDetailShower(Context activity) {
        mActivity = activity;
    }

    public void showActivity(final String  picUrl) {

        final ImageDetailView mDetailView = new ImageDetailView(mActivity){

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                // The view handles the event first, so its own gestures still run, and its result
                // is returned unchanged.
                boolean ret = super.dispatchTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        mDownPoint.set(event.getX(), event.getY());
                        mDownTime = System.currentTimeMillis();

                        break;

                    case MotionEvent.ACTION_UP:

                        // a short tap without much movement closes the dialog
                        long now = System.currentTimeMillis();
                        // Movement is the summed x and y distance: a press at (100,100) and a
                        // release at (120,110) give 30, under 50, so a release within 500 ms
                        // dismisses.
                        if ((Math.abs(event.getX() - mDownPoint.x) + Math.abs(event.getY() - mDownPoint.y) < 50) && (now - mDownTime < 500)) {
                            if (mImageDialog != null) {
                                mImageDialog.dismiss();
                            }
                        }
                        break;
                }
                return ret;
            }
        };

        mImageDialog = DialogHelper.showCustomViewDialog(mActivity, mDetailView);

        mDetailView.loadImage(picUrl);

    }
}

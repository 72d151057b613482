/*
 * Shows an image in a centered dialog and closes the dialog when the image is tapped. Each
 * showImage call builds a new ImageDetailView. Its dispatchTouchEvent stores the down point and
 * down time in this object's fields and compares them on release. The dialog it dismisses is
 * whichever one was built last.
 */
package cn.peldarel.baobao.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;

import cn.peldarel.baobao.dialog.DialogHelper;

public class ImageDetailShower {

    private Context context;
    private Dialog dialog;

    public ImageDetailShower(Context context) {
        this.context = context;
    }

    public void showImage(String imageUrl) {
        ImageDetailView imageDetailView = new ImageDetailView(context) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                // The view handles the event first, so its own touch handling still runs, and its
                // result is returned unchanged.
                boolean result = super.dispatchTouchEvent(ev);
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownPoint.set(ev.getX(), ev.getY());
                        touchStartTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Movement is summed as |dx|+|dy|. For example, down at (100,100) and up
                        // at (120,110) gives 20+10=30, which is under 50, and if that takes under
                        // 500 ms the dialog is dismissed.
                        long time = System.currentTimeMillis();
                        // a short tap without movement closes the dialog
                        if (Math.abs(ev.getX() - touchDownPoint.x) + Math.abs(ev.getY() - touchDownPoint.y) < 50
                                && time - touchStartTime < 500) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                        break;
                }
                return result;
            }
        };
        dialog = DialogHelper.createDialog(context, imageDetailView, Gravity.CENTER, true);
        // The image starts loading only after the dialog holding the view has been built.
        imageDetailView.loadImage(imageUrl);
    }

    /**
     * Shared by every view this object creates; each new ACTION_DOWN overwrites the values.
     */
    private PointF touchDownPoint = new PointF();
    private long touchStartTime = 0;

}

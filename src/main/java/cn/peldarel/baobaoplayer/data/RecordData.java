/*
 * Plain state object for the recording screen that binding code reads. It has no change
 * notification, so views refresh only when the whole object is set again. setFlashImage is the
 * binding adapter for the "flash" attribute.
 */
package cn.peldarel.baobaoplayer.data;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import cn.peldarel.baobaoplayer.R;

public class RecordData {

    public int cameraMode = 1;
    public long duration = 0;
    public int flashMode = 2;
    public boolean recording = false;

    // mode 0 shows the flash as off, 1 as on, 2 as unavailable
    @BindingAdapter("flash")
    public static void setFlashImage(ImageView v, int mode) {
        // Enabling first means leaving mode 2 restores clicks. A mode other than 0, 1 or 2 keeps
        // the old image but still enables the view.
        v.setEnabled(true);
        switch (mode) {
            case 0:
                v.setImageResource(R.drawable.icon_photoflash_off_24_n);
                break;
            case 1:
                v.setImageResource(R.drawable.icon_photoflash_open_24_n);
                break;
            case 2:
                v.setImageResource(R.drawable.icon_photoflash_off_24_d);
                v.setEnabled(false);
                break;
        }
    }
}

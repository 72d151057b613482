/*
 * Vertical item that inflates identity_item_layout into itself and exposes its image child, so
 * callers can resize it and set a bitmap. setTag(this) lets code that finds the view by tag get it
 * back directly.
 */
package cn.peldarel.baobao.personal.certificate;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.widget.BBImageView;

public class IdentityItemView extends LinearLayout {
    private Context context;
    private BBImageView imageView;

    public IdentityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.identity_item_layout, this);

        imageView = findViewById(R.id.image);

        setTag(this);
    }

    /**
     * The given params replace the image's own, so its size comes wholly from the caller.
     */
    public void setImageLayoutParams(LinearLayout.LayoutParams params) {
        imageView.setLayoutParams(params);
    }

    public void setImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}

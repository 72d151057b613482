/*
 * Inflates image_layout into itself when built from code or from XML, and lets callers set the
 * icon_image view from a drawable resource id.
 */
package cn.peldarel.baobao.chat.msg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.peldarel.baobao.R;

public class MsgNavigationCustomView extends LinearLayout {

    private ImageView mImageView;

    public MsgNavigationCustomView(Context context) {
        super(context);
        initView(context);
    }

    public MsgNavigationCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.image_layout, this);

        mImageView = findViewById(R.id.icon_image);
    }

    public void setData(int imgResID) {
        // Depends on initView having run, which both constructors ensure; otherwise mImageView is
        // null.
        mImageView.setImageResource(imgResID);
    }
}

/*
 * A LinearLayout that inflates the image_text_layout resource into itself and lets callers set its
 * label text and background image.
 */
package cn.peldarel.baobao.submit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.baobao.R;

public class SubmitNavigationCustomView extends LinearLayout {

    
    private TextView mTextView;
    
    private ImageView mImageView;
    
    public SubmitNavigationCustomView(Context context) {
        super(context);
        initView(context);
    }

    public SubmitNavigationCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    /**
     * Both constructors call this, so the label and image views exist before setData.
     */
    public void initView(Context context){
        LayoutInflater mInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        mInflater.inflate(R.layout.image_text_layout, this);
        
        mTextView = findViewById(R.id.icon_label);
        mImageView =findViewById(R.id.icon_image);
    }
    
    /**
     * Text must be non-null. Empty text keeps the current label, but the image is still replaced.
     */
    public void setData(String text, int imgResID) {
        if (text.length() > 0) {
            mTextView.setText(text);
        }
        mImageView.setBackgroundResource(imgResID);
    }
}

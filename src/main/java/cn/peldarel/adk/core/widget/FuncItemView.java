/*
 * Compound item view that reads funcDes text and a funcIcon drawable from its XML attributes,
 * inflates func_item_layout into itself, and shows them in its icon and desc children.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.R;
import cn.peldarel.adp.lib.util.StringHelper;

public class FuncItemView extends RelativeLayout {

    public FuncItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.FuncItemView);
        desc = typedArray.getString(R.styleable.FuncItemView_funcDes);
        icon = typedArray.getDrawable(R.styleable.FuncItemView_funcIcon);
        // initView comes after the attribute reads because it displays the values they produce.
        typedArray.recycle();
        initView();
    }

    private String desc;
    /**
     * This initializer runs right after super and before the constructor body, so it does not wipe
     * the drawable read there.
     */
    private Drawable icon = null;

    private ImageView iconView;
    private TextView descView;

    private void initView(){
        inflate(getContext(), R.layout.func_item_layout,this);
        iconView = findViewById(R.id.icon);
        descView = findViewById(R.id.desc);
        // An absent attribute leaves whatever the layout itself defines.
        if(icon!=null){
            iconView.setImageDrawable(icon);
        }
        if(StringHelper.isNotEmpty(desc)){
            descView.setText(desc);
        }
    }

}

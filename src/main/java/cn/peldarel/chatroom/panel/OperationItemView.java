/*
 * A panel entry that shows an icon and a label. It reads its text and image resources from XML
 * attributes in the panel_item styleable, and callers can replace both later through setOperation.
 * The one- and two-argument constructors pass a null attribute set and a default style of 0 to the
 * three-argument one. That constructor reads the attributes before inflating the layout, so
 * initViews can apply them.
 */
package cn.peldarel.chatroom.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.chatroom.AppResources;

public class OperationItemView extends RelativeLayout {

    private String operationText;
    private int normalImageRes, selectedImageRes;

    private ImageView iconView;
    private TextView textView;

    public OperationItemView(Context context) {
        this( context, null, 0);
    }

    public OperationItemView(Context context, AttributeSet attrs) {
        this( context, attrs, 0);
    }
    /**
     * Attribute values are copied into fields and the TypedArray is recycled before initViews
     * runs. A missing image attribute yields -1.
     */
    public OperationItemView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.panel_item);

        operationText = array.getString(AppResources.styleable.panel_item_operationtext);
        normalImageRes = array.getResourceId(AppResources.styleable.panel_item_normalimg, -1);
        selectedImageRes = array.getResourceId(AppResources.styleable.panel_item_selectedimg, -1);

        array.recycle();
        initViews();
    }

    private void initViews(){
        // Inflating with this view as root attaches the layout's children directly to this view,
        // so findViewById on the result searches them.
        View view  = LayoutInflater.from(getContext()).inflate(AppResources.layout.view_panel_item, this);
        iconView = view.findViewById(AppResources.id.img);
        iconView.setImageResource(normalImageRes);
        textView = view.findViewById(AppResources.id.text);
        textView.setText(operationText);
    }

    /**
     * Only the normal image field is replaced here, so the stored text and image stay in step with
     * what the two views display.
     */
    public void setOperation(String operationText, int imgRes){
        normalImageRes = imgRes;
        this.operationText = operationText;
        textView.setText(operationText);
        iconView.setImageResource(normalImageRes);
        postInvalidate();
    }

}

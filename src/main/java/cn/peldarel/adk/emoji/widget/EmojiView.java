/*
 * An ImageView that keeps the last EmojiItemData passed to setData in a private field; setting the
 * data does not by itself change the image shown.
 */
package cn.peldarel.adk.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.peldarel.adk.emoji.data.EmojiItemData;

public class EmojiView extends ImageView{
    
    private EmojiItemData data = null;
    
    public EmojiView(Context context) {
        super(context);
    }
    
    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public EmojiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public void setData(EmojiItemData data) {
        this.data = data;
    }
    
}

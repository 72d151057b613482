/*
 * ImageView that also carries an EmojiItemData, given through setData; each constructor only
 * forwards to ImageView.
 */
package cn.peldarel.facelayout.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.peldarel.facelayout.emoji.data.EmojiItemData;

public class EmojiView extends ImageView {

    /**
     * Null until setData is called; setData only keeps the reference and does not change the
     * displayed image.
     */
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

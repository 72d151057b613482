/*
 * An ImageSpan built from a bitmap, with no behaviour of its own.
 */
package cn.peldarel.baobao.punchcard.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

public class EmojiSpan extends ImageSpan{

	public EmojiSpan(Context context, Bitmap b) {
		super(context, b);
	}

}

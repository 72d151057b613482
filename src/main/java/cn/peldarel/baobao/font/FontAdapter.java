/*
 * Backs the font list with a FontData list. It builds one FontItemView per row and rebinds reused
 * rows through setData; setFonts replaces the list and triggers a redraw.
 */
package cn.peldarel.baobao.font;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.baobao.font.data.FontData;
import cn.peldarel.baobao.font.widget.FontItemView;

import java.util.LinkedList;

public class FontAdapter extends BaseAdapter {

    private LinkedList<FontData> fonts = null;
    private Context context = null;

    public FontAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference; FontActivity passes it the model's list, and a null
     * list means zero rows.
     */
    public void setFonts(LinkedList<FontData> fonts) {
        this.fonts = fonts;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (fonts == null) {
            return 0;
        }
        return fonts.size();
    }

    public FontData getFont(int pos) {
        if (fonts == null) {
            return null;
        }
        return fonts.get(pos);
    }

    @Override
    public Object getItem(int i) {
        return getFont(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FontData font = getFont(position);
        if (convertView == null) {
            convertView = new FontItemView(this.context);
            // The row stores itself as its tag for the cast below; rebinding it releases the
            // progress tracking of whatever font it showed before.
            convertView.setTag(convertView);
        }
        ((FontItemView) convertView.getTag()).setData(font);
        return convertView;
    }
}

/*
 * Backs the font ListView with a list of FontData, building one FontItemView per row and reusing
 * recycled rows by rebinding them.
 */
package cn.peldarel.baobao.setting.font;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.baobao.font.data.FontData;
import cn.peldarel.baobao.setting.font.widget.FontItemView;

import java.util.LinkedList;

public class FontAdapter extends BaseAdapter {
    private LinkedList<FontData> fonts = null;
    private Context cxt = null;

    public FontAdapter(Context cxt) {
        this.cxt = cxt;
    }

    public void setFonts(LinkedList<FontData> fonts) {
        // Keeps the caller's list itself rather than a copy, so later edits to its items show on
        // the next refresh.
        this.fonts = fonts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setFonts is called the list is null, which gives an empty list view rather than
        // an exception.
        if (fonts == null) {
            return 0;
        }
        return fonts.size();
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup arg2) {
        if (convertView == null) {
            convertView = new FontItemView(cxt);
            // The view tags itself, so the cast below works for new and recycled views alike.
            convertView.setTag(convertView);
        }

        ((FontItemView) convertView.getTag()).setData(getItem(pos));

        return convertView;
    }

    @Override
    public FontData getItem(int arg0) {
        if (fonts == null) {
            return null;
        }
        return fonts.get(arg0);
    }

    @Override
    public long getItemId(int id) {
        // The row position doubles as the id.
        return id;
    }
}

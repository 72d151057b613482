/*
 * Grid menu whose cells come from three resource arrays chosen by menu type. setMenuType loads
 * item ids, icons and labels: type 0 uses the friend arrays and every other value uses the other
 * arrays. The inner MenuAdapter then builds each cell from those arrays by position. Until
 * setMenuType is first called, menuTexts is null and the grid has no cells. Clicks go directly to
 * the listener set on the grid.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.ChatMenuLayoutBinding;

public class ChatMenuView extends LinearLayout {

    private int[] menuDrawableIds = null;

    private int[] menuItemIds;

    private String[] menuTexts;

    private MenuAdapter menuAdapter;

    private ChatMenuLayoutBinding binding;

    private LayoutInflater inflater;

    private AdapterView.OnItemClickListener itemClickListener;

    private Context context;

    public ChatMenuView(Context context) {
        this(context, null);
    }
    public ChatMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_menu_layout, this, true);
        menuAdapter = new MenuAdapter();
        binding.menuGridView.setAdapter(menuAdapter);
    }

    /**
     * Starting at -1 makes the first call with any other type load the arrays; a repeat call with
     * the current type does nothing.
     */
    private int menuType = -1;

    public void setMenuType(int menuType) {
        if (this.menuType == menuType)
            return;
        this.menuType = menuType;

        TypedArray menuIdTypedArray;
        TypedArray menuDrawableTypedArray;

        // Boxing and then unboxing gives the same result as menuType != 0, so 0 selects the friend
        // arrays and any other value, negatives included, selects the other arrays.
        if (Integer.valueOf(menuType) != 0) {
            menuIdTypedArray = getResources().obtainTypedArray(R.array.menu_other_id);
            menuDrawableTypedArray = getResources().obtainTypedArray(R.array.menu_other_drawable);
            menuTexts = context.getResources().getStringArray(R.array.msg_other_menu);
        } else {
            menuIdTypedArray = getResources().obtainTypedArray(R.array.menu_friend_id);
            menuDrawableTypedArray = getResources().obtainTypedArray(R.array.menu_friend_drawable);
            menuTexts = context.getResources().getStringArray(R.array.msg_friend_menu);
        }

        // getCount follows the label array, while getView indexes the id and icon arrays, so both
        // of those must have at least as many entries as there are labels.
        int length = menuIdTypedArray.length();
        menuItemIds = new int[length];
        menuDrawableIds = new int[length];

        for (int i = 0; i < length; i++) {
            // A missing entry yields 0, and a 0 drawable id in getView means the cell shows no
            // icon.
            menuItemIds[i] = menuIdTypedArray.getResourceId(i, 0);
            menuDrawableIds[i] = menuDrawableTypedArray.getResourceId(i, 0);
        }
        // Each TypedArray is recycled as soon as its ids have been copied into plain int arrays.
        menuIdTypedArray.recycle();
        menuDrawableTypedArray.recycle();
        menuAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
        binding.menuGridView.setOnItemClickListener(listener);
    }

    private class ViewHolder {
        public TextView textView;
    }

    class MenuAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return menuTexts == null ? 0 : menuTexts.length;
        }

        @Override
        public String getItem(int position) {
            return (menuTexts != null ? menuTexts[position] : "");
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.chat_menu_item_layout, null);
                viewHolder.textView = convertView.findViewById(R.id.content);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The label goes under tag_data and the resource id becomes the cell's view id, so a
            // click handler can read either from the clicked view.
            convertView.setTag(R.id.tag_data, menuTexts[position]);
            viewHolder.textView.setText(menuTexts[position]);
            viewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(0, menuDrawableIds[position], 0, 0);
            convertView.setId(menuItemIds[position]);

            return convertView;
        }
    }
}

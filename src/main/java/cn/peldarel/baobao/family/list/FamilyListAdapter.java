/*
 * Feeds a FamilyList into a list widget, with one FamilyListItemView per family. setFamilyList
 * swaps the data and refreshes the list. setClickListeners stores two listeners that getView hands
 * to every row each time it binds one, so all rows share them and tell rows apart through the data
 * tag each row sets.
 */
package cn.peldarel.baobao.family.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.FamilyList;

public class FamilyListAdapter extends BaseAdapter {
    private Context context;
    private FamilyList familyList;
    private View.OnClickListener primaryClickListener;
    private View.OnClickListener secondaryClickListener;

    public FamilyListAdapter(Context context0){
        context = context0;
    }

    /**
     * Replacing the list calls notifyDataSetChanged so visible rows rebind; passing null empties
     * the list.
     */
    public void setFamilyList(FamilyList familyList0){
        familyList = familyList0;
        notifyDataSetChanged();
    }

    /**
     * Nothing is refreshed here, so rows already on screen keep their old listeners until getView
     * binds them again.
     */
    public void setClickListeners(View.OnClickListener primaryClickListener0, View.OnClickListener secondaryClickListener0){
        primaryClickListener = primaryClickListener0;
        secondaryClickListener = secondaryClickListener0;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return familyList == null? 0 : familyList.getFamilyNum();
    }

    @Override
    public FamilyChatData getItem(int i) {
        // Returns null when either the list or its family collection is missing, and
        // FamilyListItemView.setData ignores null.
        return familyList != null && familyList.getFamily() != null ? familyList.getFamily().get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FamilyChatData data = getItem(position);
        // A recycled row reuses its item view, which is stored as its own tag, so only new rows
        // create a view.
        if (convertView == null) {
            FamilyListItemView itemView = new FamilyListItemView(context);
            convertView = itemView;
            convertView.setTag(itemView);
        }
        FamilyListItemView view = (FamilyListItemView)convertView.getTag();
        view.setData(data);
        view.setClickListeners(primaryClickListener, secondaryClickListener);
        return convertView;
    }
}

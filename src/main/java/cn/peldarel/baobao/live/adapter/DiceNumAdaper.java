/*
 * Shows wager choices as rows of two. The choices are 10 and 100, plus 1000 and 10000 when super
 * dice are on. The constructor fills the flat items list, picks which index starts selected and
 * groups the items into DoubleDice rows. getView inflates a two-cell or one-cell layout per row,
 * and bindRow tags each cell with its flat index. bindItem stores the DiceItem on the cell. A
 * click saves that item's wager to shared preferences and calls selectDice, which moves the
 * selected flag, rebuilds the rows and redraws the list.
 */
package cn.peldarel.baobao.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.DiceItem;
import cn.peldarel.baobao.live.R;

import java.util.LinkedList;

public class DiceNumAdaper extends BaseAdapter {
    private final int viewTypeDouble = 0;
    private final int viewTypeSingle = 1;
    private Context context;
    /**
     * Indexes the flat items list, not rows; the constructor overwrites this default.
     */
    private int selectedIndex = 1;
    /**
     * Each row holds one or two items; the list is sized once in the constructor and only replaced
     * slot by slot afterwards.
     */
    private LinkedList<DoubleDice> rows = new LinkedList<>();
    private LinkedList<DiceItem> items = new LinkedList<>();
    private LayoutInflater inflater;

    /**
     * Groups the items shown side by side in one list row, in the order added.
     */
    private class DoubleDice{
        LinkedList<DiceItem> items = new LinkedList<>();
        public DoubleDice(){

        }

        public void addItem(DiceItem item){
            items.add(item);
        }
    }

    public DiceNumAdaper(Context context, int currentWager, boolean hasSuperDic) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // Index 2 or 3 is chosen only when super dice exist, so it always points into a four-item
        // list. Any other wager falls to the last branch: 1000 without super dice, or 500, gives
        // index 1 and a wager of 100 for every item.
        if (hasSuperDic && currentWager == 1000) {
            selectedIndex = 2;
        } else if (hasSuperDic && currentWager == 10000) {
            selectedIndex = 3;
        } else if (currentWager == 10) {
            selectedIndex = 0;
        } else {
            selectedIndex = 1;
            currentWager = 100;
        }

        items.add(new DiceItem("10金币", 10, currentWager));
        items.add(new DiceItem("100金币", 100, currentWager));
        if (hasSuperDic) {
            items.add(new DiceItem("1000金币", 1000, currentWager));
            items.add(new DiceItem("10000金币", 10000, currentWager));
        }
        // Pairs neighbouring items: four items give rows [10,100] and [1000,10000]; two items give
        // one row [10,100]. The constructor adds two or four items, so every row it builds has two
        // items.
        int len = items.size();
        for (int i = 0; i < len; i+=2) {
            DoubleDice cache = new DoubleDice();
            cache.addItem(items.get(i));
            if ((i+1)<len) {
                cache.addItem(items.get(i+1));
            }
            rows.add(cache);
        }
    }

    /**
     * Looks up by flat index, so it stays valid after selectDice rebuilds the rows.
     */
    public DiceItem getSelectedItem(){
        return items.get(selectedIndex);
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the whole DoubleDice row, not a single DiceItem.
        return getRow(position);
    }

    public DoubleDice getRow(int position){
        return rows.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Two-item rows use the double layout and one-item rows use the single layout, and bindRow
        // chooses which cells to fill by the same test.
        if(getRow(position).items.size()==2){
            return viewTypeDouble;
        }else {
            return  viewTypeSingle;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused as is, so bindRow must reset every cell it shows.
            if (convertView == null) {
                if (getItemViewType(position) == viewTypeDouble) {
                    convertView = inflater.inflate(R.layout.dice_double_item_layout, null);
                } else if (getItemViewType(position) == viewTypeSingle) {
                    convertView = inflater.inflate(R.layout.dice_single_item_layout, null);
                }
            }
            // Runs for new and recycled views alike, so text, colour and tags always match the
            // current row.
            bindRow(convertView, position);

        return convertView;
    }

    private void bindRow(View view, int position){
        DoubleDice row = getRow(position);
        if(getItemViewType(position)==viewTypeDouble) {
            TextView left = view.findViewById(R.id.left);
            TextView right =view.findViewById(R.id.right);
            // Turns the row position into flat item indices: row 1 gives 2 on the left and 3 on
            // the right, which selectDice uses to index items.
            left.setTag(R.id.tag, position * 2);
            right.setTag(R.id.tag, position * 2 + 1);

            bindItem(left, row.items.get(0));
            bindItem(right, row.items.get(1));
        }else {
            // The single layout also uses the left id, and its index is position*2 because a lone
            // item can only start a pair.
            TextView single =view.findViewById(R.id.left);
            single.setTag(R.id.tag, position*2);

            bindItem(single, row.items.get(0));
        }
    }

    /**
     * Sets the label, the shared click listener and the yellow or gray look from isSelected, then
     * stores the item under tag_data for the listener.
     */
    private void bindItem(TextView view, DiceItem item){
        view.setText(item.diceName);
        view.setOnClickListener(clickListener);
        if (item.isSelected) {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gold_yellow_16, 0, 0, 0);
            view.setTextColor(context.getResources().getColor(R.color.live_yellow));
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gold_gray_16, 0, 0, 0);
            view.setTextColor(context.getResources().getColor(R.color.white));
        }
        view.setTag(R.id.tag_data,
                item);
    }
    /**
     * Shared by every cell; the cell that was clicked is told apart only by its two tags.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the item stored by bindItem and the flat index set by bindRow, so both must be
            // set before a cell can be clicked.
            DiceItem item = (DiceItem)v.getTag(R.id.tag_data);
            SharedPreferenceHelper.saveInt("WAGER_SELECTED", item.wager);
            selectDice((Integer)v.getTag(R.id.tag));
        }
    };

    /**
     * A repeat click on the selected index returns early. Otherwise, going from 1 to 3 clears
     * items[1].isSelected, sets items[3].isSelected, and rebuilds and redraws the rows.
     */
    public void selectDice(int index) {
        if (selectedIndex == index) {
            return;
        }
        DiceItem selectItem = items.get(selectedIndex);
        selectItem.isSelected = false;
        items.get(index).isSelected = true;
        selectedIndex = index;

        //update rows
        int len = items.size();
        // Rebuilds each pair with the same pairing as the constructor, so the row count is
        // unchanged.
        for (int i = 0; i < len; i+=2) {
            DoubleDice cache = new DoubleDice();
            cache.addItem(items.get(i));
            if ((i+1)<len) {
                cache.addItem(items.get(i+1));
            }
            // i/2 maps pair starts 0 and 2 to rows 0 and 1, replacing rows in place.
            rows.set(i/2, cache);
        }
        notifyDataSetChanged();
    }
}

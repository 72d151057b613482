/*
 * Shows the twelve star signs as a single-choice list, ticks the one matching the user's stored
 * sign, and on a new choice saves it and closes. buildHoroscopeItems fills the items field. The
 * inner HoroscopeAdapter reads that field directly for its count, rows and ticks, and the click
 * listener updates it in place before asking the adapter to redraw. A chosen sign is sent to the
 * server, written into the shared user object and published through the account's live data.
 */
package cn.peldarel.baobao.personal.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.ChoiceItemData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.personal.widget.ChoiceItemViewHolder;
import cn.peldarel.baobao.profile.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class ProfileHoroscopeActivity extends BaseActivity {

    /**
     * Read once when the activity object is constructed, before onCreate runs.
     */
    private User user = BBAccount.INSTANCE.getUser();
    private HoroscopeAdapter adapter;
    private LinkedList<ChoiceItemData> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_horoscope);
        BdListView listView = findViewById(R.id.list);
        // Must run before the adapter is attached, since the adapter reads the items field for its
        // count.
        items = buildHoroscopeItems();
        adapter = new HoroscopeAdapter(this);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }


    protected LinkedList<ChoiceItemData> buildHoroscopeItems() {
        LinkedList<ChoiceItemData> items = new LinkedList<>();
        // KEY是星座日期范围，VALUE是星座名称
        LinkedHashMap<String, String> horoscopKeyValues = new LinkedHashMap<String, String>();
        // LinkedHashMap keeps insertion order, which becomes the row order. The key text is what
        // rows display, and the value is what is compared and saved.
        horoscopKeyValues.put("白羊3月21-4月20", "白羊");
        horoscopKeyValues.put("金牛4月21-5月21", "金牛");
        horoscopKeyValues.put("双子5月22-6月21", "双子");
        horoscopKeyValues.put("巨蟹6月22-7月22", "巨蟹");
        horoscopKeyValues.put("狮子7月23-8月22", "狮子");
        horoscopKeyValues.put("处女8月23-9月22", "处女");
        horoscopKeyValues.put("天秤9月23-10月23", "天秤");
        horoscopKeyValues.put("天蝎10月24-11月22", "天蝎");
        horoscopKeyValues.put("射手11月23-12月21", "射手");
        horoscopKeyValues.put("摩羯12月22-1月20", "摩羯");
        horoscopKeyValues.put("水瓶1月21-2月19", "水瓶");
        horoscopKeyValues.put("双鱼2月20-3月20", "双鱼");
        Iterator<Map.Entry<String, String>> iterator = horoscopKeyValues.entrySet().iterator();
        String userLabel = "";
        // Without a user or userBase no items are built, leaving the list empty.
        if (user != null && user.userBase != null) {
            userLabel = user.userBase.getHoroscope();

            for (; iterator.hasNext(); ) {
                ChoiceItemData item = new ChoiceItemData();
                Map.Entry<String, String> entry = iterator.next();
                item.itemValue = entry.getValue();
                item.itemKey = entry.getKey();
                // Matching is on the short name, so a stored 金牛 ticks the 金牛4月21-5月21 row.
                if (userLabel.equals(item.itemValue)) {
                    item.isSelected = true;
                } else {
                    item.isSelected = false;
                }
                items.add(item);
            }
        }
        return items;
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ChoiceItemData selectedData = items.get(position);
            String selectedLabel = selectedData.itemKey;
            boolean clickToUpdate = false;
            for (ChoiceItemData data : items) {
                // Rows are compared by key. A click on an already ticked row leaves clickToUpdate
                // false, so nothing is saved and the screen stays open.
                if (data.itemKey.equals(selectedLabel)) {
                    if (!data.isSelected) {
                        clickToUpdate = true;
                    }
                    data.isSelected = true;
                } else {
                    data.isSelected = false;
                }
            }
            adapter.notifyDataSetChanged();
            if (clickToUpdate) {
                // Passes the short name, not the label with dates.
                saveHoroscope(items.get(position).itemValue);
            }
        }
    };

    private void saveHoroscope(String horoscope) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("horoscope", horoscope);
        // The response and errors are ignored, and the local user is updated whatever the server
        // answers.
        BBAccount.INSTANCE.requestUserUpdate(params)
                .subscribe(response -> {}, e -> {});

        // With no user the request is still sent, but nothing local changes.
        if (user != null) {
            user.userBase.setHoroscope(horoscope);
            BBAccount.INSTANCE.getUserLiveData().setValue(user);
        }
        finish();
    }


    /**
     * Inner class so it can read the activity's items list. Each row uses choice_item_layout with
     * a label and a tick icon.
     */
    public class HoroscopeAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public HoroscopeAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChoiceItemViewHolder holder;
            // Rows are reused: a new view stores its holder as the tag, and a recycled view gets
            // it back.
            if (convertView == null) {
                holder = new ChoiceItemViewHolder();
                convertView = inflater.inflate(R.layout.choice_item_layout, null);
                holder.label = convertView.findViewById(R.id.value);
                holder.icon = convertView.findViewById(R.id.select_state);
                convertView.setTag(holder);
            } else {
                holder = (ChoiceItemViewHolder) convertView.getTag();
            }
            // Shows the key, that is, the name plus its date range.
            holder.label.setText(items.get(position).itemKey);
            if (items.get(position).isSelected) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row's layout the same whether it is ticked
                // or not.
                holder.icon.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }
    }
}

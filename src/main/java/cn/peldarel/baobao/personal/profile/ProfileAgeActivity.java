/*
 * Lets the user pick a birth year from a list running from the current year down to 1901, and
 * stores the resulting age. onCreate builds the year items, and that step also sets
 * selectedPosition so the list can scroll there before any click. A click on a year that is not
 * already ticked turns it into an age string, updates the shared user, sends the update and closes
 * the screen.
 */
package cn.peldarel.baobao.personal.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.ChoiceItemData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.adapter.SelectAdapter;
import cn.peldarel.baobao.profile.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProfileAgeActivity extends BaseActivity {

    private TitleBar titleBar;

    private User user;

    private LinkedList<ChoiceItemData> yearItems;

    private SelectAdapter adapter; //年龄适配器
    /**
     * Year scrolled to when no age is known. Because the list descends from the current year, its
     * index is currentYear - 1995.
     */
    private final int baseYear = 1995;

    /**
     * Index to scroll to, set by buildYearItems. Clicks do not update it.
     */
    private int selectedPosition; //表示选定以列表适配器条目

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_list_layout);
        titleBar = findViewById(R.id.titleBar);
        titleBar.setText(getResources().getString(R.string.personal_profile_born_year));
        user = BBAccount.INSTANCE.getUser();

        yearItems = buildYearItems();
        adapter = new SelectAdapter(this);
        adapter.setChoices(yearItems);

        BdListView listView = findViewById(R.id.list);
        listView.setDividerHeight(0);
        listView.setAdapter(adapter);
        listView.setSelection(selectedPosition);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(itemClickListener);
    }


    /**
     * @return 返回-1表示年龄未知，否则返回年龄数字
     */
    public int parseAgeNumber() {
        // Takes the first run of digits in the stored age text, so "25岁" gives 25. A null user,
        // empty text or text without digits gives -1.
        if (user == null || user.userBase == null) {
            return -1;
        }
        String age = user.userBase.getAge();

        if (!StringHelper.isNotEmpty(age)) {
            return -1;
        }
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(age);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group(0));
        } else {
            return -1;
        }
    }

    protected LinkedList<ChoiceItemData> buildYearItems() {
        LinkedList<ChoiceItemData> items = new LinkedList<>();
        // Items are added newest first, so index i holds currentYear - i and the list has
        // currentYear - 1900 entries.
        int currentYear = Integer.parseInt(TimeHelper.getCurrentYear());
        // Stays -1 when the age is unknown, so no item is ticked.
        int selectedYear = -1;
        if (parseAgeNumber() < 0) {
            selectedPosition = (currentYear - baseYear);

        } else {
            selectedYear = currentYear - parseAgeNumber();
            // The age doubles as the index: for age 30, the year currentYear - 30 sits at index
            // 30.
            selectedPosition = parseAgeNumber();
        }

        int itemYear = currentYear;
        while (itemYear >= 1901) {
            ChoiceItemData item = new ChoiceItemData();
            if (itemYear == selectedYear) {
                item.isSelected = true;
            } else {
                item.isSelected = false;
            }
            item.itemValue = Integer.toString(itemYear);
            items.add(item);
            itemYear--;
        }
        return items;
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ChoiceItemData selectedData = yearItems.get(position);
            String selectedYear = selectedData.itemValue;
            // Only a year that was not already ticked sets this flag. Tapping the current choice
            // just refreshes the list and keeps the screen open.
            boolean clickToUpdate = false;
            for (ChoiceItemData data : yearItems) {
                if (data.itemValue.equals(selectedYear)) {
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
                // The age is derived again from the current year, so picking the year 30 back
                // stores "30岁". The same text goes to the live data and to the server.
                int newAge = Integer.parseInt(TimeHelper.getCurrentYear()) - Integer.parseInt(selectedYear);
                String ageString = newAge + "岁";
                user.userBase.setAge(ageString);
                BBAccount.INSTANCE.getUserLiveData().setValue(user);
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("age", ageString);
                // The request result and any error are ignored, and the screen closes without
                // waiting.
                BBAccount.INSTANCE.requestUserUpdate(params)
                        .subscribe(response -> {}, e -> {});

                finish();
            }
        }
    };
}

/*
 * Presents a single-choice list of years, from the current year down to 1930, with the year passed
 * in the schoolEnrollment extra marked in advance. Tapping a row moves the mark to it and finishes
 * with RESULT_OK. The chosen year travels back in the schoolEnrollment extra only when it differs
 * from the row already marked; otherwise the result carries no Intent. ProfileSchoolActivity reads
 * that extra in onActivityResult.
 */
package cn.peldarel.baobao.personal.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.ChoiceItemData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.personal.widget.ChoiceItemViewHolder;
import cn.peldarel.baobao.profile.R;

import java.util.LinkedList;

public class ProfileSchoolEnrollmentActivity extends BaseActivity {

    private TitleBar titleBar;
    private AgeAdapter adapter;

    /**
     * Holds the caller's year or an empty string, and is read only by buildYearList to mark a row
     * in advance. The click handler uses its own local variable of the same name.
     */
    private String selectedYear;
    private LinkedList<ChoiceItemData> years;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_list_layout);
        titleBar = findViewById(R.id.titleBar);
        titleBar.setText(getResources().getString(R.string.personal_profile_school_year));
        if (getIntent().getExtras() != null) {
            selectedYear = getIntent().getExtras().getString("schoolEnrollment");
        } else {
            selectedYear = "";
        }
        // Must run after selectedYear is set, because buildYearList compares against it.
        years = buildYearList();
        adapter = new AgeAdapter(this);
        BdListView listView = findViewById(R.id.list);
        listView.setDividerHeight(0);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Marks every row whose value equals the tapped one, which is a single row since the
            // years are distinct. yearChanged becomes true only if that row was not already
            // marked; opening with "2015" and tapping 2015 gives false.
            String selectedYear = years.get(position).itemValue;
            boolean yearChanged = false;
            for (ChoiceItemData data : years) {
                if (data.itemValue.equals(selectedYear)) {
                    if (!data.isSelected) {
                        yearChanged = true;
                    }
                    data.isSelected = true;
                } else {
                    data.isSelected = false;
                }
            }
            adapter.notifyDataSetChanged();
            if (yearChanged) {
                Intent intent = new Intent();
                intent.putExtra("schoolEnrollment", selectedYear);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // A null Intent leaves ProfileSchoolActivity's enrollment untouched, because its
                // onActivityResult ignores null data.
                setResult(Activity.RESULT_OK, null);
                finish();
            }
        }
    };

    /**
     * Reads the outer years list directly; positions follow list order, newest year first.
     */
    public class AgeAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public AgeAdapter(Context context) {
            super();
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return years.size();
        }

        @Override
        public Object getItem(int position) {
            return years.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            View view = contentView;
            ChoiceItemViewHolder holder;
            // A new row caches its label and icon views in its tag, and a recycled row reads them
            // back from there.
            if (contentView == null) {
                holder = new ChoiceItemViewHolder();
                view = inflater.inflate(R.layout.choice_item_layout, null);
                holder.label = view.findViewById(R.id.value);
                holder.icon = view.findViewById(R.id.select_state);
                view.setTag(holder);
            } else {
                holder = (ChoiceItemViewHolder) view.getTag();
            }
            holder.label.setText("" + years.get(position).itemValue);
            holder.label.setVisibility(View.VISIBLE);

            if (years.get(position).isSelected) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.INVISIBLE);
            }
            return view;
        }
    }

    /**
     * TimeHelper.getCurrentYear() is parsed as an int, so it must return digits. The loop counts
     * down to 1930 inclusive, so a current year Y gives Y − 1929 entries, starting with Y.
     */
    protected LinkedList<ChoiceItemData> buildYearList() {
        LinkedList<ChoiceItemData> result = new LinkedList<ChoiceItemData>();
        int currentYear = Integer.parseInt(TimeHelper.getCurrentYear());

        for (int i = currentYear; i >= 1930; i--) {
            ChoiceItemData data = new ChoiceItemData();
            data.itemValue = "" + i;
            // A row is marked only on an exact string match, so a passed value outside the range,
            // or with extra text, marks no row.
            if (StringHelper.isNotEmpty(selectedYear) && selectedYear.equals(data.itemValue)) {
                data.isSelected = true;
            } else {
                data.isSelected = false;
            }
            result.add(data);
        }

        return result;
    }
}

/*
 * Lists countries in a RecyclerView, one row per entry, with a letter header over the first row of
 * each run of rows whose pinyin starts with the same character. Tapping a row's name passes its
 * CountryData to the registered callback. getPositionByPinyin maps a letter to the first matching
 * row so a caller can locate it.
 */
package cn.peldarel.baobao.personal.phonenum;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.data.CountryData;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.databinding.PhoneNumCountryItemBinding;
import cn.peldarel.devlib.callback.ICallback;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
    List<CountryData> countries = null;
    private ICallback<CountryData> callback = null;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tagText = null;
        TextView nameText = null;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            tagText = itemView.findViewById(R.id.tag);
        }
    }

    public ContactAdapter(List<CountryData> cList) {
        // Kept by reference and must be non-null, since getItemCount and getPositionByPinyin call
        // size() on it.
        countries = cList;
    }

    /**
     * Without a registered callback a tap does nothing; the view argument is not passed on.
     */
    private void notifyCallback(CountryData data, View v){
        if(callback !=null){
            callback.callback(data);
        }
    }

    /**
     * Linear, case-insensitive scan returning the first index whose first pinyin equals the
     * argument, or -1 when none does.
     */
    public int getPositionByPinyin(String pinyin) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getFirstPinyin().equalsIgnoreCase(pinyin)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryData data = countries.get(position);
        char first = data.getPinyin().charAt(0);
        // A header shows only where the first character changes: with pinyin starting a, a, b at
        // positions 0 to 2, rows 0 and 2 get a header and row 1 hides it. An unsorted list can
        // show the same letter more than once.
        if (position == 0 || (position > 0 && countries.get(position - 1).getPinyin().charAt(0) != first)) {
            holder.tagText.setVisibility(View.VISIBLE);
            holder.tagText.setText(data.getFirstPinyin().toUpperCase());
        } else {
            holder.tagText.setVisibility(View.GONE);
        }
        // Set on every bind, replacing a recycled holder's old listener so the tap reports this
        // row's data.
        holder.nameText.setOnClickListener(v -> ContactAdapter.this.notifyCallback(data, v));
        holder.nameText.setText(String.format(holder.nameText.getResources().getString(R.string.country_code), data.getName(), data.getCode()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhoneNumCountryItemBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.phone_num_country_item, parent, false);
        return new ViewHolder(mBinding.getRoot());
    }

    public void setCallback(ICallback<CountryData> callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }
}

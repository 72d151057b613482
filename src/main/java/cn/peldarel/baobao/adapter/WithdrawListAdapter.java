/*
 * Lists withdrawal records, each row showing amount, creation time and status. getView inflates
 * withdraw_item_layout on first use, caches the three text views in a ViewHolder kept in the
 * view's tag, and binds each row from the position's WithdrawalData. setWithdrawals replaces the
 * list and asks the ListView to redraw.
 */
package cn.peldarel.baobao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.WithdrawalData;
import cn.peldarel.baobao.profile.R;

import java.util.LinkedList;

public class WithdrawListAdapter extends BaseAdapter {
    private Context context;
    private LinkedList<WithdrawalData> withdrawals;

    public WithdrawListAdapter(Context context) {
        this.context = context;
    }

    private void bindView(ViewHolder holder, WithdrawalData withdrawalData) {
        holder.withdrawal.setText(withdrawalData.withdrawal);
        // createTime is multiplied by 1000 to turn seconds into the milliseconds formatDateTime
        // takes; for example, 90 becomes 90000. The 1000L forces long arithmetic so large values
        // do not overflow int.
        holder.createTime.setText(TimeHelper.formatDateTime(withdrawalData.createTime * 1000L));
        holder.status.setText(withdrawalData.status);
    }

    public void setWithdrawals(LinkedList<WithdrawalData> withdrawals) {
        this.withdrawals = withdrawals;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return withdrawals != null ? withdrawals.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // An empty or null list gives null, but other positions are not range-checked.
        if (withdrawals == null || withdrawals.size() == 0) {
            return null;
        }
        return withdrawals.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.withdraw_item_layout, null);
            holder.withdrawal = convertView.findViewById(R.id.withdrawal);
            holder.createTime = convertView.findViewById(R.id.create_time);
            holder.status = convertView.findViewById(R.id.status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WithdrawalData data = (WithdrawalData) getItem(position);
        bindView(holder, data);
        return convertView;
    }

    public static class ViewHolder {
        public TextView withdrawal;
        public TextView createTime;
        public TextView status;
    }
}

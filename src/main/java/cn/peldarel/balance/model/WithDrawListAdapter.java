/*
 * Applies the same adapter pattern to withdrawal records: the WithdrawalList wrapper holds an
 * inner withdrawalList object whose withdrawal list supplies the rows, and each row is shown by a
 * WithdrawItemView.
 */
package cn.peldarel.balance.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.WithdrawalData;
import cn.peldarel.balance.view.WithdrawItemView;
import cn.peldarel.common.data.WithdrawalList;

public class WithDrawListAdapter extends BaseAdapter{
    private Context context;
    private WithdrawalList withdrawalList;

    public WithDrawListAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setWithdrawalList(WithdrawalList withdrawalList) {
        this.withdrawalList = withdrawalList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rows come from the list two levels down; a null wrapper or a null inner object gives
        // zero rows.
        return withdrawalList==null||withdrawalList.withdrawalList==null? 0:withdrawalList.withdrawalList.withdrawal.size();
    }

    @Override
    public Object getItem(int position) {
        if (withdrawalList!=null && withdrawalList.withdrawalList!=null) {
            return withdrawalList.withdrawalList.withdrawal.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WithdrawalData cashLog = (WithdrawalData) getItem(position);

        WithdrawItemView view;

        if (convertView==null) {
            view = new WithdrawItemView(context);
            convertView = view;
        }else {
            // WithdrawItemView stores itself as its tag, so a recycled row yields the same view to
            // fill with the new record.
            view = (WithdrawItemView) convertView.getTag();
        }

        view.setData(cashLog);

        return convertView;
    }
}

/*
 * Feeds a list view with cash-log rows: setCashLogList stores the CashLogList and refreshes the
 * view, getCount and getItem read its cashLog list, and getView binds each entry to a new or
 * reused CashItemView.
 */
package cn.peldarel.balance.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.balance.view.CashItemView;
import cn.peldarel.common.data.CashLog;
import cn.peldarel.common.data.CashLogList;

public class CashListAdapter extends BaseAdapter{
    private Context context;
    private CashLogList cashLogList;

    public CashListAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setCashLogList(CashLogList cashLogList) {
        this.cashLogList = cashLogList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null wrapper or a null inner list both count as zero rows.
        return cashLogList==null || cashLogList.cashLog==null? 0:cashLogList.cashLog.size();
    }

    @Override
    public Object getItem(int position) {
        if (cashLogList!=null && cashLogList.cashLog!=null) {
            return cashLogList.cashLog.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashLog cashLog = (CashLog) getItem(position);

        CashItemView view;

        if (convertView==null) {
            view = new CashItemView(context);
            convertView = view;
        }else {
            // CashItemView sets itself as its own tag in initView, so the tag of a recycled row is
            // that same view, ready to rebind.
            view = (CashItemView) convertView.getTag();
        }

        view.setData(cashLog);

        return convertView;
    }
}

/*
 * Feeds a GridView with ExpressionItemView cells for a list of expressions passed in through
 * setExpressions. Each new cell stores its ExpressionItemView in the root view's tag. A recycled
 * cell takes it back from there and rebinds it to the item at its position.
 */
package cn.peldarel.baobao.dressup.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.baobao.dressup.view.ExpressionItemView;

import java.util.List;

public class ExpressionAdapter extends BaseAdapter {

    private Context context;

    private List<ExpressionAbsData> expressions;

    public ExpressionAdapter(Context context) {
        this.context = context;
    }

    public void setExpressions(List<ExpressionAbsData> expressions){
        // Keeps the caller's list itself, so the grid reads the activity's preview list; null
        // gives an empty grid.
        this.expressions=expressions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return expressions!=null? expressions.size():0;
    }

    @Override
    public Object getItem(int position) {
        return expressions != null ? expressions.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ExpressionItemView view;
        if(convertView==null){

            view=new ExpressionItemView(context);
            convertView=view.getView();
            convertView.setTag(view);
        }else{
            // Recycled views come from the branch above, which set this tag.
            view=(ExpressionItemView)convertView.getTag();
        }

        view.setData((ExpressionAbsData)getItem(position));

        return convertView;
    }

}

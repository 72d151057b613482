/*
 * Feeds a list of ExpressionItemData into an AbsListView and shows each item's thumbnail in a
 * full-width ImageView of fixed height. setData swaps the backing list and notifies the view.
 * getView reuses recycled ImageViews and passes the thumbnail URL to the shared ImageLoader, which
 * fills in the image.
 */
package cn.peldarel.baobao.expression;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.expression.data.ExpressionItemData;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.LinkedList;
import java.util.List;

public class ExpressionAdapter extends BaseAdapter {

    /**
     * Backing list. It is null until setData is called, and while null, getCount reports zero.
     */
    private List<ExpressionItemData> mData = null;

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids do not stay the same across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView express = null;
        ExpressionItemData item = (ExpressionItemData) getItem(position);
        if (convertView == null) {
            // Inflated without a parent, so layout params are set by hand below. The row height
            // comes from the default_gap_120 dimension.
            express = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.face_express_image, null);
            express.setBackgroundResource(0);
            express.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int height = TbadkApplication.getInst().getResources()
                    .getDimensionPixelSize(R.dimen.default_gap_120);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
            express.setLayoutParams(lp);
            convertView = express;
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, TbadkApplication.getInst()
                    .getResources().getDimensionPixelSize(R.dimen.default_gap_120));
            convertView.setLayoutParams(param);
        } else {
            express = (ImageView) convertView;
        }
        // Runs for new and recycled views alike, so a reused view shows the current item's image.
        ImageLoader.getInstance().displayImage(item.thumbnail, express);
        return convertView;
    }

    public void setData(LinkedList<ExpressionItemData> contents) {
        mData = contents;
        notifyDataSetChanged();
    }
}

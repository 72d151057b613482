/*
 * Feeds a list of role names to a ListView. The constructor builds a default list from a string
 * array picked by the user's sex, then puts the roles in MypostFragment.stagDataList in front.
 * setData shows either that default list or a given list merged with it. Mode 1 empties the
 * default list.
 */
package cn.peldarel.baobao.stag.select;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.data.StagData;
import cn.peldarel.adk.data.StagListData;
import cn.peldarel.baobao.personal.mypost.MypostFragment;
import cn.peldarel.baobao.profile.R;

import java.util.LinkedList;

public class StagAdapter extends BaseAdapter {

    // 选择角色的模式
    private int mode = 0;
    /**
     * The list currently shown. It is either defaultData itself or another list that the defaults
     * were merged into.
     */
    private StagListData data;
    // 默认角色
    private StagListData defaultData = null;

    public StagAdapter() {
        defaultData = new StagListData();
        String[] tmps = null;
        // A sex value of "1" picks the male name array; any other value, including null, picks the
        // female one.
        if ("1".equals(BBAccountMananger.getInstance().getUser().userBase.sex)) {
            tmps = TbadkApplication.getInstance().getResources().getStringArray(R.array.male_stag);
        } else {
            tmps = TbadkApplication.getInstance().getResources().getStringArray(R.array.female_stag);
        }
        defaultData.stag = new LinkedList<StagData>();
        for (String tmp : tmps) {
            StagData stagData = new StagData();
            stagData.name = tmp;
            defaultData.stag.add(stagData);
        }

        if (MypostFragment.stagDataList != null) {
            // Walks backwards and adds each role at the front, so the roles keep their order. For
            // example, with [A, B], B is added first and then A, giving [A, B, defaults…]. Any
            // equal entry already there is removed first, so it is not listed twice.
            for (int i = MypostFragment.stagDataList.size() - 1; i >= 0; i--) {
                if (defaultData.stag.contains(MypostFragment.stagDataList.get(i))) {
                    defaultData.stag.remove(MypostFragment.stagDataList.get(i));
                }
                defaultData.stag.addFirst(MypostFragment.stagDataList.get(i));
            }
        }
        setData(defaultData);
    }

    /**
     * Mode 1 clears defaultData.stag in place. The list shown while the defaults are in use
     * becomes empty, and later setData calls merge from an empty default list.
     */
    public void setMode(int mode) {
        this.mode = mode;

        if (this.mode == 1) {
            defaultData.stag.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 while no list is set, so the ListView draws no rows instead of reading a null
        // list.
        if(data!=null && data.stag!=null)
          return data.stag.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return data.stag.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Reuses a recycled row when the ListView offers one and inflates a new row only when
        // there is none.
        if (convertView == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stag_sel_item, null);
        }
        TextView contentView = v.findViewById(R.id.text);
        StagData item = (StagData) getItem(position);
        contentView.setText(item.name);
        v.setBackgroundColor(Color.TRANSPARENT);
        // The row's tag holds its StagData, so code that has only the clicked row view can find
        // its role.
        v.setTag(item);
        return v;
    }


    public void setData(StagListData data) {
        // A null argument falls back to the default list.
        if (data == null)
            data = defaultData;
        this.data = data;

        // Merges only when a different list is given, so the defaults are never merged into
        // themselves.
        if (data != defaultData)
            data.mergeData(defaultData);

        notifyDataSetChanged();
    }


}

/*
 * A row-based view of StagData items, two labels per row, built from a list passed to setData.
 * Each filled label carries its StagData as its tag. Tapping a label opens RelateActivity with
 * that item's name and usage count.
 */
package cn.peldarel.baobao.personal.mypost.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.data.StagData;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.home.relate.RelateActivity;

import java.util.LinkedList;

public class StagView extends LinearLayout {

    private LinkedList<StagData> mData = null;
    private ViewGroup mViewGroup;
    public StagView(Context context) {
        super(context);
        init();
    }

    public StagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.personal_post_stags,this);
        mViewGroup = findViewById(R.id.content_dsb);
    }

    /**
     * Sets the data.
     *
     * @param data the new data
     */
    public void setData(LinkedList<StagData> data) {
        // This compares references, so passing the same list again after changing its contents
        // does not rebuild the rows.
        if (mData == data) {
            return;
        }
        mData = data;
        mViewGroup.removeAllViews();

        // Null clears the rows but returns before any visibility change, so the view keeps
        // whatever visibility it had.
        if(data==null){
            return;
        }

        // The view is hidden here and shown again on the first row, so an empty list leaves it
        // invisible.
        setVisibility(INVISIBLE);

        // The row count rounds up: 5 items give (5+1)/2 = 3 rows, and the last row's second label
        // gets no tag or text.
        for (int i = 0; i < (data.size()+1)/2; i++) {
            setVisibility(VISIBLE);
            View temp = LayoutInflater.from(getContext()).inflate(R.layout.personal_post_stag_item, null);
            TextView text1 = temp.findViewById(R.id.text1);
            TextView text2 = temp.findViewById(R.id.text2);

            text1.setOnClickListener(mListener);
            text2.setOnClickListener(mListener);
            text1.setTag(data.get(i*2));
            text1.setText(data.get(i*2).name);

            if(i*2+1<data.size()){
                text2.setTag(data.get(i*2+1));
                text2.setText(data.get(i*2+1).name);
            }
            mViewGroup.addView(temp);
        }
    }

    private OnClickListener mListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // An unfilled second label still has this listener, but it has no StagData tag, so
            // this check makes its click do nothing.
            if(v.getTag() instanceof StagData){
                StagData data = (StagData) v.getTag();
                RelateActivity.start(getContext(),data.name,data.stagUsedNum);
            }
        }
    };
}

/*
 * The tag choice page: setContent picks a tag array, background colour and mask drawable from the
 * chosen sex. StagAdapter shows the tags two per row in a BdListView, with the layout's start_text
 * header moved into the list and a reminder footer below. Taps on a tag go to mInnerListener,
 * which moves the select_image marker and forwards the tapped TextView to the listener given
 * through setOnClickListener.
 */
package cn.peldarel.baobao.categroy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;

import java.util.LinkedList;

public class CategoryTwoView extends RelativeLayout {

    private BdListView mListView = null ;

    private StagAdapter mAdapter = null ;

    private String[] mItem = null ;

    private String mContent ;

    private View.OnClickListener mOnClickListener = null ;

    private TextView mBottomView = null ;

    private ImageView mSelectImage ;

    private View mMask = null ;

    private View mHeader = null ;

    public CategoryTwoView(Context context) {
        super(context);
        initView(context);
    }

    public CategoryTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CategoryTwoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.category_start_three, this);

        mHeader = findViewById(R.id.start_text) ;
        mSelectImage = findViewById(R.id.select_image) ;

        mListView = findViewById(R.id.stag_list) ;
        mMask = findViewById(R.id.mask) ;
        mAdapter = new StagAdapter() ;
        mListView.setAdapter(mAdapter);

        // The footer is inflated without a parent and added below the tag rows, so it scrolls with
        // them.
        mBottomView = (TextView) LayoutInflater.from(context).inflate(R.layout.category_two_remind ,null);
        mListView.addFooterView(mBottomView);

        // start_text is detached from its inflated parent and re-added as a list header; a list
        // header needs AbsListView.LayoutParams, hence the new params. Any failure is printed and
        // skipped.
        try {
            ((ViewGroup) mHeader.getParent()).removeView(mHeader);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            mHeader.setLayoutParams(lp);
            mListView.addHeaderView(mHeader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty text leaves the current tags and colours as they are.
     */
    public void setContent(String text) {
        mContent = text;
        if (mContent != null && mContent.length() != 0) {
            // Only the exact male label picks the male set; any other non-empty text picks the
            // female set.
            if (text.equals("男")) {
                mItem = getContext().getResources().getStringArray(R.array.male_stag) ;
                setBackgroundColor(0xff6fbaf7);
                mMask.setBackgroundResource(R.drawable.bg_guide_zz_boy);
            } else {
                mItem = getContext().getResources().getStringArray(R.array.female_stag) ;
                setBackgroundColor(0xffff9eb0);
                mMask.setBackgroundResource(R.drawable.bg_guide_zz_girl);
            }
            mAdapter.setData(mItem);
        }
    }

    public class StagAdapter extends BaseAdapter {

        private LinkedList<String[]> mData = new LinkedList<>() ;

        // pairs up the tags, two per row
        private void setData(String[] data) {
            // Each row holds tags 2i and 2i + 1. With 5 tags, (5 + 1) >> 1 = 3 rows: [0,1], [2,3],
            // [4,null]; the odd last slot stays null.
            mData.clear();
            for (int i = 0 ; i < (data.length + 1) >>1 ; i++){
                String[] item = new String[2] ;
                item[0] = data[i << 1] ;
                if ((i << 1) + 1 < data.length) {
                    item[1] = data[(i << 1) + 1];
                }
                mData.add(item) ;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size() ;
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycled rows keep old text, so both cells are reset to INVISIBLE and shown again only
         * when their slot is non-null. INVISIBLE keeps an empty right cell's space.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_stag_item ,null) ;
            }
            TextView item_1 = convertView.findViewById(R.id.text_1);
            TextView item_2 = convertView.findViewById(R.id.text_2);
            String[] data = (String[]) getItem(position);

            item_1.setVisibility(View.INVISIBLE);
            item_2.setVisibility(View.INVISIBLE);
            // The listener is attached on every bind, so recycled and new rows behave the same.
            item_1.setOnClickListener(mInnerListener);
            item_2.setOnClickListener(mInnerListener);

            if (data[0] != null) {
                item_1.setText(data[0]);
                item_1.setVisibility(VISIBLE);
            }

            if (data[1] != null) {
                item_2.setText(data[1]);
                item_2.setVisibility(VISIBLE);
            }


            return convertView;
        }
    }

    /**
     * Same placement as in CategoryOneView: bottom-right of the tapped view minus the two dimens,
     * in screen coordinates, inside an AbsoluteLayout parent.
     */
    public void setSelectImagePosition(View v) {
        if (v != null && v instanceof TextView) {
            Rect rect = new Rect();
            AbsoluteLayout.LayoutParams layout = (AbsoluteLayout.LayoutParams) mSelectImage.getLayoutParams();
            v.getGlobalVisibleRect(rect);
            int x = rect.left;
            int y = rect.top;
            int w = v.getWidth();
            int h = v.getHeight();

            layout.x = x + w - (int) getResources().getDimension(R.dimen.default_gap_50);
            layout.y = y + h - (int) getResources().getDimension(R.dimen.default_gap_100);

            mSelectImage.requestLayout();
            mSelectImage.setVisibility(VISIBLE);
        }
    }

    private View.OnClickListener mInnerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setSelectImagePosition(v);
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        }
    };


    /**
     * Overridden to store the listener rather than make the view clickable: only taps on tag cells
     * reach it, each passing the tapped TextView.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener ;
    }
}

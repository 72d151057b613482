/*
 * Builds the search screen from its layout and wires the list and done button to the hosting
 * context. It owns the SearchAdapter and forwards data, clears and the query text to it. A "no
 * result" footer row is shown when a result leaves the list empty. hideSoftKeyAndFinish hides the
 * keyboard and finishes the activity a short time later.
 */
package cn.peldarel.baobao.discovery.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.discovery.search.data.SearchResultData;

public class SearchView extends BaseView {

    private BdListView mListView = null;
    private SearchAdapter mAdapter = null;
    private EditText mEditText = null;
    private Button mDone = null;
    private Context mContext = null;
    private View mTitleView = null;
    private View mNoData = null;

    public SearchView(Context context) {
        super(context, R.layout.search_activity_layout);
        mContext = context;
        mListView = mRootView.findViewById(R.id.stag_sel_list);
        mEditText = mRootView.findViewById(R.id.stag_sel_text);
        mDone = mRootView.findViewById(R.id.done);
        mAdapter = new SearchAdapter();
        mListView.setAdapter(mAdapter);
        // The context must implement both the item-click and the click listener interfaces,
        // because it is cast to each.
        mListView.setOnItemClickListener((AdapterView.OnItemClickListener) context);
        mDone.setOnClickListener((View.OnClickListener) context);
        mTitleView = LayoutInflater.from(context).inflate(R.layout.stag_sel_item, null);
        mTitleView.setBackgroundColor(Color.parseColor("#f5f5f7"));
        mTitleView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((AdapterView.OnItemClickListener) mContext).onItemClick(null, v, 0, 0);

            }
        });

        // The footer reuses the header row layout; mRootView only supplies a Context for
        // inflation.
        mNoData = mAdapter.createView(mRootView, SearchAdapter.TYPE_HEAD);
        ((TextView) mNoData.findViewById(R.id.text)).setText("无结果");
    }

    public void setData(SearchResultData data) {
        mAdapter.setData(data);
        if (mAdapter.getCount() == 0) {
            // Removing first keeps consecutive empty results from adding the footer twice.
            mListView.removeFooterView(mNoData);
            mListView.addFooterView(mNoData);
        } else {
            mListView.removeFooterView(mNoData);
        }
    }

    public void hideSoftKeyAndFinish(final Activity activity) {
        BdUtilHelper.hideSoftKeyPad(activity, mEditText);
        // The Handler is bound to the calling thread's looper. finish runs 200 ms after the
        // request to hide the keyboard.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                activity.finish();
            }
        }, 200);
    }

    public void clear() {
        mAdapter.clear();
    }

    public void setTextWatcher(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    /**
     * The query must be a String; SearchActivity passes the request's content parameter.
     */
    public void setLocation(Object query) {
        mAdapter.setLoc((String) query);
    }
}

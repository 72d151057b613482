/*
 * Search screen that sends keyword queries as HTTP messages under command 1019003 and shows the
 * replies in a list. onCreate registers the reply listener for that command before building the
 * views. initViews then wires the text watcher, the clear button, and the list's scroll and item
 * listeners, each of which was built with this activity. The public methods searchKeyword,
 * onKeywordReceived and showResults take a query, a keyword for the adapter and a result set. An
 * empty result set is shown as a footer carrying a no-result label.
 */
package cn.peldarel.baobao.search;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.input.InputHelper;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.nearby.NearbyActivity;
import cn.peldarel.baobao.search.data.SearchResultData;
import cn.peldarel.baobao.stag.hot.HotStagActivity;

public class SearchFriendActivity extends BaseActivity {

    EditText searchInput;
    private View nearbyButton;
    private View stagButton;
    ImageView clearButton;
    BBListView resultList;
    private View emptyView = null;
    private SearchResultAdapter resultAdapter = null;
    /**
     * Listener fields are created during construction, before onCreate runs, so they already exist
     * when initViews attaches them.
     */
    private View.OnClickListener clickListener = new SearchClickListener(this);
    private TextWatcher textWatcher = new SearchTextWatcher(this);
    private AbsListView.OnScrollListener scrollListener = new SearchScrollListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new SearchItemClickListener(this);
    /**
     * Handles replies for command 1019003, the same command that searchKeyword sends.
     */
    private HttpMessageListener messageListener = new SearchMessageListener(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_friend_layout);

        // Registered before initViews, so replies to any search sent after the views are wired
        // reach this listener.
        registerListener(1019003, messageListener);
        initViews();
    }

    private void initViews() {

        searchInput = findViewById(R.id.search);
        nearbyButton = findViewById(R.id.search_nearby);
        stagButton = findViewById(R.id.search_stag);
        clearButton = findViewById(R.id.clear);
        resultList = findViewById(R.id.list);

        resultAdapter = new SearchResultAdapter();
        // The adapter builds the footer used to signal an empty result, but it is not attached
        // here; showResults adds it only when the adapter has no rows.
        emptyView = resultAdapter.createFooterView(this, 0);
        TextView textView = emptyView.findViewById(R.id.text);
        // The footer label is Chinese text meaning no results.
        textView.setText("无结果");
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(itemClickListener);
        resultList.setOnScrollListener(scrollListener);
        InputHelper.setup(searchInput);

        searchInput.addTextChangedListener(textWatcher);
        clearButton.setOnClickListener(clickListener);

        // The nearby and tag buttons use this activity's own onClick, while the clear button uses
        // the separate click listener.
        nearbyButton.setOnClickListener(this);
        stagButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the nearby and tag ids act; any other view id falls through with no effect.
        switch (v.getId()) {
            case R.id.search_nearby:
                NearbyActivity.a(this);
                break;
            case R.id.search_stag:
                HotStagActivity.a(this);
                break;
        }
    }

    public void searchKeyword(String keyword) {

        // A keyword that StringHelper.isValid rejects sends nothing, so the list keeps showing its
        // previous results.
        if (StringHelper.isValid(keyword)) {

            HttpMessage htpMessage = new HttpMessage(1019003);
            htpMessage.addParam("content", keyword);
            htpMessage.addParam("sug", 1);
            // Messages still pending under this activity's unique id are removed before the new
            // query is sent, so only the newest query stays queued.
            MessageManager.getInstance().removeMessage(getUniqueId());
            sendMessage(htpMessage);
        }
    }

    public void onKeywordReceived(Object data) {
        // The argument must be a String; any other object throws ClassCastException at this cast.
        String keyWord = (String) data;
        resultAdapter.setKeyword(keyWord);

    }

    public void showResults(SearchResultData dataList) {

        resultAdapter.setData(dataList);
        // The footer is removed first and re-added only when the adapter is empty, so it appears
        // at most once and goes away when results arrive.
        resultList.removeFooterView(emptyView);
        if (resultAdapter.getCount() == 0) {
            resultList.addFooterView(emptyView);
        }

    }
}

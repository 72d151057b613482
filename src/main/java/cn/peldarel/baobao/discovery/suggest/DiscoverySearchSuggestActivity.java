/*
 * Runs the search screen that offers place suggestions while the user types. Each text change
 * builds a suggestion request with command 1010002 and sends it through MessageManager. The
 * request is also kept as the latest one. The registered listener ignores any response whose
 * original request is not that latest one, so only the newest query's results reach the adapter.
 * Tapping a suggestion opens the location search with its name and city. The search button only
 * closes the screen.
 */
package cn.peldarel.baobao.discovery.suggest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.discovery.lbssearch.LocationSearchActivity;
import cn.peldarel.baobao.discovery.suggest.data.DiscoverySuggestData;
import cn.peldarel.baobao.discovery.suggest.message.DiscoverySuggestRequestMessage;
import cn.peldarel.baobao.discovery.suggest.message.DiscoverySuggestResponsedMessage;

import com.umeng.analytics.MobclickAgent;

public class DiscoverySearchSuggestActivity extends BaseActivity {
    private EditText mEditView;
    private TextView mButton;
    /**
     * Points to this activity, so anonymous listeners can pass it as a Context or call finish on
     * it.
     */
    private DiscoverySearchSuggestActivity mSuggestActivity;
    private BdListView mListView;
    private DiscoverySearchSuggestAdapter mListAdapter;
    private DiscoverySuggestData mSuggestData;
    private String mNewSearchText;
    private TextView mTextTip;
    /**
     * The most recent request sent. Responses to older requests are compared against it and
     * dropped, so a slow reply to an earlier keystroke can't overwrite newer results.
     */
    private DiscoverySuggestRequestMessage mLastSuggestRequest;

    /**
     * Only the touch-scroll state does anything here: the soft keyboard is hidden when the user
     * starts dragging the list, and the idle and fling states are left alone.
     */
    private AbsListView.OnScrollListener mOnScrollChangedListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    BdUtilHelper.hideSoftKeyPad(mSuggestActivity, mEditView);
                    break;
            }
        }

    };

    /**
     * Records a "search_click" analytics event before starting this activity from the given
     * context.
     */
    public static void StartSearchSuggestActivity(Context context) {
        MobclickAgent.onEvent(TbadkApplication.getInst(), "search_click");
        Intent i = new Intent(context, DiscoverySearchSuggestActivity.class);
        context.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.discovery_search_layout);
        // Must be set before initNavigation and initListView, because both pass mSuggestActivity
        // on to helpers and the adapter.
        mSuggestActivity = this;
        initNavigation();
        initListView();
        initTipText();
        // The listener is registered after the views exist, because its callback uses the adapter
        // and the tip text.
        registerListener(mSuggestListener);
    }

    public void initTipText(){
        mTextTip=findViewById(R.id.tip_item_text);
    }
    public void initNavigation() {
        mEditView = findViewById(R.id.edit_text);
        // Focus is requested before the keypad is shown, so typing goes straight into the search
        // box.
        mEditView.requestFocus();
        BdUtilHelper.showSoftKeyPad(mSuggestActivity, mEditView, 200);
        if (mEditView != null) {
            mEditView.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The "no results" tip is hidden on each keystroke and shown again only if the
                    // reply to this text has an empty list.
                    mTextTip.setVisibility(View.INVISIBLE);
                    mNewSearchText = mEditView.getText().toString();
                    DiscoverySuggestRequestMessage suggestRequest = new DiscoverySuggestRequestMessage();
                    // A null region makes setSuggestParam send the default nationwide region. For
                    // empty text it adds no params and returns false, and that result is not
                    // checked here.
                    suggestRequest.setSuggestParam(mNewSearchText, null);
                    mLastSuggestRequest = suggestRequest;
                    MessageManager.getInstance().sendMessage(suggestRequest);

                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });
        }
        mButton = findViewById(R.id.search_butt);
        if (mButton != null) {
            mButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mSuggestActivity.finish();

                }
            });
        }
    }

    public void initListView() {
        mListView = findViewById(R.id.discovery_suggest_list);
        if (mListView != null) {
            mListAdapter = new DiscoverySearchSuggestAdapter(mSuggestActivity);
            mListView.setAdapter(mListAdapter);
            mListView.setOnScrollListener(mOnScrollChangedListener);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position maps straight to an index in poiList, which matches the adapter's
                    // ordering of the same list.
                    DiscoverySuggestData.SuggestData selPosi = mSuggestData.poiList.get(position);
                    LocationSearchActivity.startPositionSearchActivity(mSuggestActivity, selPosi.name, selPosi.city);

                }
            });

        }

    }

    /**
     * Listens for command 1010002, the same command that DiscoverySuggestRequestMessage is built
     * with.
     */
    private HttpMessageListener mSuggestListener = new HttpMessageListener(1010002) {

        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if (responsedMessage instanceof DiscoverySuggestResponsedMessage) {
                DiscoverySuggestResponsedMessage ResponsedMessage = (DiscoverySuggestResponsedMessage) responsedMessage;
                DiscoverySuggestRequestMessage orginalMessage = (DiscoverySuggestRequestMessage) ResponsedMessage
                        .getOrginalMessage();
                // Identity comparison: only the exact request object stored by the latest
                // keystroke passes. For example, replies for "a" arriving after "ab" was sent are
                // discarded.
                if (orginalMessage != mLastSuggestRequest) {
                    return;
                }
                // An error is only logged, and processing goes on with whatever data the response
                // carries.
                if (responsedMessage.hasError()) {
                    BdLog.e("suggest json parser error!");
                }

                if (mSuggestData != null && mSuggestData.poiList != null && mSuggestData.poiList.size() > 0) {
                    // Empties the previous result list in place before the field is replaced with
                    // the new data.
                    mSuggestData.poiList.removeAll(mSuggestData.poiList);
                }
                mSuggestData = ResponsedMessage.getData();
                mListAdapter.UpdataSuggestData(mSuggestData);
                // The tip is shown for a non-null empty list and hidden for a non-empty one. When
                // the data or its list is null, the visibility is left unchanged.
                if(mSuggestData != null && mSuggestData.poiList != null && mSuggestData.poiList.size()==0){
                    mTextTip.setVisibility(View.VISIBLE);
                }else if(mSuggestData != null && mSuggestData.poiList != null && mSuggestData.poiList.size()>0){
                    mTextTip.setVisibility(View.INVISIBLE);
                }
            }
       
        }
    };
}

/*
 * Screen for live search suggestions. Each non-blank edit of the text field makes the model send a
 * command 1019003 request. The listener registered for that command passes the parsed result and
 * the searched text back into the view. Tapping a row opens a chat, a location screen or group
 * info, depending on the row item's class. The back and done buttons hide the keyboard before
 * finishing.
 */
package cn.peldarel.baobao.discovery.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.data.PoiData;
import cn.peldarel.baobao.data.UserInfo;
import cn.peldarel.baobao.discovery.search.data.SearchResultData;
import cn.peldarel.baobao.discovery.search.message.SearchCityRspMessage;
import cn.peldarel.baobao.group.data.GroupData;
import cn.peldarel.baobao.group.info.GroupInfoActivity;
import cn.peldarel.baobao.home.location.LocationActivity;

public class SearchActivity extends BaseActivity {

    private SearchView mView;
    private SearchModel mModel;

    private static final String KEY_MODE = "mode";

    /**
     * The brought-to-front flag lets an existing instance of this screen be reused instead of
     * stacking a new one.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Handles the suggestion responses routed to command 1019003 by the registration in onCreate.
     */
    private HttpMessageListener mSugListener = new HttpMessageListener(0) {

        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            // An error only shows a toast; a SearchCityRspMessage still goes on to update the list
            // below.
            if (responsedMessage.hasError()) {
                showToast(responsedMessage.getErrorString());
            }
            if (responsedMessage instanceof SearchCityRspMessage) {
                SearchResultData data = ((SearchCityRspMessage) responsedMessage).getData();
                mView.setData(data);
                // The request's content parameter is the text that was searched; the adapter
                // highlights it inside city names.
                HttpMessage msg = (HttpMessage) responsedMessage.getOrginalMessage();
                mView.setLocation(msg.getKey("content"));
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = new SearchView(this);
        mModel = new SearchModel();
        mModel.setUniqueId(getUniqueId());
        mView.setTextWatcher(textWatcher);
        setContentView(mView.getRootView());
        // Uses the same command number that SearchModel sends and that SearchStatic maps to
        // SearchCityRspMessage.
        registerListener(1019003, mSugListener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items come from the adapter's flattened list, so an Integer section header matches no
        // branch and a tap on it does nothing.
        Object item = parent.getAdapter().getItem(position);
        if (item instanceof UserInfo) {
            // A non-zero iSelf marks the signed-in user, who cannot open a chat with themselves.
            if (((UserInfo) item).iSelf != 0) {
                showToast(R.string.chat_to_self);
            } else {
                MsgActivity.startActivityFromSearch(this, (UserInfo) item);
            }
        } else if (item instanceof PoiData) {
            LocationActivity.startActivity(this, ((PoiData) item).name);
        } else if (item instanceof GroupData) {
            GroupInfoActivity.startActivity(this, (GroupData) item);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.stag_sel_back) {
            mView.hideSoftKeyAndFinish(this);
        } else if (v.getId() == R.id.done) {
            mView.hideSoftKeyAndFinish(this);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // Whitespace-only text such as "  " clears the list instead of sending a request.
            if (text != null && text.trim().length() > 0) {
                mModel.pullSuguest(text);
            } else {
                mView.clear();
            }
        }

    };
}

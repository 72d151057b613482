/*
 * Shows the hot stag list. On creation it builds a HotStagSelView, registers a listener for
 * command 1012004, then sends that request. The request includes the user's sex when the profile
 * has one. The response's StagListData is pushed into the view. Tapping the search header opens
 * stage selection through ProfileRouter. Tapping a stag row opens RelateActivity with that stag's
 * name and used count.
 */
package cn.peldarel.baobao.stag.hot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.data.StagData;
import cn.peldarel.adk.data.StagListData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.home.relate.RelateActivity;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.stag.message.StagListResponsedMessage;

public class HotStagActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {

    private HotStagSelView selView = null;

    public static void start(Context context) {
        Intent intent = new Intent(context, HotStagActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selView = new HotStagSelView(this);
        selView.setOnClickListener(searchClickListener);
        selView.setItemClickListener((AdapterView.OnItemClickListener) this);
        setContentView(selView.getRootView());

        // The listener is registered before the request goes out in the next step, so the response
        // cannot arrive unheard.
        registerListener(stagListener);

        requestHotStags(savedInstanceState);
    }

    private void requestHotStags(Bundle savedInstanceState) {
        HttpMessage message = new HttpMessage(1012004);
        UserProfileData profile = BBAccountMananger.getInstance().getUserProfile();
        // The sex value is sent as an Integer parsed from the stored string. It is left out when
        // there is no profile or the string is empty.
        if (profile != null && StringHelper.isNotEmpty(profile.userBase.sex)) {
            message.addParam("sex", Integer.valueOf(profile.userBase.sex));
        }
        sendMessage(message);
    }

    private HttpMessageListener stagListener = new HttpMessageListener(
            1012004) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            HttpResponsedMessage msgResponse = (HttpResponsedMessage) responsedMessage;
            handleStagList(msgResponse);
        }

        public void handleStagList(HttpResponsedMessage msgResponse) {
            // An error shows a toast, and the code still passes on whatever data the message
            // holds. A null StagListData renders as an empty list in HotStagAdapter.
            if (msgResponse.hasError()) {
                BdUtilHelper.showToast(HotStagActivity.this, msgResponse.getErrorString());
            }

            if (msgResponse instanceof StagListResponsedMessage) {
                StagListData data = ((StagListResponsedMessage) msgResponse)
                        .getData();
                selView.setData(data);
            }

        }
    };

    private View.OnClickListener searchClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            ProfileRouter.INSTANCE.selectStage(HotStagActivity.this, 1);
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Dispatch uses the tag rather than the position. The search header occupies position 0
        // and shifts every row by one. The header carries no StagData tag, so taps on it are
        // ignored here.
        if (view.getTag() instanceof StagData) {
            StagData data = (StagData) view.getTag();
            RelateActivity.start(this, data.name, data.stagUsedNum);
        }
    }
}

/*
 * Shows the About screen as a list of text rows and routes each tap by comparing the row's text
 * with menu string resources. The row labels come from a string array, and a different array is
 * used when BdUtilHelper reports a Google Play build. The check-update row has two paths. If the
 * Baidu app store package is installed, it goes through AIUpdateSDK with a callback. Otherwise it
 * asks SyncService to check and handles the 1001000 response in syncListener. Both paths show a
 * loading indicator that the callback or the response then hides.
 */
package cn.peldarel.baobao.setting.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.SyncData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobao.sync.SyncService;
import cn.peldarel.baobao.sync.message.SyncRequestMessage;
import cn.peldarel.baobao.sync.message.SyncResponsedMessage;
import cn.peldarel.baobao.update.UpdateMananger;

import com.baidu.aiupdatesdk.AIUpdateSDK;
import com.baidu.aiupdatesdk.CheckUpdateCallback;
import com.baidu.aiupdatesdk.UpdateInfo;

public class AboutActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {

    private BdListView listView = null;
    private String[] itemNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        listView = findViewById(R.id.list);
        listView.setOnItemClickListener(this);

        AboutAdapter adapter = new AboutAdapter();
        listView.setAdapter(adapter);

		// itemNames is assigned after the adapter is attached, and the adapter reads the field
		// each time it is asked. getCount reports 0 while the field is still null.
		if (BdUtilHelper.isGooglePlay()) {
			itemNames = getResources()
					.getStringArray(R.array.about_items_googleplay);
		}else{
			itemNames = getResources()
					.getStringArray(R.array.about_items);
		}
        
        // The listener reacts to every 1001000 response from the moment it is registered, not only
        // to those this screen requested.
        registerListener(syncListener);
        
    }

    private class AboutAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return itemNames == null ? 0 : itemNames.length;
        }

        @Override
        public Object getItem(int position) {
            return itemNames[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public int getViewTypeCount() {
            // getItemViewType only ever reports type 0, so every row uses the same text-only
            // layout whatever count is declared here.
            return 4;
        }

        /**
         * viewType is ignored, and the row is inflated with no parent.
         */
        private View createItemView(int viewType){
            return LayoutInflater.from(
                    AboutActivity.this.getApplicationContext()).inflate(
                            R.layout.setting_item_only_text, null);
          
        }
        @Override
        public int getItemViewType(int position) {
        	 return 0;
        }

        @Override
        public View getView(int position, View convertView,
                ViewGroup parent) {
            int viewType = getItemViewType(position);
            String name = (String) getItem(position);
            if (convertView == null) {
               convertView = createItemView(viewType);
            }
            TextView nameView = (TextView) convertView
                    .findViewById(R.id.item_text);
            if (nameView != null) {
                nameView.setText(name);
            }
            // The label is stored as the tag because onItemClick dispatches on this text rather
            // than on the position.
            convertView.setTag(name);
            return convertView;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        String text = (String) view.getTag();
        // Labels must match these string resources exactly. A row that matches none of them does
        // nothing when tapped.
        if (text.equals(getResources().getString(R.string.menu_item_help))) {
            MainRouter.INSTANCE.openHelp(this, -1);
        }else if(text.equals(getResources().getString(R.string.menu_item_check_update))){
            checkUpdate();
        }else if(text.equals(getResources().getString(R.string.menu_item_contact))){
            MainRouter.INSTANCE.openContact(this);
        }else if(text.equals(getResources().getString(R.string.menu_item_accord))){
            MainRouter.INSTANCE.openAgreement(this, 0);
        }
    }
    
    private void checkUpdate(){
        // Prefer the Baidu app store's update check when it is installed
        if(BdUtilHelper.isAppInstalled(this, "com.baidu.appsearch")){
            showLoading();
            // The callback receives an UpdateInfo. A null value produces the already-latest toast.
            // Otherwise a confirm dialog shows the change log.
            AIUpdateSDK.a(this, new CheckUpdateCallback() {
                @Override
                public void a(UpdateInfo updateInfo) {
                    hideLoading();
                    if(updateInfo == null){
                        BdUtilHelper.showToast(AboutActivity.this,"已经是最新版本了");
                    }else{
                        DialogHelper.showConfirmDialog(
                                AboutActivity.this,
                                updateInfo.getChangeLog().replace("<br>", "\n"), new Runnable() {
                                    @Override
                                    public void run() {
                                        AIUpdateSDK.a(AboutActivity.this);
                                    }
                                });
                    }
                }
            });
        }else{
            // The response arrives asynchronously in syncListener, which hides the loading
            // indicator shown next.
            SyncService.checkUpdate(this);
            showLoading();
        }
    }
    
    private HttpMessageListener syncListener = new HttpMessageListener(
            1001000) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            HttpResponsedMessage msg = (HttpResponsedMessage) responsedMessage;
            handleSyncResponse(msg);
        }

        // hideLoading runs for every 1001000 response, including error responses, and an error
        // shows no toast. The version comparison runs only when the response has no error and its
        // originating SyncRequestMessage is marked as an update request.
        public void handleSyncResponse(HttpResponsedMessage responsedMessage) {
            hideLoading();
            SyncRequestMessage reqMessage = (SyncRequestMessage) responsedMessage
                    .getOrginalMessage();
            if (!responsedMessage.hasError() && reqMessage.isUpdate()) {
                SyncResponsedMessage msg = (SyncResponsedMessage) responsedMessage;
                SyncData data = msg.getData();
                if (data != null) {
                    // Only a false result from UpdateMananger produces the already-latest toast. A
                    // null SyncData does nothing beyond hiding the loading indicator.
                    if (!UpdateMananger.getInstance().checkUpdate(true, data)) {
                        BdUtilHelper.showToast(AboutActivity.this,"已经是最新版本了");
                    }

                }
            }
        }
    };
}

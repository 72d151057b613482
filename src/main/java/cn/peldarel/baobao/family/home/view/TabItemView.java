/*
 * Shows one FmTab through a data-bound layout and, when its image is tapped, opens a destination
 * picked by the tab's type; a tap does nothing until setData has installed the listener.
 */
package cn.peldarel.baobao.family.home.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.data.FmTab;
import cn.peldarel.adk.webview.WebviewHandler;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.FamilyTabItemLayoutBinding;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.baobao.router.WolfRouter;

public class TabItemView extends LinearLayout {

    private FamilyTabItemLayoutBinding binding = null;
    private Context context = null;

    private FmTab data;

    public TabItemView(Context context) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.family_tab_item_layout,this,true);
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    public void setData(FmTab data) {
        // A null tab returns early and keeps the earlier tab and listener in place.
        if (data == null) {
            return;
        }
        this.data = data;
        binding.setTab(data);
        binding.image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so the latest bound tab decides: type 2 opens
                // clickUrl through WebviewHandler, types 1 and 6 open router screens, and any
                // other type does nothing.
                if (TabItemView.this.data.type == 1) {
                    WolfRouter.INSTANCE.openMain(context);
                }else if(TabItemView.this.data.type == 2){
                    WebviewHandler.openUrl(context, TabItemView.this.data.clickUrl);
                }else if(TabItemView.this.data.type == 6){
                    LiveRouter.INSTANCE.openMain(context);
                }
            }
        });
    }

}

/*
 * Hosts the member and svip purchase tabs and hands a bought item's name back to its caller.
 * onCreate sends the item-list request (command 1034000, page 3) with the caller's 'from' value
 * and registers the listener. initTabHost and setupTabs then build two tabs with the tab strip
 * hidden. updateTabs uses mallData to pick the title and current tab from which lists hold items,
 * and shows the strip only once the tab count reaches two.
 */
package cn.peldarel.baobao.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost;
import cn.peldarel.adk.core.tabHost_new.app.TabIndicatorHolder;
import cn.peldarel.adk.core.tabHost_new.app.TabSpec;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.MallData;
import cn.peldarel.adk.mainTab.FragmentTabIndicator;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.mall.MemberTabFragment;
import cn.peldarel.baobao.mall.SvipTabFragment;

public class MemberCenterActivity extends BaseFragmentActivity{


    /**
     * Without a tabIndex extra, setupTabs falls back to the synced config's showMemberCenterType.
     * MemberCenterPageActivity uses this overload with 'from' 112 and request code 42.
     */
    public static void start(Activity act, int from, int requestCode) {
        Intent it = new Intent(act, MemberCenterActivity.class);
        it.putExtra("from", from);
        act.startActivityForResult(it, requestCode);
    }

    public static void start(Activity act, int tabIndex, int from, int requestCode) {
        Intent it = new Intent(act, MemberCenterActivity.class);
        it.putExtra("from", from);
        it.putExtra("tabIndex",tabIndex);
        act.startActivityForResult(it, requestCode);
    }

    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_center_test_layout);
        titleBar=findViewById(R.id.title_bar);
        requestMemberInfo();
        addMessageListener(messageListener);

        // initTabHost must run before setupTabs, because addTab reads tabHost and tabTextSize and
        // initTabHost is what sets them.
        initTabHost();
        setupTabs();
    }

    private FragmentTabHost tabHost;
    private final int defaultTabIndex=-1;
    private int tabTextSize;

    private void addTab(int titleResId, int tabType, BaseFragment fragment) {
        TabSpec tabSpec = new TabSpec();
        FragmentTabIndicator tabIndicator = new FragmentTabIndicator(this);
        tabIndicator.setGravity(Gravity.CENTER);
        tabIndicator.initStyle();

        // tab types 0 and 1 are the member and svip tabs
        if (tabType == 0 || tabType == 1) {
           tabIndicator.applyMemberStyle();
        }

        tabIndicator.setText(titleResId);
        tabIndicator.setTextColor(getResources().getColorStateList(R.color.pure_black));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size returned by
        // getDimensionPixelSize.
        tabIndicator.setTextSize(0, tabTextSize);
        TabIndicatorHolder holder = new TabIndicatorHolder(this);
        holder.setIndicatorView(tabIndicator);
        tabSpec.fragment=fragment;
        tabSpec.type=tabType;
        tabSpec.indicatorHolder=holder;
        tabHost.addTab(tabSpec);
    }

    public void initTabHost() {
        tabTextSize = getResources().getDimensionPixelSize(R.dimen.default_size_32);
        tabHost = findViewById(R.id.member_tabhost);
        tabHost.setup(this, getFragmentManagerCompat());
    }

    private void requestMemberInfo() {
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1034000);
        // Defaults to -1 when the caller gave no 'from' extra.
        msg.addParam("from", getIntent().getIntExtra("from", -1));
        msg.addParam("page", 3);
        sendMessage(msg);
    }

    /**
     * Created as a field initializer, so the listener exists when onCreate registers it for
     * command 1034000.
     */
    private HttpMessageListener messageListener = new MemberCenterMessageListener(this, 1034000);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 41:
                    // The result must carry a String under 'name'. It is re-keyed to 'itemName',
                    // which MemberCenterPageActivity expects under its request code 42.
                    String itemName = (String) data.getExtras().get("name");
                    Intent it = new Intent();
                    it.putExtra("itemName", itemName);
                    setResult(RESULT_OK, it);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * updateTabs dereferences this without a null check, so it must hold the reply's data before
     * updateTabs is called.
     */
    MallData mallData;

    private MemberTabFragment memberFragment;
    private SvipTabFragment svipFragment = null;

    private void setupTabs() {
        // item list tab
        memberFragment = new MemberTabFragment();
        svipFragment = new SvipTabFragment();
        // The order of adding fixes the indexes: 0 is the member tab and 1 the svip tab, which
        // match their type values.
        addTab(R.string.baobao_member, 0, memberFragment);
        addTab(R.string.baobao_svip, 1, svipFragment);

        int tabIndex = getIntent().getIntExtra("tabIndex", AccountManager.getInstance().getSyncConfig().showMemberCenterType);

        // The index and the default are both set before commitTabs. The strip then starts hidden
        // until updateTabs finds two tabs with content.
        tabHost.setCurrentIndex(tabIndex);
        tabHost.setDefaultSelect(tabIndex);
        tabHost.commitTabs();
        tabHost.getTabWidget().setVisibility(View.GONE);
    }

    /**
     * This is a field that updateTabs only increments and never resets, so repeated calls add to
     * the same count.
     */
    private int tabCount = 0;
    public void updateTabs() {
        boolean hasItemList = false;
        // Example: an itemList with 5 items and a null memberKingList sets the member title,
        // selects type 0, counts 1 and keeps the strip hidden. With both lists filled the count
        // reaches 2 and the strip is shown, with title and tab left unchanged.
        if (mallData.itemList != null && mallData.itemList.itemNum > 0) {

            hasItemList = true;
            tabCount++;
        }

        boolean hasKingList = false;
        // A non-null memberKingList must have a non-null itemList, because it is dereferenced
        // here.
        if (mallData.memberKingList != null && mallData.memberKingList.itemList.itemNum > 0) {
            hasKingList = true;
            tabCount++;
        }

        if (hasItemList && !hasKingList) {           
            titleBar.setText(getResources().getString(R.string.baobao_member));
            tabHost.setCurrentTabByType(0);
        } else if (
                !hasItemList && hasKingList) {  
            titleBar.setText(getResources().getString(R.string.baobao_svip));
            tabHost.setCurrentTabByType(1);
        } 


        // With fewer than two tabs counted, smooth scrolling is also turned off.
        if (tabCount <2){
            tabHost.setSmoothScroll(false);
            tabHost.getTabWidget().setVisibility(View.GONE);
        }
        else{
            tabHost.getTabWidget().setVisibility(View.VISIBLE);
        }
     }

    
}

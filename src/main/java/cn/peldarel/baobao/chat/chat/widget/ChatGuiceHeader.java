/*
 * Header for the chat list with two guide items: create a group and start a random chat. init
 * stores the first time it ran in shared preferences and hides the whole header once more than a
 * day has passed. Otherwise each item's visibility depends on the strategy config, the group
 * switch and a per-item dismissed flag kept in preferences. Clicking an item's close button saves
 * the dismissal and hides the item, dropping the header from a BdListView parent when nothing is
 * left. Clicking the item itself opens its screen, or the nickname editor first when no nickname
 * is set.
 */
package cn.peldarel.baobao.chat.chat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.random.RandomChatActivity;
import cn.peldarel.baobao.group.create.GroupCreateActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import cn.peldarel.baobao.strategy.StategyManager;
import cn.peldarel.baobao.switcher.SwitcherManager;

public class ChatGuiceHeader extends BaseView {
    
    /**
     * Preference key holding the timestamp of the first init; 0 means it was never stored.
     */
    private static final String KEY_CHAT_GUIDE_FIRST_TIME="key_chat_guide_first_time";
	private static final String KEY_CHAT_GUIDE_CREAT_GROUP="key_chat_guide_create_group";
    private static final String KEY_CHAT_GUIDE_RANDOM_CHAT="key_chat_guide_random_chat";
	private static final int VIEW_NUM = 2;
    
    /**
     * Indexes line up with mButtons and mViews: 0 is create group, 1 is random chat.
     */
    private static String[] mKeys = new String[] { KEY_CHAT_GUIDE_CREAT_GROUP, KEY_CHAT_GUIDE_RANDOM_CHAT };
	
    private boolean[] mSwitch;
	private View[] mButtons;
	private View[] mViews;

	public ChatGuiceHeader(Context context) {
		super(context, R.layout.chat_guide);
		init();
	}

	public void init() {
		long time = SharedPreferenceHelper.getLong(KEY_CHAT_GUIDE_FIRST_TIME,0L);
		// The first run stores the current time, so later runs measure the one-day window from
		// that moment.
		if(time==0L){
			time = TimeHelper.getCurrentFixedTime();
			SharedPreferenceHelper.saveLong(KEY_CHAT_GUIDE_FIRST_TIME, time);
		}
		// the guide is only shown during the first day
		if(TimeHelper.getCurrentFixedTime() - time>86400000L){
			// Returning here leaves the arrays unbuilt and no listeners attached.
			mRootView.setVisibility(View.GONE);
			mRootView.requestLayout();
			return;
		}
		
		

        mSwitch = new boolean[VIEW_NUM];
		mButtons = new View[VIEW_NUM];
        mViews = new View[VIEW_NUM];

		// Button order must match the child order in the layout, since both are matched by index.
		mButtons[0] = mRootView.findViewById(R.id.create_group_close);
		mButtons[1] = mRootView.findViewById(R.id.random_chat_close);
		for (int i = 0; i < VIEW_NUM; i++) {
            // Assumes the i-th child of the root layout is the i-th guide item.
            mViews[i] = ((ViewGroup) mRootView).getChildAt(i);
            // Defaults to true, so an item counts as active until its close button has been
            // pressed.
            mSwitch[i] = SharedPreferenceHelper.getBoolean(mKeys[i],true);
			if(i==0){
				String remind = StategyManager.sharedInstance().getStategyConf().groupCreateGuideText;
				// Item 0 needs the group switch open, a nonzero strategy flag and guide text
				// accepted by checkString; otherwise it is hidden.
				if(SwitcherManager.sharedInstance().isGroupOpen() && StategyManager.sharedInstance().getStategyConf().bolGroupCreateGuide != 0 && StringHelper.checkString(remind)){
					mViews[0].setVisibility(View.VISIBLE);
				}else{ 
					mViews[0].setVisibility(View.GONE);
					// continue skips the dismissed check and the listener wiring for a hidden
					// item.
					continue;
				}
			}
			if(i==1){
				if(StategyManager.sharedInstance().getStategyConf().bolGuide == 0){
					mViews[1].setVisibility(View.GONE);
					continue;
				}else{
					mViews[1].setVisibility(View.VISIBLE);
					TextView text = mRootView.findViewById(R.id.text_1);
					text.setText(StategyManager.sharedInstance().getStategyConf().guideText);
				}
			}
			// The dismissed flag is applied after the strategy decision, so an enabled item can
			// still be hidden; its listeners are attached anyway.
			if(!mSwitch[i]){
				mViews[i].setVisibility(View.GONE);
			}
			mViews[i].setOnClickListener(mListener);
			mButtons[i].setOnClickListener(mListener);
		}
        // Example: item 0 is hidden by strategy and item 1 was closed earlier, so no child is
        // VISIBLE and the root is set to GONE below.
        for(int i=0;i<mViews.length;i++){
            if(mViews[i].getVisibility()==View.VISIBLE){
            	 mRootView.setVisibility(View.VISIBLE);
            	 return;
            }
        }
		mRootView.setVisibility(View.GONE);
	}
	
	public View.OnClickListener mListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			for (int i = 0; i < VIEW_NUM; i++) {
                // Views are compared by identity to tell the close button apart from the item
                // body.
                if(mButtons[i]==v){
                    SharedPreferenceHelper.saveBoolean(mKeys[i],false);
                    mViews[i].setVisibility(View.GONE);
                    mRootView.requestLayout();
                    for(int j=0;j<mViews.length;j++){
                        if(mViews[j].getVisibility()==View.VISIBLE){
                            return;
                        }
                    }
                    // every guide item is closed, drop the whole header
                    mRootView.setVisibility(View.GONE);
                    // removeHeaderView is called only when the parent is a BdListView; otherwise
                    // the header just stays GONE.
                    View parent = (View) mRootView.getParent();
                    if (parent instanceof BdListView) {
                        ((BdListView) parent).removeHeaderView(mRootView);
                    }
                    return;
                }
                if(mViews[i] == v){
                    String nickName = BBAccountMananger.sharedInstance().getNickName();
                    if(nickName==null || nickName.length()==0){
                    	// Opens the nickname screen with mode 1 and request code 6 and returns
                    	// without opening the chosen feature.
                    	ARouter.getInstance().build("/profile/nickname").withInt("mode", 1).navigation(mContext, 6);
                    	return;
                    }
                    switch (i) {
                        case 0:
                        	BaseFragmentActivity.startActivity(mContext, GroupCreateActivity.class, null);
                            break;
                        case 1:
                        	RandomChatActivity.startActivity(mContext);
                                break;
                        default:
                            break;
                    }
                }
            }
		}
	};

}

/*
 * Share panel inflated from a layout: every button click first notifies an optional outer dialog
 * listener, then either copies text or, when the user is logged in, posts a share event on
 * EventBus and hands the matching ShareData to ShareManager. setShareData must be called before a
 * share button is clicked, because the click handler indexes shareDatas directly and the event
 * carries shareBbidData.
 */
package cn.peldarel.baobao.group.create;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.data.ShareBbidData;
import cn.peldarel.adk.data.ShareItem;
import cn.peldarel.adk.event.EventMessage;
import cn.peldarel.baobao.chat.ChatIds;
import cn.peldarel.baobao.chat.ChatLayouts;
import cn.peldarel.baobao.share.GroupShareData;
import cn.peldarel.baobao.share.ShareData;
import cn.peldarel.baobao.share.ShareManager;

import org.greenrobot.eventbus.EventBus;

public class CommonShareView extends LinearLayout{


	View qqFriendView;
	View weixinView;
	View weixinFriendView;
	View qzoneView;
	View weiboView;
	View copyView;
	ShareManager shareManager;
	
	String copyContent = null;
	private int fromType = 0;
	
	/**
	 * Indexes 0 to 4 match the five share buttons in clickListener's order.
	 */
	ShareData[] shareDatas = null;
	
	/**
	 * Called with a null dialog and button -1 before every button action.
	 */
	DialogInterface.OnClickListener outterClickListener = null;
	
	ShareBbidData shareBbidData = new ShareBbidData();
	
	public void setOutterClickListener(DialogInterface.OnClickListener outterListener){
		outterClickListener = outterListener;
	}
	
	public CommonShareView(Context context) {
		super(context);
		initViews();
	}

	public CommonShareView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(
				ChatLayouts.share_group_content, this);
		qqFriendView = findViewById(ChatIds.share_qq_friend_view);
		weixinView = findViewById(ChatIds.share_weixin_view);
		weixinFriendView = findViewById(ChatIds.share_weixin_friend_view);
		qzoneView = findViewById(ChatIds.share_qzone_view);
		weiboView = findViewById(ChatIds.share_weibo_view);
		copyView = findViewById(ChatIds.share_copy_view);
		
		View[] views = new View[] { qqFriendView, weixinView,
				weixinFriendView, qzoneView, weiboView, copyView };
		for (View view : views) {
			view.setOnClickListener(clickListener);
		}
		
		// The cast requires an Activity context; any other Context throws ClassCastException here.
		shareManager = ShareManager.create((Activity)getContext(), "share_from_group_create");
	}
	
	/**
	 * This String overload passes a source tag to ShareManager and does not change fromType.
	 */
	public void setFrom(String from) {
		shareManager.setFrom(from);
	}

	public void setCopyContent(String copyContent) {
		this.copyContent = copyContent;
	}
	
	/**
	 * Type 1 shows the copy button, and type 2 hides it as INVISIBLE so it keeps its space; other
	 * values only update fromType.
	 */
	public void setFrom(int from){
		fromType = from;
		switch (fromType) {
			case 1:
				copyView.setVisibility(View.VISIBLE);
				break;
			case 2:
				copyView.setVisibility(View.INVISIBLE);
			default:
				break;
		}
	}
	
	
	public View.OnClickListener clickListener = new OnClickListener() {

		@Override
		public void onClick(View view) {

		  	// This fires for every button, including copy, even when the login check later blocks
		  	// the share.
		  	if (outterClickListener != null){
		  		outterClickListener.onClick(null, -1);
		  	}
			switch (view.getId()) {
			case ChatIds.share_qq_friend_view:
				if(postShareEvent()){					
					shareManager.share(shareDatas[0], ShareManager.PF_QQ);
				}
				break;
			case ChatIds.share_weixin_view:
				if(postShareEvent()){
					shareManager.share(shareDatas[1], ShareManager.PF_WEIXIN);
				}
				break;
			case ChatIds.share_weixin_friend_view:
				if(postShareEvent()){					
					shareManager.share(shareDatas[2], ShareManager.PF_WEIXIN_FRIEND);
				}
				break;
			case ChatIds.share_qzone_view:
				if(postShareEvent()){
					shareManager.share(shareDatas[3], ShareManager.PF_QZONE);
				}
				break;
			case ChatIds.share_weibo_view:
				if(postShareEvent()){					
					shareManager.share(shareDatas[4], ShareManager.PF_WEIBO);
				}
				break;
			case ChatIds.share_copy_view:
				// Copy skips the login check and posts no event.
				CopyHelper.copy(getContext(), copyContent);
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Returns false without posting when the login state is 0; otherwise it posts an EventMessage
	 * with code 4001, fromType as arg1 and shareBbidData as data, and returns true so the caller
	 * goes on to share.
	 */
	final boolean postShareEvent() {
		if(AccountManager.getInstance().getLoginState() == 0){
			return false;
		}
		
		EventMessage msg = new EventMessage(4001, getContext());
		msg.arg1 = fromType;
		msg.data = shareBbidData;
		EventBus.getDefault().post(msg);
		return true;
	}
	
	/**
	 * Orders the five fields of data to match the click handler's indexes, then copies each
	 * entry's content, link and picture URL into a new ShareItem; for example, data.moments
	 * becomes index 2 and shareBbidData.moments. All five fields must be non-null, since each one
	 * is dereferenced.
	 */
	public void setShareData(GroupShareData data){
		shareDatas = new ShareData[]{data.qq,data.weixin,data.moments,data.qzone,data.weibo};
		
		shareBbidData.qq = new ShareItem();
		shareBbidData.qq.link = shareDatas[0].link;
		shareBbidData.qq.text = shareDatas[0].content;
		shareBbidData.qq.link = shareDatas[0].link;
		shareBbidData.qq.picUrl = shareDatas[0].picUrl;
		
		shareBbidData.weixin = new ShareItem();
		shareBbidData.weixin.text = shareDatas[1].content;
		shareBbidData.weixin.link = shareDatas[1].link;
		shareBbidData.weixin.picUrl = shareDatas[1].picUrl;
		
		shareBbidData.moments = new ShareItem();
		shareBbidData.moments.text = shareDatas[2].content;
		shareBbidData.moments.link = shareDatas[2].link;
		shareBbidData.moments.picUrl = shareDatas[2].picUrl;
				
		shareBbidData.qzone = new ShareItem();
		shareBbidData.qzone.text = shareDatas[3].content;
		shareBbidData.qzone.link = shareDatas[3].link;
		shareBbidData.qzone.picUrl = shareDatas[3].picUrl;
		
		shareBbidData.weibo = new ShareItem();
		shareBbidData.weibo.text = shareDatas[4].content;
		shareBbidData.weibo.link = shareDatas[4].link;
		shareBbidData.weibo.picUrl = shareDatas[4].picUrl;
		
	}
}

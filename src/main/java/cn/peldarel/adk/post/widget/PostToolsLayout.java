/*
 * Hosts the input panels that open under the post bar: a chat-options view under key 3, a face
 * tool under key 1 and a gift panel under key 6, each stacked full-width in this layout and kept
 * in a key-to-view map. showToolDelayed picks one panel by key and, 50 ms later, makes this layout
 * visible with that panel as the only visible child. An unknown key hides the whole layout
 * instead. The state listener, post handler and activity results are passed on to the chat-options
 * and face views. A gift sent from the gift panel becomes a post with code 12.
 */
package cn.peldarel.adk.post.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.R;
import cn.peldarel.adk.data.ChatOption;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.HitGift;
import cn.peldarel.adk.post.IPostHandler;
import cn.peldarel.baobao.gift.GiftSelected;
import cn.peldarel.baobao.gift.IGiftTabInterface;
import cn.peldarel.baobao.gift.view.GiftPanelLayout;

import java.util.List;

public class PostToolsLayout extends ConstraintLayout {

    private ChatOptionsView chatOptionsView=null;
    private GiftPanelLayout giftPanel=null;
    private FaceToolLayout faceToolLayout=null;
    /**
     * Maps a tool key to its panel. showToolView walks only this map, so a child added by other
     * means is never shown or hidden here.
     */
    private SparseArray<View> toolViews=new SparseArray<>();
    private OnPostStateChangeListener stateListener=null;
    private IPostHandler postHandler=null;

    public PostToolsLayout(Context context) {
        super(context);
        initViews();
    }

    private void initViews(){
        int bgColor=getResources().getColor(R.color.common_bg);
        chatOptionsView=new ChatOptionsView(getContext());
        faceToolLayout=new FaceToolLayout(getContext());
        giftPanel=new GiftPanelLayout(getContext(),null,5);

        chatOptionsView.setBackgroundColor(bgColor);
        faceToolLayout.setBackgroundColor(bgColor);
        giftPanel.setBackgroundColor(bgColor);

        // These keys are the values that callers pass to showToolDelayed, for example 1 for the
        // face tool.
        addToolView(3,chatOptionsView);
        addToolView(1,faceToolLayout);
        addToolView(6,giftPanel);

        giftPanel.setMListener(giftTabListener);
    }

    private void showToolView(View v){
        setVisibility(View.VISIBLE);
        // All panels share the same slot, so the chosen one is raised above the others and every
        // other registered panel is set to GONE.
        v.bringToFront();
        invalidate();
        for(int i=0;i<toolViews.size();i++){
            toolViews.valueAt(i).setVisibility(toolViews.valueAt(i)==v?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Puts a second view under an existing key replaces the map entry, but the earlier view stays
     * a child and is no longer toggled by showToolView.
     */
    public void addToolView(int key,View v){
        toolViews.put(key,v);
        LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        // 0 is ConstraintLayout's parent id, so each panel's left edge is pinned to this layout's
        // left edge.
        params.leftToLeft=0;
        addView(v,params);
    }

    public void showToolDelayed(int type){
        final View v=toolViews.get(type);
        // With no panel for the key, the layout is hidden at once and not delayed.
        if(v==null){
            setVisibility(GONE);
        }else {
            // The Handler binds to the calling thread's looper, so this must be called on a thread
            // that has one, normally the main thread. Calling it twice before the delay runs
            // queues two shows, and the later one wins.
            new Handler().postDelayed(()->showToolView(v),50);
        }
    }

    /**
     * The gift panel does not receive activity results.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        chatOptionsView.onActivityResult(requestCode,resultCode,data);
        faceToolLayout.onActivityResult(requestCode, resultCode, data);
    }

    public void setOnStateChangedListener(OnPostStateChangeListener listener){
        this.stateListener=listener;
        faceToolLayout.setOnStateChangedListener(listener);
        chatOptionsView.setOnStateChangedListener(stateListener);
    }

    public void setPostHandler(IPostHandler postHandler){
        this.postHandler=postHandler;
        chatOptionsView.setPostHandler(postHandler);
        faceToolLayout.setPostHandler(this.postHandler);
    }

    private final IGiftTabInterface giftTabListener=new IGiftTabInterface() {
        @Override
        public void onTabTextChanged(String s) {

        }

        @Override
        public void onHitGiftSelected(HitGift hitGift, int i, int i1, int i2) {

        }

        @Override
        public void onGiftItemSelected(GiftItemData giftItemData) {

        }

        @Override
        public void onGiftItemSent(GiftItemData data, int i, int i1, int i2, int i3, String s) {
            // A sent gift is posted with code 12, no text, and the gift data as payload. The extra
            // counts from the panel are not passed on.
            postHandler.onPost(12,null,data);
        }

        @Override
        public void onGiftSelected(GiftSelected giftSelected) {

        }

        @Override
        public void onTabReset() {

        }
    };

    public PostToolsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PostToolsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public void selectFaceTab(int tabId) {
        faceToolLayout.updateSendButton(tabId);
    }

    public void resetFace() {
        faceToolLayout.reset();
    }

    public void setOptions(List<ChatOption> options) {
        chatOptionsView.setOptions(options);
    }

    public void setPostType(int postTypeService) {
        faceToolLayout.setPostType(postTypeService);
    }
}

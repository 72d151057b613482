/*
 * Shows a dress-up screen with two small preview grids, one of chat bubbles and one of
 * expressions, both filled from a single server request. onCreate sends the request and registers
 * dressupListener for the same message id. The listener stores the reply in dressupData, hands the
 * full lists to ExpressionManager and BubbleManager, and calls loadPreviewItems to fill the grids
 * with the first few entries. The two "more" buttons open the full lists through the routers.
 * Choosing a bubble, here or in the full list, updates BubbleManager's current bubble and the
 * grid's selection.
 */
package cn.peldarel.baobao.dressup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.data.BubbleData;
import cn.peldarel.adk.data.BubbleItem;
import cn.peldarel.adk.data.BubbleList;
import cn.peldarel.adk.data.DressupData;
import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.adk.data.ExpressionListData;
import cn.peldarel.adk.expression.ExpressionManager;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.dressup.adapter.BubbleAdapter;
import cn.peldarel.baobao.dressup.adapter.ExpressionAdapter;
import cn.peldarel.baobao.dressup.bubble.BubbleDownloadItem;
import cn.peldarel.baobao.dressup.view.BubbleItemView;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.devlib.callback.BBResult;

import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

public class PersonalityDressupActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {

    private View moreBubbleView;
    private View moreExpressionView;
    private GridView bubbleGrid;
    private GridView expressionGrid;
    private BubbleAdapter bubbleAdapter;
    private ExpressionAdapter expressionAdapter;
    private DressupData dressupData;
    /**
     * Each holds at most four entries copied from the head of the server lists, and the adapters
     * are given these lists rather than the full ones.
     */
    private LinkedList<BubbleData> previewBubbles= new LinkedList<BubbleData>();
    private LinkedList<ExpressionAbsData> previewExpressions= new LinkedList<ExpressionAbsData>();

    /**
     * Listens on the same message id that requestDressupData sends, so it receives the reply to
     * that request.
     */
    private HttpMessageListener dressupListener=new HttpMessageListener(1003018) {

        @Override
        public void onMessage(HttpResponsedMessage msg) {
            // Only replies whose original message carries this activity's unique id are handled,
            // so replies to other senders of the same id are dropped.
            if(msg!=null&&msg.getOrginalMessage().getTag()!=PersonalityDressupActivity.this.getUniqueId()){
                return;
            }

            // An error that comes with an empty error string is not caught here and goes on to
            // read the data.
            if(msg.hasError()&&StringHelper.isNotEmpty(msg.getErrorString())){
                BdUtilHelper.showToast(PersonalityDressupActivity.this, msg.getErrorString());
                return;
            }

            // Stored for onClick, which ignores taps until it is set, and for
            // updateBubbleSelection.
            dressupData= ((UserDressupResMessage)msg).getData();

            // The full lists go to the shared managers, while only the first few entries reach
            // this screen's grids.
            ExpressionManager.getInstance().setExpressionList(dressupData.exprList);
            ExpressionManager.getInstance().refreshExpressions();

            BubbleManager.getInstance().setBubbleList(dressupData.bubbleList);
            loadPreviewItems();

        }
    };

    /**
     * Copies up to four leading bubbles and expressions into the preview lists and hands them to
     * the adapters, returning at once if no reply has arrived. A list that is null or empty is
     * skipped, and its grid stays as it was.
     */
    private void loadPreviewItems(){
        if(dressupData==null){
            return;
        }

        BubbleList bubbleList=dressupData.bubbleList;
        // number of items shown in each preview grid
        int previewPos=4;
        if(bubbleList!=null&&bubbleList.bubbleList.size()>0){
            int count=dressupData.bubbleList.bubbleList.size();

            // The loop is bounded by both the preview size and the list length, so 10 bubbles give
            // 4 previews and 2 bubbles give 2.
            for(int i=0;i<previewPos&&i<count;i++){
                previewBubbles.add(i,dressupData.bubbleList.bubbleList.get(i));
            }

            bubbleAdapter.setBubbles(previewBubbles);
            // Resized again once the adapter holds data, after initViews resized it while it was
            // empty.
            ViewHelper.resizeGridView(bubbleGrid);

            LinkedList<BubbleDownloadItem> downloadItems=new LinkedList<>();
            // Walks every bubble, not only the previews, and makes one download entry per
            // BubbleItem, so 3 bubbles of 2 items each give 6 entries.
            for(int i=0;i<count;i++){
                BubbleData data=dressupData.bubbleList.bubbleList.get(i);
                for(BubbleItem item:data.bubbleItem){

                    BubbleDownloadItem downloadItem=new BubbleDownloadItem();
                    downloadItem.bubbleId=data.bubbleId;
                    downloadItem.bubbleItem = item;
                    downloadItems.add(downloadItem);
                }
            }
        }

        ExpressionListData exprList=dressupData.exprList;

        if(exprList!=null&&exprList.getExprList().size()>0){
            int count=dressupData.exprList.getExprList().size();

            // Bounded the same way as the bubble previews.
            for(int i=0;i<previewPos&&i<count;i++){
                previewExpressions.add(i,dressupData.exprList.getExprList().get(i));
            }

            expressionAdapter.setExpressions(previewExpressions);
            ViewHelper.resizeGridView(expressionGrid);
        }



    }

    /**
     * Must run before the reply reaches loadPreviewItems, which uses both adapters created here.
     */
    private void initViews(){
        moreBubbleView=findViewById(R.id.more_bubble);
        moreExpressionView=findViewById(R.id.more_expression);
        expressionGrid = findViewById(R.id.express_list);
        bubbleGrid = findViewById(R.id.bubble_list);


        bubbleAdapter=new BubbleAdapter(this);

        expressionAdapter=new ExpressionAdapter(this);
        expressionGrid.setAdapter(expressionAdapter);
        bubbleGrid.setAdapter(bubbleAdapter);

        ViewHelper.resizeGridView(expressionGrid);
        ViewHelper.resizeGridView(bubbleGrid);

        moreExpressionView.setOnClickListener(this);
        moreBubbleView.setOnClickListener(this);
        // Only the bubble grid gets an item listener, because expression cells open their detail
        // page from their own click listener in ExpressionItemView.
        bubbleGrid.setOnItemClickListener(this);
    }

    private void requestDressupData(){
        // Uses the id that dressupListener listens on, and the reply is matched back by this
        // activity's unique id.
        BBBaseHttpMessage dressupMsg=new BBBaseHttpMessage(1003018);
        dressupMsg.addParam("type",Integer.valueOf(4));
        sendMessage(dressupMsg);
    }



    @Override
    public void onClick(View v) {
        // dressupData is null until the first response arrives, so taps before then are ignored.
        if(dressupData==null){
            return;
        }
        // The expression list receives the full exprList from the reply, not the preview subset.
        if(v.getId()==R.id.more_expression){
            BaseRouter.INSTANCE.openExpressionList(this, dressupData.exprList);
        } else if (v.getId() == R.id.more_bubble) {
            updateBubbleSelection();
        }
    }

    private void updateBubbleSelection(){
        // Opens the full bubble list and, when it returns RESULT_OK, syncs the preview grid with
        // BubbleManager's current bubble; any other result code changes nothing.
        ChatRouter.INSTANCE.openBubbleList(this,dressupData.bubbleList)
                .subscribe(new Consumer<BBResult<Integer>>() {
                    @Override
                    public void accept(BBResult<Integer> bbResult) throws Exception {

                        if(bbResult.getResultCode()==Activity.RESULT_OK){

                            List<BubbleData> items=bubbleAdapter.getBubbles();
                            BubbleData curData= BubbleManager.getInstance().getCurrentBubble();
                            int i=0;

                            // Clears the selected flag on the previews before the match, selects
                            // the match, then stops, so items after it are left as they are. For
                            // example, with previews A, B, C, D, B selected and C chosen, B at
                            // index 1 is cleared and C at index 2 is selected. If the chosen
                            // bubble is not among the previews, every selected preview is cleared.
                            for(BubbleData data:items){
                                if(data.bubbleId.equals(curData.bubbleId)){
                                    bubbleAdapter.selectItem(i,curData);
                                    break;
                                }

                                if(data.isSelected){
                                    data.isSelected=false;
                                    bubbleAdapter.updateItem(i,data);
                                }

                                i++;
                            }

                            // One refresh after all the per-item updates.
                            bubbleAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.personality_dress_up_layout);
        requestDressupData();
        registerListener(dressupListener);
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only cells whose view tag is a BubbleItemView react, and the bubble is taken from that
        // cell rather than from the adapter by position.
        if(view.getTag() instanceof BubbleItemView){
            BubbleData data=((BubbleItemView)view.getTag()).getBubbleData();
            data.isSelected=true;
            bubbleAdapter.selectItem(position,data);
            //更新数据
            BubbleManager.getInstance().setCurrentBubble(data);

            // Queues a download through BubbleDownLoadManager for each BubbleItem of the picked
            // bubble.
            for(BubbleItem item:data.bubbleItem){
                BubbleDownloadItem downloadItem=new BubbleDownloadItem();
                downloadItem.bubbleId=data.bubbleId;
                downloadItem.bubbleItem = item;
                BubbleDownLoadManager.getInstance().download(downloadItem);
            }

        }
    }
}

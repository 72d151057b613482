/*
 * Hosts ImagePageFragment and feeds it whisper data in one of two modes, chosen by the mode extra.
 * Mode 0 passes a data tag straight to the fragment. Mode 2 loads a single whisper by id through
 * SingleModel. When singleListener receives the matching response on command 1005003, it wraps the
 * whisper in a one-item BaseWaterFlowData and binds that to the fragment. The tag, ids and mode
 * are written to the saved-state bundle so a recreated activity can read them back.
 */
package cn.peldarel.baobao.imagepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.imagepage.message.SingleResponsedMessage;
import cn.peldarel.baobao.video.VideoPlayHelper;

public class ImagePageActivity extends BaseActivity {
    /**
     * Passed to fragment.requestPageData in mode 0.
     */
    private int dataTag = 0;
    private BaseWaterFlowData flowData;
    private int mode = 0;
    private long whisperId = 0;
    private int articleId = 0;
    private int floor = 0;
    private boolean showKeyboard = false;
    private ImagePageFragment fragment = null;

    /**
     * Same as startWithTag, but also sets show_keyboard, which loadIntentData hands to
     * fragment.setPendingReplyRefresh.
     */
    public static void startWithKeyboard(Context context, int dataTag) {
        Intent intent = new Intent(context, ImagePageActivity.class);
        intent.putExtra("data_tag", dataTag);
        intent.putExtra("mode", 0);
        intent.putExtra("show_keyboard", true);
        startActivityWithAnim(context, intent);
    }

    public static void startWithTag(Context context, int dataTag) {
        Intent intent = new Intent(context, ImagePageActivity.class);
        intent.putExtra("data_tag", dataTag);
        intent.putExtra("mode", 0);
        startActivityWithAnim(context, intent);
    }

    /**
     * Only the whisper id is put here; aId_key and aFloor_key are absent, so loadIntentData reads
     * them as 0.
     */
    public static void startByWhisperId(Context context, long wid) {
        Intent intent = new Intent(context, ImagePageActivity.class);
        intent.putExtra("wId_key", wid);
        intent.putExtra("mode", 2);
        startActivityWithAnim(context, intent);
    }

    private static void startActivityWithAnim(Context context, Intent intent) {
        context.startActivity(intent);
        // The slide animation is applied only when the caller is an Activity; any other context
        // starts the screen with the default transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_enter_left, R.anim.activity_hold_left);
        }
    }

    private HttpMessageListener singleListener = new HttpMessageListener(1005003) {

        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handleResponse((HttpResponsedMessage)responsedMessage);
        }

        public void handleResponse(HttpResponsedMessage res) {
            if (!(res instanceof SingleResponsedMessage)) {
                return;
            }
            SingleResponsedMessage msg = (SingleResponsedMessage)res;
            // A response whose original message carries a different tag is dropped, so another
            // instance's request does not update this one; a response with no original message is
            // still accepted.
            if(msg.getOrginalMessage()!=null && msg.getOrginalMessage().getTag()!= ImagePageActivity.this.getUniqueId()){
                return;
            }
            SingleResponsedMessage.SingleWhisperData data = msg.getData();
            // A fresh flow data object replaces any earlier one. It holds just this whisper, and
            // its selected index is worked out against that whisper.
            flowData = new BaseWaterFlowData();
            WhisperList whisperList = new WhisperList();
            whisperList.addWhisperData(data.whisper);
            flowData.setListData(whisperList);
            flowData.calSelectedIndex(data.whisper);
            fragment.bindWaterFlowData(flowData);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before loadIntentData, so the listener exists before SingleModel's request
        // can be answered.
        registerMessageListener(singleListener);
        setContentView(R.layout.big_image_fragment);
        // The fragment is looked up in the layout just set, so setContentView must run first;
        // loadIntentData below calls into it.
        fragment = (ImagePageFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        loadIntentData(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        fragment.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("data_tag", dataTag);
        // flowData is set only by a single-whisper response, so in mode 0 this saves null.
        outState.putSerializable("bundle_key", flowData);
        outState.putInt("mode", mode);
        outState.putInt("aId_key", articleId);
        outState.putInt("aFloor_key",floor);
        outState.putLong("wId_key", whisperId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayHelper.release();
    }



    public void loadIntentData(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        // The mode always comes from the intent, even on restore; only the tag and ids are read
        // back from the bundle.
        mode = intent.getIntExtra("mode", 0);
        if (mode == 0) {
            if (savedInstanceState != null) {
                // When restored from saved state in mode 0 the activity finishes itself; the
                // fragment calls below still run with the restored tag.
                dataTag = savedInstanceState.getInt("data_tag");
                finish();
            } else {
                dataTag = intent.getIntExtra("data_tag", 0);
            }
            showKeyboard = intent.getBooleanExtra("show_keyboard", false);
            fragment.requestPageData(dataTag);
            fragment.setPendingReplyRefresh(showKeyboard);

        }else if(mode == 2){
            if(savedInstanceState!=null){
                whisperId = savedInstanceState.getLong("wId_key");
                articleId = savedInstanceState.getInt("aId_key");
                floor = savedInstanceState.getInt("aFloor_key");
            }else{
                whisperId = intent.getLongExtra("wId_key", 0);
                articleId = intent.getIntExtra("aId_key",0);
                floor = intent.getIntExtra("aFloor_key",0);
            }
            // A new model is built for each load and stamped with this activity's unique id, the
            // same value singleListener compares response tags against.
            SingleModel model = new SingleModel();
            model.setUniqueId(getUniqueId());
            model.setWhisperId(whisperId);
            model.setAId(articleId);
            model.setAFloor(floor);
            model.loadData();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one in loadIntentData, plays the enter_right/hold_right
        // pair, matching the left-side pair used when starting.
        overridePendingTransition(R.anim.activity_enter_right, R.anim.activity_hold_right);
    }
}

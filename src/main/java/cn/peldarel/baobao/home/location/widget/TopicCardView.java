/*
 * A card showing one topic guide entry. init inflates the layout, finds the text, button and root
 * views, picks a font, and makes both the button and the whole card call jumpToTopic. setData
 * fills in the name, the formatted count and the background colour, and keeps the data so a later
 * click knows the topic id. jumpToTopic logs an analytics event and then picks a destination from
 * the strategy config.
 */
package cn.peldarel.baobao.home.location.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.baobao.R;
import cn.peldarel.adk.data.TopicGuideData;
import cn.peldarel.baobao.discovery.topic.TopicActivity;
import cn.peldarel.baobao.shadow.shadowlist.ShadowListActivity;
import cn.peldarel.baobao.strategy.StategyManager;
import cn.peldarel.baobao.submit.downloadManager.FontDownloadManager;
import cn.peldarel.baobao.waterflow.RectRelativeLayout;

import com.umeng.analytics.MobclickAgent;

public class TopicCardView extends LinearLayout {

    private Context mContext = null;
    private TextView mTopicText = null;
    private TextView mTopicButton = null;
    private TopicGuideData mData = null;
    private  RectRelativeLayout mRoot;

    public TopicCardView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TopicCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Null data is ignored, and the card keeps its previous content and mData. The count is turned
     * into a string and placed into the topic_button resource pattern, for example 12 becomes
     * "12".
     */
    public void setData(TopicGuideData data) {
        if (data != null) {
            String temp = getContext().getResources().getString(R.string.topic_button);
            temp = String.format(temp, String.valueOf(data.tWhisperNum));

            mTopicText.setText(data.tName);
            mTopicButton.setText(temp);

            mRoot.setColor(data.backgroundColor);

            mData = data;
        }
    }

    private void init() {
        // Inflating with this card as the root attaches the layout's children to it, which is what
        // lets the findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.topic_card_layout, this);
        mTopicText = findViewById(R.id.topic_content);
        mTopicButton = findViewById(R.id.topic_button);
        mRoot = findViewById(R.id.root);
        mTopicButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToTopic();
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToTopic();
            }
        });
        // Falls back to Typeface.DEFAULT when FontDownloadManager has no default font.
        Typeface typeFace  = FontDownloadManager.sharedInstance().getDefaultFont();
        if (typeFace != null) {
            mTopicText.setTypeface(typeFace);
        } else {
            mTopicText.setTypeface(Typeface.DEFAULT);
        }
        setTag(this);
    }

    /**
     * Opens the shadow list for the topic only when a strategy config exists, topicGuideType is 2
     * and tId is nonzero. For example, type 2 with tId 0 opens TopicActivity instead. The event is
     * logged before either choice.
     */
    private void jumpToTopic() {
        MobclickAgent.onEvent(TbadkApplication.getInst(), "topic_guide_click");
        if (StategyManager.sharedInstance().getStategyConf() != null && StategyManager.sharedInstance().getStategyConf().topicGuideType == 2
                && mData.tId != 0) {
            ShadowListActivity.startShadowListActivity(getContext(), null, String.valueOf(mData.tId));
        } else {
            TopicActivity.startActivity(getContext());
        }
    }
}

/*
 * Holds a feed's whisper list, three optional guide entries and the item the user selected.
 * mergeList appends another page's whispers and takes over any guides that page carries, giving a
 * topic guide a random color from a resource array. clearData empties the list and drops all three
 * guides.
 */
package cn.peldarel.baobao.data;

import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.adk.data.WhisperGuideData;
import cn.peldarel.adk.data.TopicGuideNewData;
import cn.peldarel.adk.data.TopicGuideData;
import cn.peldarel.adk.data.WhisperData;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.baobao.R;

import java.io.Serializable;
import java.util.Random;

public class BaseWaterFlowData implements Serializable {

    private static final long serialVersionUID = 852977751955217257L;

    protected WhisperList whisperList = null;

    public BaseWaterFlowData() {
        whisperList = new WhisperList();
    }

    private WhisperData mSelectedItem = null;

    public WhisperData getSelectedItem() {

        return mSelectedItem;
    }

    /**
     * Only stores the given item as the selection; null clears it.
     */
    public void calSelectedIndex(WhisperData selected) {

        mSelectedItem = selected;
    }

    public WhisperList getListData() {
        return whisperList;
    }

    /**
     * Guides missing from the incoming page keep their current values, so a later page cannot
     * clear them; data must not be null.
     */
    public void mergeList(BaseWaterFlowData data) {
        whisperList.mergeList(data.getListData());

        if (data.topicGuide != null) {
            topicGuide = data.topicGuide;
            // Picks a fresh random index on each merge; for example, a four-color array gives an
            // index from 0 to 3. The array must not be empty, or nextInt throws.
            final int guideIndex = new Random().nextInt(guideColors.length);
            final int color = guideColors[guideIndex];
            // Colors the same object that topicGuide now references, so the stored guide gets the
            // color too.
            data.topicGuide.backgroundColor = color;
        }

        if (data.topicGuideNew != null) {
            topicGuideNew = data.topicGuideNew;
        }

        if (data.whisperGuide != null) {
            whisperGuide = data.whisperGuide;
        }
    }

    /**
     * Loaded once when the class initializes, so the application instance must exist before this
     * class is first used.
     */
    private static int[] guideColors = TbadkApplication.getInstance().getResources().getIntArray(
            R.array.guide_color);

    public void setListData(WhisperList listData) {
        whisperList = listData;
    }

    public void clearData() {
        whisperList.clear();
        topicGuide = null;
        topicGuideNew = null;
        whisperGuide = null;
    }

    public TopicGuideData topicGuide;
    public TopicGuideNewData topicGuideNew;
    public WhisperGuideData whisperGuide;


    /**
     * Returns null for an empty list instead of calling getWhisper with index 0.
     */
    public WhisperData getFirstWhisper(){
        if(whisperList.getSize() >0){
            return whisperList.getWhisper(0);
        }else{
            return null;
        }
    }

}

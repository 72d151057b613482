/*
 * Accumulates a paged feed: a WhisperList of items plus optional guides and an advert. mergeList
 * appends another batch's items and takes each non-null extra it carries, so older extras persist
 * until clearData. A selected item reference is kept alongside.
 */
package cn.peldarel.adk.data;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;

import java.io.Serializable;
import java.util.Random;

public class BaseWaterFlowData implements Serializable {

	private static final long serialVersionUID = 852977751955217257L;
	public WhisperList whisperList = null;
	public TopicGuideData topicGuide;
	public TopicGuideNewData topicGuideNew;
	public WhisperGuideData whisperGuide;
	public AdvertInfo advertInfo;
	public ZFmRoomGuide zroomGuide;
	private WhisperData mSelectedItem = null;
	/**
	 * Loaded when the class initializes, from the application instance's resources, so that
	 * instance must exist first. Being static, it is not serialized.
	 */
	private static int[] mColor = TbadkApplication.getInstance()
			.getResources().getIntArray(R.array.guide_color);

	public BaseWaterFlowData() {
		super();
		whisperList = new WhisperList();
	}

	/**
	 * 记录当前选中的帖子
	 */
	public void calSelectedIndex(WhisperData item) {
		mSelectedItem = item;
	}

	public void clearData() {
		whisperList.clear();
		topicGuide = null;
		topicGuideNew = null;
		whisperGuide = null;
		advertInfo = null;
		zroomGuide = null;
	}

	public AdvertInfo getAdvertInfo() {
		return advertInfo;
	}

	public WhisperData getFirstWhisper() {
		if (whisperList.getSize() > 0) {
			return whisperList.getWhisper(0);
		}
		return null;
	}

	public WhisperList getListData() {
		return whisperList;
	}

	/**
	 * 返回当前选择的帖子
	 */
	public WhisperData getSelectedItem() {
		return mSelectedItem;
	}

	/**
	 * 是否为空
	 */
	public boolean isEmpty() {
		// A null list, possible after setListData(null), also counts as empty; the other methods
		// assume a non-null list.
		if (whisperList == null || whisperList.getSize() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * 合并列表
	 */
	public void mergeList(BaseWaterFlowData rawData) {
		if (rawData == null) {
			return;
		}
		// A batch without items is ignored whole, even if it carries guides or an advert.
		if (rawData.getListData() == null
				|| rawData.getListData().getSize() == 0) {
			return;
		}
		whisperList.mergeList(rawData.getListData());
		if (rawData.topicGuide != null) {
			this.topicGuide = rawData.topicGuide;
			Random rand = new Random();
			// The index falls in [0, length), and the color lands on the object this instance now
			// references.
			int index = rand.nextInt(mColor.length);
			rawData.topicGuide.backgroundColor = mColor[index];
		}
		if (rawData.topicGuideNew != null) {
			this.topicGuideNew = rawData.topicGuideNew;
		}
		if (rawData.whisperGuide != null) {
			this.whisperGuide = rawData.whisperGuide;
		}
		if (rawData.advertInfo != null) {
			this.advertInfo = rawData.advertInfo;
		}
		if(rawData.zroomGuide!=null){
			this.zroomGuide=rawData.zroomGuide;
		}
	}

	public void setListData(WhisperList whisperList) {
		this.whisperList = whisperList;
	}
}

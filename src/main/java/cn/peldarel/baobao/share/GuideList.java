/*
 * The serializable target for the decoded guideList JSON: the guide entries and guideNum.
 */
package cn.peldarel.baobao.share;

import java.io.Serializable;
import java.util.List;

public class GuideList implements Serializable {
	public List<GuideData> guide;
	public int guideNum;

}

/*
 * Serializable holder for a list of punch templates and their count.
 */
package cn.peldarel.baobao.punchcard.data;

import java.io.Serializable;
import java.util.LinkedList;

public class PunchTempListData implements Serializable {
	public int punchTemplateNum;
	public LinkedList<PunchTemplate> punchTemplate;
}

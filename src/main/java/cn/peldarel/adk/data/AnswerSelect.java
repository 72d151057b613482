/*
 * Serializable record of a chosen answer: actId, qId, a position and an optional option string.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class AnswerSelect implements Serializable {
	
	public int actId;
	public int qId;
	public int pos;
	public String ansOption;
	
	/**
	 * Leaves ansOption null.
	 */
	public AnswerSelect(int actId, int qId, int pos) {
		this.actId=actId;
		this.qId=qId;
		this.pos=pos;
	}
	
	public AnswerSelect(int actId, int qId, int pos, String ansOption) {
		this.actId=actId;
		this.qId=qId;
		this.pos=pos;
		this.ansOption=ansOption;
	}

}

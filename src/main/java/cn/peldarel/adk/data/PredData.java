/*
 * Holds a status code plus gold counts for the left and right sides.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class PredData implements Serializable{
    public int status;//状态:1开始预测 2:停止预测（属于私域可以看到对方）
    public int leftGoldNum;//预测工具左侧金币数
    public int rightGoldNum;
}

/*
 * Gson target for the command's response: an integer succ and one WhisperData.
 */
package cn.peldarel.baobao.discovery.catchone.data;

import cn.peldarel.adk.data.WhisperData;

import java.io.Serializable;

public class CatchOneData implements Serializable{

    public int succ;
    public WhisperData whisper;
}

/*
 * Serializable holder for one WhisperData, filled by BaoResponsedMessage from JSON.
 */
package cn.peldarel.baobao.imagepage.data;

import cn.peldarel.adk.data.WhisperData;

import java.io.Serializable;

public class BaoData implements Serializable {

    private static final long serialVersionUID = 1128751893061762679L;

    public WhisperData whisper = null;
}

/*
 * Call-related settings from the strategy reply, with defaults used when the reply omits them.
 */
package cn.peldarel.baobao.strategy.data;

import java.io.Serializable;

public class StategyTelConfigData implements Serializable {

    private static final long serialVersionUID = 8239658541033263142L;

    public int bolCallDefMold=0;
    public int bolCallAgc=0;
    /**
     * The defaults 3 and 9 apply whenever the reply omits these fields.
     */
    public int agcTargetDbfs=3;
    public int agcGainDb=9;

}

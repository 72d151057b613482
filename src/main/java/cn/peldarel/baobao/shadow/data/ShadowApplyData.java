/*
 * Serializable holder for a short and a full content message, filled from the whole fr/add reply
 * by ShadowApplyResponsedMessage.
 */
package cn.peldarel.baobao.shadow.data;

import java.io.Serializable;

public class ShadowApplyData implements Serializable {

    private static final long serialVersionUID = 4765773229498389989L;

    public String shortContentMsg;
    public String contentMsg;
}

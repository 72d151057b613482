/*
 * Serializable live medal with its id and activation status.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class ZhiboMedal implements Serializable {
    public int medalId;
    public int status; //0 初始(未激活) 1预约ok 2直播过了
}

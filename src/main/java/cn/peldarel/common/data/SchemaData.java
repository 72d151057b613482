/*
 * Serializable holder for one group id and two user id strings.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class SchemaData implements Serializable {
    public int gId;//群
    public String uId;//用户
    public String yUId;//用户
}

/*
 * Serializable place entry that carries only its name.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class PoiData implements Serializable{
    public String name;
}

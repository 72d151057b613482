/*
 * Holds a single linked list of FmTab entries as configuration.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class FmAppConfig implements Serializable{
    public LinkedList<FmTab> fmAdList;
}

/*
 * Serializable holder for one live url string; @Keep stops code shrinking from removing the class.
 */
package cn.peldarel.adk.data;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LiveUrlData implements Serializable {
    public String url;
}

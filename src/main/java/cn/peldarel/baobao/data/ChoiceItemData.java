/*
 * A key, a value and a selected flag for one choice.
 */
package cn.peldarel.baobao.data;

import java.io.Serializable;

public class ChoiceItemData implements Serializable {

    public String itemKey;

    public String itemValue;

    public boolean isSelected;
}

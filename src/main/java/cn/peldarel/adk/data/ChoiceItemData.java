/*
 * Serializable selectable choice; the two-argument constructor sets id and itemValue, leaving
 * itemKey null and isSelected false.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class ChoiceItemData implements Serializable {
    public String id;
    public String itemValue;
    public String itemKey;
    //选中状态
    public boolean isSelected;

    public ChoiceItemData(String id, String name) {
        this.id = id;
        itemValue = name;
    }

    public ChoiceItemData() {
    }
}

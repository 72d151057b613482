/*
 * UI message sent when the category list changes; both constructors use the same fixed command,
 * and the second adds a string payload.
 */
package cn.peldarel.baobao.categroy.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class CategoryCustomMessage extends CustomResponsedMessage<String>{

    public CategoryCustomMessage(){
        super(2007003);
    }

    public CategoryCustomMessage(int cmd,String str){
        super(2007003,str);
    }
}

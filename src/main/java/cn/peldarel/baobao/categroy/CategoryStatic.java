/*
 * The static initializer registers HTTP task 1011001 with MessageManager. The task points at
 * Config.SERVER_ADDRESS plus ADDRESS_CATEGORY, parses replies as CategoryResponsedMessage and has
 * BBCommonHttpRule attached. The block runs only when the class is initialized. Reading
 * ADDRESS_CATEGORY alone does not trigger that, because it is a compile-time constant inlined at
 * the call site.
 */
package cn.peldarel.baobao.categroy;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.categroy.message.CategoryResponsedMessage;

public class CategoryStatic {

    public static final String ADDRESS_CATEGORY = "s/usertag" ;
    static {
        MessageManager mMananger = MessageManager.getInstance();
        HttpMessageTask mCategoryTask = new HttpMessageTask(1011001, Config.SERVER_ADDRESS + ADDRESS_CATEGORY);
        mCategoryTask.setResponsedClass(CategoryResponsedMessage.class);
        mMananger.registerTask(mCategoryTask);
        mMananger.addMessageRule(new BBCommonHttpRule(1011001));
    }



}

/*
 * Registers the mall's HTTP commands with the shared MessageManager, once, when the class is first
 * loaded. Each of the seven IDs from 1034000 to 1034006 gets three things. It gets an
 * HttpMessageTask that points at a path under ServerConfig.SERVER_ADDRESS, a response class that
 * decodes the reply, and an HttpCommandRule for the same ID. Senders in other classes rely on this
 * block having run before they send: the item-list request uses 1034000 and the lucky-item message
 * uses 1034002.
 */
package cn.peldarel.baobao.mall;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.HttpCommandRule;
import cn.peldarel.adk.core.config.ServerConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.mall.message.CoinListResMessage;
import cn.peldarel.baobao.mall.message.MallItemlistResMessage;
import cn.peldarel.baobao.mall.message.WithdrawListResMessage;

public class MallStatic {

    static {
        // The task and rule variables are reused for every command. Each registerTask and
        // addMessageRule call receives the current object before the variable is reassigned to the
        // next one.
        MessageManager mag = MessageManager.getInstance();
        //itemlist
        HttpMessageTask httpMessageTask = new HttpMessageTask(1034000, ServerConfig.SERVER_ADDRESS + "mall/itemlist");
        // The framework decodes this command's JSON into MallData through MallItemlistResMessage.
        // The commands given JsonHttpResponsedMessage have no typed data getter among the classes
        // shown.
        httpMessageTask.setResponsedClass(MallItemlistResMessage.class);
        mag.registerTask(httpMessageTask);
        HttpCommandRule userRule = new HttpCommandRule(1034000);
        mag.addMessageRule(userRule);
        //Exchange
        httpMessageTask = new HttpMessageTask(1034001, ServerConfig.SERVER_ADDRESS + "mall/exchange");
        httpMessageTask.setResponsedClass(JsonHttpResponsedMessage.class);
        mag.registerTask(httpMessageTask);
        userRule = new HttpCommandRule(1034001);
        mag.addMessageRule(userRule);
        //luckyView
        httpMessageTask = new HttpMessageTask(1034002, ServerConfig.SERVER_ADDRESS + "mall/luckyview");
        httpMessageTask.setResponsedClass(JsonHttpResponsedMessage.class);
        mag.registerTask(httpMessageTask);
        userRule = new HttpCommandRule(1034002);
        mag.addMessageRule(userRule);
        //Coinlist
        httpMessageTask = new HttpMessageTask(1034003, ServerConfig.SERVER_ADDRESS + "mall/coinlist");
        // The coin-list reply is mapped onto CoinData by CoinListResMessage.
        httpMessageTask.setResponsedClass(CoinListResMessage.class);
        mag.registerTask(httpMessageTask);
        userRule = new HttpCommandRule(1034003);
        mag.addMessageRule(userRule);
        // The withdraw and withdraw-list commands follow the same pattern. Only the list reply
        // gets a typed class, which decodes into WithdrawList.
        httpMessageTask = new HttpMessageTask(1034004, ServerConfig.SERVER_ADDRESS + "mall/withdraw");
        httpMessageTask.setResponsedClass(JsonHttpResponsedMessage.class);
        mag.registerTask(httpMessageTask);
        userRule = new HttpCommandRule(1034004);
        mag.addMessageRule(userRule);
        httpMessageTask = new HttpMessageTask(1034005, ServerConfig.SERVER_ADDRESS + "mall/withdrawlist");
        httpMessageTask.setResponsedClass(WithdrawListResMessage.class);
        mag.registerTask(httpMessageTask);
        userRule = new HttpCommandRule(1034005);
        mag.addMessageRule(userRule);
        httpMessageTask = new HttpMessageTask(1034006, ServerConfig.SERVER_ADDRESS + "mall/exchangecoin");
        httpMessageTask.setResponsedClass(JsonHttpResponsedMessage.class);
        mag.registerTask(httpMessageTask);
        userRule = new HttpCommandRule(1034006);
        mag.addMessageRule(userRule);
    }
}

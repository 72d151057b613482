/*
 * A static initializer, run once when the class is loaded, registers seven HTTP tasks with
 * MessageManager. Each task pairs a command id with an endpoint path on the server address and a
 * response class, and an HttpMessageRule is then added for that id. Commands 1010008 and 1010006
 * share CommonWhisperResponsedMessage; each of the other five has its own response class.
 */
package cn.peldarel.baobao.discovery.lbssearch;

import cn.peldarel.adk.base.rule.HttpMessageRule;
import cn.peldarel.adk.core.config.ServerConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationAbroadResponsedMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationCategorySearchResponsedMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationHotSearchResponsedMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationPositionResponsedMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationSearchResponseMessage;

public class LocationSearchStatic {

	static {
			// Every block repeats the same three steps (build the task, set its response class,
			// register it with a rule), so a new command is added by copying one block.
			MessageManager msgManager = MessageManager.getInstance();
			// Ids 1010001 and 1010003 through 1010007 are those LocationSearchFragment listens on;
			// DoubleTabActivity's models request 1010004 through 1010008.
			HttpMessageTask task = new HttpMessageTask(1010001,ServerConfig.SERVER_ADDRESS+ "lbs/tag");
			task.setResponsedClass(LocationSearchResponseMessage.class);
			msgManager.registerTask(task);
			msgManager.addMessageRule(new HttpMessageRule(1010001));
			
			msgManager = MessageManager.getInstance();
			task = new HttpMessageTask(1010003,ServerConfig.SERVER_ADDRESS+ "lbs/position");
			task.setResponsedClass(LocationPositionResponsedMessage.class);
			msgManager.registerTask(task);
			msgManager.addMessageRule(new HttpMessageRule(1010003));
			
			msgManager = MessageManager.getInstance();
			task = new HttpMessageTask(1010004,ServerConfig.SERVER_ADDRESS+ "f/hot");
			task.setResponsedClass(LocationHotSearchResponsedMessage.class);
			msgManager.registerTask(task);
			msgManager.addMessageRule(new HttpMessageRule(1010004));
			
			msgManager = MessageManager.getInstance();
			task = new HttpMessageTask(1010005,ServerConfig.SERVER_ADDRESS+ "f/channel");
			task.setResponsedClass(LocationCategorySearchResponsedMessage.class);
			msgManager.registerTask(task);
			msgManager.addMessageRule(new HttpMessageRule(1010005));
			
			msgManager = MessageManager.getInstance();
			task = new HttpMessageTask(1010008,ServerConfig.SERVER_ADDRESS+ "f/channelhot");
			// This command's body decodes into BaseWaterFlowData through the shared response
			// class.
			task.setResponsedClass(CommonWhisperResponsedMessage.class);
			msgManager.registerTask(task);
			msgManager.addMessageRule(new HttpMessageRule(1010008));
			
			msgManager = MessageManager.getInstance();
			task = new HttpMessageTask(1010006,ServerConfig.SERVER_ADDRESS+ "f/cold");
			task.setResponsedClass(CommonWhisperResponsedMessage.class);
			msgManager.registerTask(task);
			msgManager.addMessageRule(new HttpMessageRule(1010006));

			msgManager = MessageManager.getInstance();
			task = new HttpMessageTask(1010007,ServerConfig.SERVER_ADDRESS+ "f/abroad");
			// Command 1010007 decodes with LocationAbroadResponsedMessage, not the shared class
			// used by 1010006 above.
			task.setResponsedClass(LocationAbroadResponsedMessage.class);
			msgManager.registerTask(task);
			msgManager.addMessageRule(new HttpMessageRule(1010007));


	}
}

/*
 * Holds the nearby user list and a flag that marks a page request as in flight. It builds command
 * 1020000 requests from the stored sex and login-time filters. loadNextPage asks for the next page
 * using the list's page key and value. refresh sends a request with no page value that is marked
 * as a refresh. Before each send, any pending 1020000 messages for this model's unique id are
 * removed.
 */
package cn.peldarel.baobao.nearby;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adp.framework.MessageManager;

public class LbsNearbyModel extends BaseModel{

	private UserList userList = new UserList();
	/**
	 * Set by loadNextPage when it sends and cleared only by resetRequesting; refresh does not set
	 * it.
	 */
	private boolean requesting = false;
	
	public void resetRequesting() {
		requesting = false;
	}
	
	
	public boolean loadNextPage(){
		// Returns true without sending, so the caller keeps showing loading while a request is
		// pending.
		if (requesting) {
			return true;
		}
		
		if (userList.getHasMore() == 0) {
			return false;
		}
		BBBaseHttpMessage msg = new BBBaseHttpMessage<>(1020000);
        String gender = BBAccountMananger.getInstance().getSexFilter();
        int sex = 0;
        // The stored filter is turned into the sex parameter: 男 gives 1, 女 gives 2, and anything
        // else, such as 全部, gives 0.
        if (gender.equals("男")) {
        	sex = 1;
        } else if (gender.equals("女")) {
        	sex = 2;
        }
        msg.addParam("sex", sex);
        if (BBAccountMananger.getInstance().getLoginTimeFilter() == 1) {
        	msg.addParam("loginTime", 1);
        }
        // The page key and value come from the last merged response and pick which page to fetch
        // next.
        msg.addParam(userList.getPageKey(), userList.getPageValue());
        // Removing queued requests for the same command and id first keeps at most one pending
        // nearby request from this model.
        MessageManager.getInstance().removeMessage(1020000, getUniqueId());
        sendMessage(msg);
        requesting = true;
        return true;

	}
	
	public void refresh() {
		BBBaseHttpMessage msg = new BBBaseHttpMessage<>(1020000);
        String gender = BBAccountMananger.getInstance().getSexFilter();
        int sex = 0;
        if (gender.equals("男")) {
        	sex = 1;
        } else if (gender.equals("女")) {
        	sex = 2;
        }
        msg.addParam("sex", sex);
        if (BBAccountMananger.getInstance().getLoginTimeFilter() == 1) {
        	msg.addParam("loginTime", 1);
        }
        msg.setIsRefresh(true);
		MessageManager.getInstance().removeMessage(1020000, getUniqueId());
        sendMessage(msg);
	}

	
	public UserList getUserList() {
		return userList;
	}

}

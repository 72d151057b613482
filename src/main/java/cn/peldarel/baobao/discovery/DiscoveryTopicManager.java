/*
 * Holds one lazily created, shared topic list that the discovery fragment reads; setTopicList
 * ignores null, so a stored list can be replaced but never cleared.
 */
package cn.peldarel.baobao.discovery;

import cn.peldarel.adk.data.TopicListData;

public class DiscoveryTopicManager {
    private static DiscoveryTopicManager mMananger = null;
    
    public static DiscoveryTopicManager sharedInstance(){
        if(mMananger == null){
            mMananger = new DiscoveryTopicManager();
        }
        
        return mMananger;
    }
    
    public TopicListData mTopicListData = null;
    
    private DiscoveryTopicManager() {
    }
    
    /**
     * Null input keeps the current list.
     */
    public void setTopicList(TopicListData data){
        if(data != null){
            mTopicListData = data;
        }
    }
    
    public TopicListData getTopicList(){
        return mTopicListData;
    }
    
}

/*
 * HTTP request for category content whose parameters come from the labels the user picked,
 * translated through CategoryContentMap.
 */
package cn.peldarel.baobao.categroy.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.baobao.categroy.data.CategoryContentMap;

public class CategoryRequestMessage extends BBBaseHttpMessage {
    private int uniqueID;

    public CategoryRequestMessage() {
        super(1011001);
    }

    public void setUniqueID(int uniqueID) {
        this.uniqueID = uniqueID;
    }

    public int getUniqueID() {
        return uniqueID;
    }

	public static final String PTAG ="ptag";
	public static final String STAG="stag";
	public static final String GTAG ="sex";
	  /**
	   * Adds nothing if any argument is null, and a label missing from the map adds no parameter.
	   * Example: ("是", "女", "小萝莉") adds ptag=school, stag=loli and sex=2.
	   */
	  public void setCategoryParam(String ptag,String gtag,String stag){
          if(ptag==null||gtag==null||stag==null){
              return;
          }	
        String tag=CategoryContentMap.sharedInstance().getContentMap().get(ptag);
		  if (tag!=null) {
              addParam(PTAG, tag);
          }

	    	tag=CategoryContentMap.sharedInstance().getContentMap().get(stag);
	    	if (tag!=null) {
                addParam(STAG, tag);
            }
	    	// Only "男" and "女" add a sex value, as "1" and "2"; any other value sends none.
	    	if (gtag!=null&&gtag.equals("男")) {
         addParam(GTAG,"1");
        }else if(gtag!=null&&gtag.equals("女")){
          addParam(GTAG, "2");
        }
	    }
}

package cn.peldarel.baobao.discovery.suggest.data;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * The list holds untyped Objects, so Gson fills it with generic maps rather than typed POI
 * entries.
 */
public class DiscoverySuggestData implements Serializable {

	private static final long serialVersionUID = 1838886586406291479L;
	
	public LinkedList<Object> poiList=null;
	
	public DiscoverySuggestData() {
		
		poiList = new LinkedList<Object>();
	}

	public static class SuggestData implements Serializable {
		public String name;
	}
}

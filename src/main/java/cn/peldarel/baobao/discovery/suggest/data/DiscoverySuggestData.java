package cn.peldarel.baobao.discovery.suggest.data;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * The places suggested for a typed text, each with its name and city.
 */
public class DiscoverySuggestData implements Serializable {

	private static final long serialVersionUID = 1838886586406291479L;
	
	public LinkedList<SuggestData> poiList=null;
	
	public DiscoverySuggestData() {
		
		poiList = new LinkedList<SuggestData>();
	}

	public static class SuggestData implements Serializable {
		public String name;
		public String city;
	}
}

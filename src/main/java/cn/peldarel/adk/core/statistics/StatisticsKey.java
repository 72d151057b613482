/*
 * Holds the statistics key string for token retrieval errors.
 */
package cn.peldarel.adk.core.statistics;

public class StatisticsKey {

	public static final String GET_TOKEN_ERROR = "get_token_error";
	
	
}

/*
 * Defines constants for logging: an upload path, string tags for log categories, and integer log
 * levels.
 */
package cn.peldarel.adk.core.log;

public class BBLogConfig {
	public static final String ADDRESS_UPLOAD_LOG="sys/uplog";
	public static class LOG_TYPE{
		public static final String TYPE_NET_SOCKET="net_socket";
		public static final String TYPE_NET_HTTP="net_http";
		public static final String TYPE_NET_SOCKET_PHONE="net_socket_phone";
		public static final String TYPE_SYSTEM_DB="system_db";
		public static final String TYPE_SYSTEM_OTHER="system_other";
	}
	public static class LOG_LEV{
		public static final int LOG_LEVEL_OFF=0;
		public static final int LOG_LEVEL_ERROR=1;
		public static final int LOG_LEVEL_WARN=2;
		public static final int LOG_LEVEL_INFO=4;
		public static final int LOG_LEVEL_DEBUG=8;
		/**
		 * The levels 1, 2, 4 and 8 are single bits, and VERBOSE is 15, which equals 1|2|4|8.
		 */
		public static final int LOG_LEVEL_VERBOSE=15;
	}
}

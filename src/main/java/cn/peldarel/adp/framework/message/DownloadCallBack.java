package cn.peldarel.adp.framework.message;

/**
 * Told about the end of a file download started for the caller.
 */
public interface DownloadCallBack {
}

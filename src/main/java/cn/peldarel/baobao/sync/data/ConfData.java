/*
 * Server addresses, error thresholds and strategy numbers received through sync.
 */
package cn.peldarel.baobao.sync.data;

import java.io.Serializable;

public class ConfData implements Serializable {

	/**
	 * Fixed id keeps earlier serialized copies readable.
	 */
	private static final long serialVersionUID = 389109084251822143L;
	
	public String mediaIp;

    public int cdpUploadNetworkLog;
    public int maxImCountDaily;
    public String payIp;
    public int imTimeOut;
    public String pipeIp;
    public String peldarelIp;
    public int payErrorThd;
    public int mediaErrorThd;
    public int pipeErrorThd;
    public int peldarelErrorThd;
    public int libcurlHttpStrategy;
    public int longConnectStrategy;
	
    
}

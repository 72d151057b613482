package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * Holder for the user's balances, all stored as int counts.
 */
public class UserAsset implements Serializable {
	
	/*待提现余额*/
	public int cashNum;
	/*礼物余额*/
	public int charmNum;
	/*粉钻余额*/
	public int coinNum;
	/*粉币余额*/
	public int donateNum;
	/*累积零钱*/
	public int gainNum ;
	/*累积总收益*/
	public int totalGainNum;
}

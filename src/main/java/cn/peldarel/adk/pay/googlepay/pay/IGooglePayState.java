package cn.peldarel.adk.pay.googlepay.pay;

/**
 * One step of the Google Pay flow held by GooglePayContext: its state code and how to drop it.
 */
public interface IGooglePayState {

	void cancel();

	int getState();

	void setState(int state);
}

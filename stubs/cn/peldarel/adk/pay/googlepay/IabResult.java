// Stand-in for the Google Play In-app Billing v3 helper (IabResult of the helper classes the app
// keeps in cn.peldarel.adk.pay.googlepay): the outcome of one billing operation, a Play billing
// response code (0 = OK) and a message.
package cn.peldarel.adk.pay.googlepay;

public class IabResult {
	private final int response;
	private final String message;

	public IabResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public int getResponse() {
		return response;
	}

	public String getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "IabResult: " + message + " (response " + response + ")";
	}
}

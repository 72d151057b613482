// Stand-in for the Google Play In-app Billing v3 helper (Inventory): the purchases the billing
// service reports as owned, by SKU. With no billing service on this host nothing is owned.
package cn.peldarel.adk.pay.googlepay;

import java.util.ArrayList;
import java.util.List;

public class Inventory {

	public Purchase getPurchase(String sku) {
		return null;
	}

	/** The SKUs of the owned purchases of one item type ("inapp" or "subs"). */
	public List<String> getAllOwnedSkus(String itemType) {
		return new ArrayList<>();
	}
}

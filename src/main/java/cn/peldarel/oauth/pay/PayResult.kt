package cn.peldarel.oauth.pay

/**
 * Alipay's payV2 answer: resultStatus 9000 is paid, 8000 pending, 6001 cancelled.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
}

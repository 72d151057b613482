package cn.peldarel.oauth.pay

/**
 * Alipay's authV2 answer; the result string is a query of key=value pairs, result_code among them.
 * With removeBrackets the surrounding quotes of each value are dropped.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
    var resultCode: String? = null
    var authCode: String? = null
    var alipayOpenId: String? = null

    init {
        result?.split("&")?.forEach { pair ->
            val i = pair.indexOf('=')
            if (i > 0) {
                var value = pair.substring(i + 1)
                if (removeBrackets) value = value.removePrefix("\"").removeSuffix("\"")
                when (pair.substring(0, i)) {
                    "result_code" -> resultCode = value
                    "auth_code" -> authCode = value
                    "alipay_open_id" -> alipayOpenId = value
                }
            }
        }
    }
}

/*
 * Emits one SUCCESS result with platform 3, the stored token and the WeChat user, which may be
 * null.
 */
package cn.peldarel.oauth.login

import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.WxUser
import io.reactivex.ObservableEmitter

internal class WxLoginSuccessHandler(val emitter: ObservableEmitter<LoginResult>,
		val baseToken:BaseToken) : (WxUser?) -> Unit {
	override fun invoke(wxUser: WxUser?) {
		emitter.onNext(LoginResult(OauthStatus.SUCCESS,
				3L,
				baseToken,
				wxUser))
	}

}

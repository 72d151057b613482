/*
 * Reports any WeChat login failure as one ERROR result, discarding the throwable.
 */
package cn.peldarel.oauth.login

import io.reactivex.ObservableEmitter

internal class WxLoginErrorHandler(val emitter: ObservableEmitter<LoginResult>):(Throwable)->Unit{
	override fun invoke(err: Throwable) {
		emitter.onNext(LoginResult(OauthStatus.ERROR))
	}
}

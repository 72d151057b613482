package cn.peldarel.baobao.pay;

import cn.peldarel.adk.core.config.Config;

/**
 * Prefixes of the pay tasks (pay/new, pay/result, pay/view); the same server as the api.
 */
public class PayConfig {
    public static final String BASE_URL = Config.baseUrl;
    public static final String PAY_ADDRESS = Config.baseUrl;
}

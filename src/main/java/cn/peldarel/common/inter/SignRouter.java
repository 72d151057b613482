package cn.peldarel.common.inter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 登陆模块ARouter
 */
public interface SignRouter extends IProvider {
}

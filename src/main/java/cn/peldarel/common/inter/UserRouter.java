package cn.peldarel.common.inter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * user router
 */

public interface UserRouter extends IProvider {
}

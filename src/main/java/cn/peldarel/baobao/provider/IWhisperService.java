/*
 * Marker provider interface with no methods, exposed through ARouter as an IProvider.
 */
package cn.peldarel.baobao.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWhisperService extends IProvider {
}

/*
 * Subclasses WXPayBaseActivity without adding or overriding any members.
 */
package cn.peldarel.baobao.wxapi;

public class WXPayEntryActivity extends WXPayBaseActivity {
}

package cn.peldarel.adk.data;

import java.io.Serializable;

public class WithdrawalData implements Serializable {
    /**
     * Status arrives as a string, not as a number.
     */
    public String status; // 状态 0 初始状态(负数，明文) 1 审核中
    public String withdrawal; // 提现的余额
    public int createTime; // 创建日期
}

package cn.peldarel.adk.data;

import java.io.Serializable;

public class WfUserStatus implements Serializable{
    /**
     * zType values 0 to 8 are listed in the comment; other values are not defined here.
     */
    public int zType;//zType  0准备中, 1发言中, 2投票中, 3发言完毕, 4讨论中, 5查验，6救人，7狼演讲，8时间间隔
    /**
     * The comment lists both an uninitialized state and 0; their values must be kept distinct.
     */
    public int gId;//gId未初始化, 0存活, 1死亡, 2空位
    public int bolOpenStandard;//是否开启裸人标注功能
    public String standardLockText;//开启裸人标注，锁住显示
}

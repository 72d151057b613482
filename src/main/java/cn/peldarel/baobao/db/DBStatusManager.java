/*
 * Sends database exceptions to the log: a constraint violation, such as a duplicate message key,
 * is logged by its message only, and any other exception prints its stack trace. The single
 * instance is created on the first getInstance call.
 */
package cn.peldarel.baobao.db;

import android.database.sqlite.SQLiteConstraintException;

import cn.peldarel.adp.lib.util.BBLog;

/**
 * 数据库状态管理 <p/>
 * 主要实现：数据库异常的处理 <p/>
 *
 */
public class DBStatusManager {


    public  static DBStatusManager getInstance(){
        if(instance == null){
            instance = new  DBStatusManager();
        }
        return  instance;
    }

    public void handleException(Exception e){

        if(e instanceof SQLiteConstraintException){
            BBLog.errorLog(e.getMessage());
        }
        else{
            e.printStackTrace();
        }
    }


   public   static  DBStatusManager  instance ;

    private DBStatusManager(){}

}

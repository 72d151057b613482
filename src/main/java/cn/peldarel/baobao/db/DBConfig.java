/*
 * Status codes for database operations: 0 for success, 1 for error.
 */
package cn.peldarel.baobao.db;

public class DBConfig {


    public static final int DB_OK = 0;
    public static final int DB_ERROR = 1;
}

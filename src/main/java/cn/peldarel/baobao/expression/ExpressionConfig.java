/*
 * Shared string constants: the list and detail paths, the local expression folder, and the temp,
 * thumbnail and original names joined onto it.
 */
package cn.peldarel.baobao.expression;

public class ExpressionConfig {

    public static final String EXP_LIST = "sys/exprlist";

    public static final String EXP_DETAIL = "sys/exprdetail";

    public static final String LOCAL_PATH = "/expression/";

    public static final String EXP_TEMP = "temp_exp";

    public static final String THUM_PATH = "thumbnail";

    public static final String ORI_PATH = "original";

}

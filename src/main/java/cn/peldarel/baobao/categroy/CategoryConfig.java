/*
 * Show-type values that CategoryActivity compares its type extra against.
 */
package cn.peldarel.baobao.categroy;

public class CategoryConfig {

    public static final int CATEGORY_MODE_INIT = 0 ;

    public static final int CATEGORY_MODE_RESET = 1 ;

    public static final String SCHOOL = "学生_de" ;
}

/*
 * Maps a user's grade to display resources: a badge drawable and a gap size in pixels.
 */
package cn.peldarel.common.util;

import cn.peldarel.adk.R;
import cn.peldarel.devlib.DevLibInterface;

public class UserHelper {

    /**
     * Grades 1 to 12 each map to their own icon; any other value, including 0, negatives and
     * anything above 12, falls back to the grade 12 icon.
     */
    public static int getGradeIcon(int grade){
        switch (grade){
            case 1:
                return R.drawable.icon_grade_1;
            case 2:
                return R.drawable.icon_grade_2;
            case 3:
                return R.drawable.icon_grade_3;
            case 4:
                return R.drawable.icon_grade_4;
            case 5:
                return R.drawable.icon_grade_5;
            case 6:
                return R.drawable.icon_grade_6;
            case 7:
                return R.drawable.icon_grade_7;
            case 8:
                return R.drawable.icon_grade_8;
            case 9:
                return R.drawable.icon_grade_9;
            case 10:
                return R.drawable.icon_grade_10;
            case 11:
                return R.drawable.icon_grade_11;
            case 12:
                return R.drawable.icon_grade_12;
            default:
                return R.drawable.icon_grade_12;
        }
    }


    /**
     * Grades below 12, including 0 and negatives, get the 35 gap, and 12 and above get the 45 gap;
     * the dimension is resolved through DevLibInterface's context, which must be available.
     */
    public static int getGapPixelOffset(int grade){
        if(grade< 12){
            return DevLibInterface.getContext().getResources().getDimensionPixelOffset(R.dimen.default_gap_35);
        }else{
            return DevLibInterface.getContext().getResources().getDimensionPixelOffset(R.dimen.default_gap_45);
        }

    }
}

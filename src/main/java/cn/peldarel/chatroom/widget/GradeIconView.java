/*
 * A badge that shows a numeric grade. initView inflates the badge layout into this view. setGrade
 * asks GradeHelper for the background drawable that matches the grade and writes the number into
 * the value text.
 */
package cn.peldarel.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.baobao.personal.profile.GradeHelper;
import cn.peldarel.chatroom.AppResources;

public class GradeIconView extends LinearLayout {

    private TextView valueView;

    public GradeIconView(Context context) {
        super(context);
        initView();
    }

    public GradeIconView(Context context, AttributeSet atts) {
        super(context, atts);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.user_grade_icon_layout, this);
        valueView = view.findViewById(AppResources.id.value);
    }

    public void setGrade(int gradeValue){
        setBackgroundResource(GradeHelper.getGradeBgRes(gradeValue));
        // The raw value is shown as is: 12 becomes "12", and a negative grade keeps its minus
        // sign.
        valueView.setText(Integer.toString(gradeValue));
    }
}

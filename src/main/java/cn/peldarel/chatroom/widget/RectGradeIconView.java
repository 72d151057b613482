/*
 * A rectangular form of the grade badge. setGrade sets a background, the number text and an icon
 * image. GradeHelper chooses both the background and the icon from the same grade value.
 */
package cn.peldarel.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.baobao.personal.profile.GradeHelper;
import cn.peldarel.chatroom.AppResources;

public class RectGradeIconView extends LinearLayout {

    private TextView valueView;
    private ImageView iconView;

    public RectGradeIconView(Context context) {
        super(context);
        initView();
    }

    public RectGradeIconView(Context context, AttributeSet atts) {
        super(context, atts);
        initView();
    }

    private void initView() {
        // The inflated layout must contain views with the ids icon and value. Both are looked up
        // once here and reused on each setGrade call.
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.user_grade_icon_rect_layout, this);
        iconView = view.findViewById(AppResources.id.icon);
        valueView = view.findViewById(AppResources.id.value);
    }

    public void setGrade(int gradeValue){
        setBackgroundResource(GradeHelper.getRectGradeBgRes(gradeValue));
        valueView.setText(Integer.toString(gradeValue));
        iconView.setImageResource(GradeHelper.getGradeIconRes(gradeValue));
    }
}

// Stand-in for the TitleBar library: a bar with a back view on the left and a title.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {

    private final TextView leftView;
    private final TextView titleView;

    public TitleBar(Context context, AttributeSet attrs) {
        // Attrs reach only LinearLayout; the real TitleBar library reads its title and left text
        // from them.
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        leftView = new TextView(context);
        leftView.setText("‹ 返回");
        leftView.setTextColor(0xFF3370FF);
        leftView.setPadding(32, 0, 32, 0);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(17);
        addView(leftView);
        addView(titleView);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }
}

// Stand-in for the maker's library class com.stark.customview.turntable.StkTurnTableView: the turntable.
package com.stark.customview.turntable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkTurnTableView extends FrameLayout {
    /** The disc, filling this view. */
    public b_2 a;

    public StkTurnTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new b_2(context);
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Rebuilds the segments from the adapter. */
    public void setAdapter(StkTextLineToCenterAdapter adapter) {
        a.setAdapter(adapter);
    }
}

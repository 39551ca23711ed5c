// Stand-in for the maker's library class com.stark.customview.turntable.b_2: the turntable's disc.
package com.stark.customview.turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Animation;

import java.util.List;

public class b_2 extends View {
    /** The angle the disc shows now, in degrees. */
    public float c;
    /** True while the disc turns. */
    public boolean d;
    private StkTextLineToCenterAdapter adapter;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public b_2(Context context) {
        super(context);
    }

    void setAdapter(StkTextLineToCenterAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    /** A spin animates from c itself, so the resting rotation is dropped while it runs. */
    @Override
    public void startAnimation(Animation animation) {
        setRotation(0);
        super.startAnimation(animation);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<StkTurnTableItem> items = adapter == null ? null : adapter.getDataList();
        if (items == null || items.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / items.size();
        for (int i = 0; i < items.size(); i++) {
            StkTurnTableItem item = items.get(i);
            float start = -90 + i * sweep;
            paint.setColor(item.bgColor);
            canvas.drawArc(oval, start, sweep, true, paint);
            adapter.drawText(canvas, paint, item, cx, cy, r, start + sweep / 2);
        }
    }
}

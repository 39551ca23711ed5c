// Stand-in for the maker's library class com.stark.customview.turntable.StkTextLineToCenterAdapter:
// the turntable's items, each text drawn along its segment's middle radius toward the centre.
package com.stark.customview.turntable;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class StkTextLineToCenterAdapter {
    private int textHOffset;
    private List<StkTurnTableItem> dataList = new ArrayList<>();

    /** Moves the text's start along the radius, in px (negative = toward the centre). */
    public void setTextHOffset(int offset) {
        textHOffset = offset;
    }

    public void setDataList(List<StkTurnTableItem> list) {
        dataList = list;
    }

    public List<StkTurnTableItem> getDataList() {
        return dataList;
    }

    /** Draws item's text from near the rim toward (cx, cy) along the radius at angle (degrees). */
    public void drawText(Canvas canvas, Paint paint, StkTurnTableItem item, float cx, float cy, float r, float angle) {
        paint.setColor(item.textColor);
        paint.setTextSize(item.textSize);
        canvas.save();
        canvas.rotate(angle + 180, cx, cy);
        canvas.drawText(item.text, cx - r + item.textSize - textHOffset, cy + item.textSize / 3f, paint);
        canvas.restore();
    }
}

// Stand-in for the maker's library class com.stark.customview.turntable.StkTurnTableItem: one turntable segment.
package com.stark.customview.turntable;

public class StkTurnTableItem {
    public String text;
    public int bgColor;
    public int textColor;
    public int textSize;
}

// Stand-in for the maker's library class com.stark.game.shudu.SdNumBtnBean: one key of the sudoku keypad.
package com.stark.game.shudu;

public class SdNumBtnBean {
    public enum Type { NUM, COMPLETE, NEXT, CLEAR }

    public Type type;
    public String name;

    public SdNumBtnBean(Type type, String name) {
        this.type = type;
        this.name = name;
    }
}

// Stand-in for the maker's library enum com.stark.game.shudu.ShuDuLevel: the sudoku difficulty levels.
package com.stark.game.shudu;

public enum ShuDuLevel {
    EASY("Easy"), MIDDLE("Medium"), DIFFICULTY("Hard"), EXPERT("Expert");

    private final String name;

    ShuDuLevel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

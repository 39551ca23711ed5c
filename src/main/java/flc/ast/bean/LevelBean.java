package flc.ast.bean;

import com.stark.game.shudu.ShuDuLevel;

/**
 * One sudoku level entry: its picture and its level.
 */
public class LevelBean {
    public int imageRes;
    public ShuDuLevel level;

    public LevelBean(int imageRes, ShuDuLevel level) {
        this.imageRes = imageRes;
        this.level = level;
    }
}

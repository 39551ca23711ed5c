// Stand-in for the maker's library class com.stark.game.yibi.YibiRoad: one one-stroke level.
package com.stark.game.yibi;

public class YibiRoad {
    public final int rows, cols, startRow, startCol;
    /** open[r][c]: the cell must be visited; otherwise it is blocked. */
    public final boolean[][] open;

    public YibiRoad(boolean[][] open, int startRow, int startCol) {
        this.open = open;
        this.rows = open.length;
        this.cols = open[0].length;
        this.startRow = startRow;
        this.startCol = startCol;
    }

    public int openCount() {
        int n = 0;
        for (boolean[] row : open) {
            for (boolean o : row) {
                n += o ? 1 : 0;
            }
        }
        return n;
    }
}

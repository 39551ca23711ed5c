// Stand-in for the maker's library class com.stark.game.shudu.a_2: the sudoku puzzle generator.
package com.stark.game.shudu;

import java.util.Random;

public class a_2 {
    private static final int[] EMPTY = {30, 40, 50, 56};

    /** A new solvable 9x9 puzzle, 0 for an empty cell; harder levels leave more cells empty. */
    public static int[][] a(ShuDuLevel level) {
        Random rnd = new Random();
        int[] digit = perm(rnd, 9), rows = lines(rnd), cols = lines(rnd);
        int[][] g = new int[9][9];
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                int br = rows[r], bc = cols[c];
                g[r][c] = digit[(br * 3 + br / 3 + bc) % 9] + 1;
            }
        }
        int[] cells = perm(rnd, 81);
        for (int i = 0; i < EMPTY[level.ordinal()]; i++) {
            g[cells[i] / 9][cells[i] % 9] = 0;
        }
        return g;
    }

    /** Row (or column) order: bands shuffled, and lines shuffled within each band. */
    private static int[] lines(Random rnd) {
        int[] band = perm(rnd, 3), out = new int[9];
        for (int b = 0; b < 3; b++) {
            int[] in = perm(rnd, 3);
            for (int j = 0; j < 3; j++) {
                out[b * 3 + j] = band[b] * 3 + in[j];
            }
        }
        return out;
    }

    private static int[] perm(Random rnd, int n) {
        int[] p = new int[n];
        for (int i = 0; i < n; i++) {
            p[i] = i;
        }
        for (int i = n - 1; i > 0; i--) {
            int j = rnd.nextInt(i + 1), t = p[i];
            p[i] = p[j];
            p[j] = t;
        }
        return p;
    }
}

// Stand-in for the maker's library class com.stark.game.yibi.YibiRoadProvider: the one-stroke levels,
// in groups (one pager page each). Each level is a fixed-seed self-avoiding walk, so it can be done in one stroke.
package com.stark.game.yibi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class YibiRoadProvider {
    private static final int GROUPS = 3, LEVELS = 12;
    private static List<List<YibiRoad>> sList;

    public static List<List<YibiRoad>> getRoadValuesList() {
        if (sList == null) {
            sList = new ArrayList<>();
            for (int g = 0; g < GROUPS; g++) {
                List<YibiRoad> group = new ArrayList<>();
                for (int i = 0; i < LEVELS; i++) {
                    group.add(make(5 + g, i, new Random(g * 1000 + i)));
                }
                sList.add(group);
            }
        }
        return sList;
    }

    public static int getIndexOf(List<YibiRoad> list) {
        return getRoadValuesList().indexOf(list);
    }

    /** A size x size level whose walk covers from half (level 0) to nearly all cells. */
    private static YibiRoad make(int size, int level, Random rnd) {
        int target = size * size * (50 + 4 * level) / 100;
        while (true) {
            boolean[][] open = new boolean[size][size];
            int r0 = rnd.nextInt(size), c0 = rnd.nextInt(size), r = r0, c = c0, len = 1;
            open[r][c] = true;
            while (len < target) {
                // Prefers the free neighbour with the fewest free neighbours of its own (random tie-break).
                List<int[]> next = free(open, r, c);
                if (next.isEmpty()) {
                    break;
                }
                Collections.shuffle(next, rnd);
                int[] best = next.get(0);
                for (int[] n : next) {
                    if (free(open, n[0], n[1]).size() < free(open, best[0], best[1]).size()) {
                        best = n;
                    }
                }
                r = best[0];
                c = best[1];
                open[r][c] = true;
                len++;
            }
            if (len >= target) {
                return new YibiRoad(open, r0, c0);
            }
        }
    }

    private static List<int[]> free(boolean[][] open, int r, int c) {
        List<int[]> out = new ArrayList<>();
        int[][] d = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
        for (int[] e : d) {
            int nr = r + e[0], nc = c + e[1];
            if (nr >= 0 && nc >= 0 && nr < open.length && nc < open.length && !open[nr][nc]) {
                out.add(new int[]{nr, nc});
            }
        }
        return out;
    }
}

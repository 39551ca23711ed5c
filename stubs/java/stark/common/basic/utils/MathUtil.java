// Stand-in for the maker's stark.common.basic.utils.MathUtil.
package stark.common.basic.utils;

import java.util.Random;

public class MathUtil {

    private static final Random RANDOM = new Random();

    /** A random number in [min, max). */
    public static double randomDouble(double min, double max) {
        return min + RANDOM.nextDouble() * (max - min);
    }
}

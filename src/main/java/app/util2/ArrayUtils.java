/*
 * Wraps an array as a fixed-size list backed by it; adding or removing elements throws.
 */
package app.util2;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    public static <T> List<T> asList(T[] data) {
        return Arrays.asList(data);
    }
}

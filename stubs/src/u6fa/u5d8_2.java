package u6fa;

import java.util.List;

/**
 * Stand-in for the body of u5d9_2's default denial handler, as the permission library compiles
 * it: the default takes no action on a denial.
 */
public final class u5d8_2 {
    private u5d8_2() {
    }

    public static void א(u5d9_2 callback, List<String> permissions, boolean isAll) {
    }
}

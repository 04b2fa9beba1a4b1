package u760;

/**
 * Stand-in for the Kotlin runtime's marker type that companion constructors take (not served by
 * any registry here). It holds nothing.
 */
public final class u5d6_2 {
    private u5d6_2() {
    }
}

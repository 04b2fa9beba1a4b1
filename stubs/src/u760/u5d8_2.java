package u760;

/**
 * Stand-in for the null-check helpers of the Kotlin runtime library the app was built with (not
 * served by any registry here). Each throws NullPointerException naming what was null.
 */
public final class u5d8_2 {
    private u5d8_2() {
    }

    /** Checks a parameter. */
    public static void ה(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Checks the value of an expression. */
    public static void ד(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Plain check. */
    public static void ג(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

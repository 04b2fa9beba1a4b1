package u6fa;

import java.util.List;

/**
 * Stand-in for the callback of the runtime-permission request library (not served by any registry
 * here): א gets the granted permissions, ב the denied ones; isAll tells whether that list is every
 * permission asked for.
 */
public interface u5d9_2 {
    void א(List<String> permissions, boolean isAll);

    default void ב(List<String> permissions, boolean isAll) {
        u5d8_2.א(this, permissions, isAll);
    }
}

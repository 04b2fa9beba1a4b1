/*
 * Immutable row value for a zodiac sign: a drawable resource ID, a name and a date-range text, set
 * once in the constructor.
 */
package model;

/**
 * A zodiac sign: its icon, name and date range.
 */
public class ZodiacItem {
    private final int icon;
    private final String name;
    private final String dates;

    public ZodiacItem(int icon, String name, String dates) {
        this.icon = icon;
        this.name = name;
        this.dates = dates;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDates() {
        return dates;
    }
}

/*
 * Holds layout id numbers as compile-time int constants that callers inline when built, so
 * changing one here needs those callers rebuilt to take effect.
 */
package app.resources;

/** Layout resource ids. */
public final class LayoutIds {
	/**
	 * Values ascend without repeats from 2131492864, above every AttrIds and ViewIds value.
	 */
	public static final int layoutId01 = 2131492864;
	public static final int layoutId02 = 2131492866;
	public static final int layoutId03 = 2131492867;
	public static final int layoutId04 = 2131492869;
	public static final int layoutId05 = 2131492870;
	public static final int layoutId06 = 2131492871;
	public static final int layoutId07 = 2131492875;
	public static final int layoutId08 = 2131492876;
	public static final int layoutId09 = 2131492877;
	public static final int layoutId10 = 2131492878;
	public static final int layoutId11 = 2131492879;
	public static final int layoutId12 = 2131492880;
	public static final int layoutId13 = 2131492881;
	public static final int layoutId14 = 2131492882;
	public static final int layoutId15 = 2131492883;
	public static final int layoutId16 = 2131492885;
	public static final int layoutId17 = 2131492886;
	public static final int layoutId18 = 2131492887;
	public static final int layoutId19 = 2131492888;
	public static final int layoutId20 = 2131492889;
	public static final int layoutId21 = 2131492891;
	/**
	 * This value, 2131493083, sits well past the run ending at 2131492891 just above it.
	 */
	public static final int layoutId22 = 2131493083;
}

/*
 * Holds view id numbers as public static final int constants, each inlined into the code that
 * reads it, so edits here take effect there only after that code is recompiled. The class has no
 * methods and no state beyond these constants.
 */
package app.resources;

/** View resource ids. */
public final class ViewIds {
	/**
	 * Values ascend strictly with no duplicates, from 2131296320 up to 2131297194, a range lying
	 * between the AttrIds and LayoutIds ranges.
	 */
	public static final int viewId01 = 2131296320;
	public static final int viewId02 = 2131296321;
	public static final int viewId03 = 2131296322;
	public static final int viewId04 = 2131296325;
	public static final int viewId05 = 2131296326;
	public static final int viewId06 = 2131296328;
	public static final int viewId07 = 2131296332;
	public static final int viewId08 = 2131296334;
	public static final int viewId09 = 2131296335;
	public static final int viewId10 = 2131296338;
	public static final int viewId11 = 2131296351;
	public static final int viewId12 = 2131296445;
	/**
	 * Neighbouring constants need not be consecutive: this one follows its predecessor,
	 * 2131296445, by 59.
	 */
	public static final int viewId13 = 2131296504;
	public static final int viewId14 = 2131296505;
	public static final int viewId15 = 2131296521;
	public static final int viewId16 = 2131296522;
	public static final int viewId17 = 2131296533;
	public static final int viewId18 = 2131296534;
	public static final int viewId19 = 2131296577;
	public static final int viewId20 = 2131296586;
	public static final int viewId21 = 2131296639;
	public static final int viewId22 = 2131296659;
	public static final int viewId23 = 2131296665;
	public static final int viewId24 = 2131296746;
	public static final int viewId25 = 2131296802;
	public static final int viewId26 = 2131296927;
	/**
	 * viewId27 through viewId37 run nearly consecutively from 2131297018 to 2131297034, skipping
	 * only 2131297021 through 2131297026.
	 */
	public static final int viewId27 = 2131297018;
	public static final int viewId28 = 2131297019;
	public static final int viewId29 = 2131297020;
	public static final int viewId30 = 2131297027;
	public static final int viewId31 = 2131297028;
	public static final int viewId32 = 2131297029;
	public static final int viewId33 = 2131297030;
	public static final int viewId34 = 2131297031;
	public static final int viewId35 = 2131297032;
	public static final int viewId36 = 2131297033;
	public static final int viewId37 = 2131297034;
	public static final int viewId38 = 2131297063;
	public static final int viewId39 = 2131297089;
	public static final int viewId40 = 2131297092;
	public static final int viewId41 = 2131297115;
	public static final int viewId42 = 2131297116;
	public static final int viewId43 = 2131297153;
	public static final int viewId44 = 2131297154;
	public static final int viewId45 = 2131297175;
	public static final int viewId46 = 2131297177;
	public static final int viewId47 = 2131297182;
	/**
	 * Highest value in the class; a new constant that keeps the order should exceed 2131297194.
	 */
	public static final int viewId48 = 2131297194;
}

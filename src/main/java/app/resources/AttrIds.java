/*
 * Holds attribute id numbers as public static final int constants, so the compiler copies each
 * value into any class that reads it. After a value changes here, those classes must be recompiled
 * or they keep the old number. Nothing in this class reads, checks or computes the values at run
 * time.
 */
package app.resources;

/** Attribute resource ids. */
public final class AttrIds {
	/**
	 * Values rise strictly in declaration order and none repeats, spanning 2130968580 to
	 * 2130969983. No value falls in the ranges used by LayoutIds or ViewIds.
	 */
	public static final int attrId01 = 2130968580;
	public static final int attrId02 = 2130968581;
	public static final int attrId03 = 2130968583;
	public static final int attrId04 = 2130968584;
	public static final int attrId05 = 2130968585;
	public static final int attrId06 = 2130968586;
	public static final int attrId07 = 2130968587;
	public static final int attrId08 = 2130968588;
	public static final int attrId09 = 2130968590;
	public static final int attrId10 = 2130968602;
	public static final int attrId11 = 2130968604;
	public static final int attrId12 = 2130968606;
	public static final int attrId13 = 2130968609;
	public static final int attrId14 = 2130968610;
	public static final int attrId15 = 2130968617;
	public static final int attrId16 = 2130968618;
	public static final int attrId17 = 2130968619;
	public static final int attrId18 = 2130968640;
	/**
	 * The numbering jumps here from 2130968640 to 2130968962, so the count of constants says
	 * nothing about the span they cover.
	 */
	public static final int attrId19 = 2130968962;
	public static final int attrId20 = 2130968993;
	public static final int attrId21 = 2130969051;
	public static final int attrId22 = 2130969053;
	public static final int attrId23 = 2130969054;
	public static final int attrId24 = 2130969055;
	public static final int attrId25 = 2130969056;
	public static final int attrId26 = 2130969064;
	public static final int attrId27 = 2130969071;
	public static final int attrId28 = 2130969149;
	public static final int attrId29 = 2130969169;
	public static final int attrId30 = 2130969170;
	public static final int attrId31 = 2130969192;
	public static final int attrId32 = 2130969322;
	public static final int attrId33 = 2130969462;
	public static final int attrId34 = 2130969463;
	public static final int attrId35 = 2130969618;
	public static final int attrId36 = 2130969676;
	public static final int attrId37 = 2130969679;
	public static final int attrId38 = 2130969759;
	public static final int attrId39 = 2130969760;
	public static final int attrId40 = 2130969796;
	public static final int attrId41 = 2130969871;
	public static final int attrId42 = 2130969933;
	public static final int attrId43 = 2130969982;
	/**
	 * Last and highest value; a constant added after it should exceed 2130969983 to keep the
	 * ascending order.
	 */
	public static final int attrId44 = 2130969983;
}

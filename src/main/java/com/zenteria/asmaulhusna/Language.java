/*
 * Holds one app-wide static flag, named Language, defaulting to false.
 */
package com.zenteria.asmaulhusna;

public class Language {
	public static boolean Language = false;
}

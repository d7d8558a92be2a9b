/*
 * Holds the app's permission name as a string constant for code that needs it by name.
 */
package com.oblaria.template.asianwallgirls;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="com.oblaria.template.asianwallgirls.permission.C2D_MESSAGE";
	}
}

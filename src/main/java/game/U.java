/*
 * Prints debug text only at level 300 or above, so one-argument calls print nothing.
 */
package game;

public class U {
	private static final int DEBUGLEVEL = 300;
	public static void pl(String s) {
		pl(s,1);
	}
	public static void pl(String s,int debuglevel) {
		if (debuglevel >= DEBUGLEVEL) System.out.println(s);
	}
}

/*
 * Stand-in for the mobile ads library, which is not served here. No ad server is reached and no
 * ad ever loads: only the members the app calls are here.
 */
package com.google.android.gms.ads;

public final class AdSize {
	/** The banner size. */
	public static final AdSize BANNER = new AdSize();

	/**
	 * Sizeless, unlike the library's width-by-height AdSize.
	 */
	private AdSize() {
	}
}

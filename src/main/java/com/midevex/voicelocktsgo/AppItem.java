/*
 * Fields are set once by the constructor; XmlDataParser builds one per app element and
 * AppOneClickListener opens its link.
 */
package com.midevex.voicelocktsgo;

import android.graphics.Bitmap;

/**
 * One promoted app of the exit dialog: its name, its icon and the link its icon opens.
 */
public class AppItem {
	private final String appName;
	private final Bitmap image;
	private final String link;

	public AppItem(String appName, Bitmap image, String link) {
		this.appName = appName;
		this.image = image;
		this.link = link;
	}

	public String getAppName() {
		return appName;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getLink() {
		return link;
	}
}

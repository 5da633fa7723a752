/*
 * Network reads block, so this belongs off the main thread; any exception leaves
 * MainActivity.appList as it was.
 */
package com.midevex.voicelocktsgo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the promoted apps list: each app element holds its name, image (icon address) and link.
 */
public class XmlDataParser {

	/**
	 * Fetches and parses the list, loads every icon, and only then sets MainActivity.appList.
	 */
	public void parseXmlData(String url) throws Exception {
		List<AppItem> apps = new ArrayList<AppItem>();
		InputStream in = new URL(url).openStream();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			// Not reset between apps, so an app missing its name or link takes the previous app's
			// value, or null for the first app.
			String name = null, image = null, link = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				// getName is null on text events; the constant-first equals checks handle that.
				String tag = parser.getName();
				if (event == XmlPullParser.START_TAG && "name".equals(tag)) {
					name = parser.nextText();
				} else if (event == XmlPullParser.START_TAG && "image".equals(tag)) {
					image = parser.nextText();
				} else if (event == XmlPullParser.START_TAG && "link".equals(tag)) {
					link = parser.nextText();
				} else if (event == XmlPullParser.END_TAG && "app".equals(tag)) {
					// An app is emitted at its closing tag, so child order does not matter; a
					// missing or malformed image address throws here and ends the whole parse.
					apps.add(new AppItem(name, loadImage(image), link));
				}
			}
		} finally {
			in.close();
		}
		MainActivity.appList = apps;
	}

	private Bitmap loadImage(String address) throws Exception {
		InputStream in = new URL(address).openStream();
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}
}

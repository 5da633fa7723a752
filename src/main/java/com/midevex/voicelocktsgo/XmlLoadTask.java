/*
 * Background task that runs XmlDataParser over a remote XML file, returning false if any exception
 * is thrown and true otherwise.
 */
package com.midevex.voicelocktsgo;

import android.os.AsyncTask;

final class XmlLoadTask extends AsyncTask<String, Void, Boolean> {
	final MainActivity activity;

	XmlLoadTask(MainActivity mainActivity) {
		this.activity= mainActivity;
	}

	protected final Boolean doInBackground(String... params) {
		try {
			new XmlDataParser().parseXmlData("http://tools-host.example/tools1.xml");
		} catch (Exception e) {
			return false;
		}
		return true;
	}
}

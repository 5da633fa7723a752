package com.midevex.voicelocktsgo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

final class ClockUpdater implements Runnable {
	final MyScreen screen;

	ClockUpdater(MyScreen myScreen) {
		screen = myScreen;
	}

	public final void run()
	{
		// "hh" is the 12-hour clock with an AM/PM marker, giving text like "09:05 PM".
		final SimpleDateFormat dateForm = new SimpleDateFormat("hh:mm a");	
		final Date date = new Date();
		final String[] alarmTimeArray = dateForm.format(new Date()).split(":");
		final int hours = Integer.parseInt(alarmTimeArray[0]);
		screen.headerText.setText(dateForm.format(date));

		String deviceDateSting = new SimpleDateFormat("EEE").format(new Date());
		String deviceDateNumberSting = new SimpleDateFormat("dd").format(new Date());
		String deviceYearString = new SimpleDateFormat("yyyy").format(new Date());
		final Calendar calender = Calendar.getInstance();
		String deviceMonthString = new SimpleDateFormat("MMM").format(calender.getTime());
		// Shows weekday, day, short month and year, each in the default locale.
		screen.subText.setText(deviceDateSting + ", " + deviceDateNumberSting + " " + deviceMonthString + " " + deviceYearString);

		// refresh the clock once a second
		screen.handler.postDelayed(screen.hideRunnable, 1000L);
	}
}

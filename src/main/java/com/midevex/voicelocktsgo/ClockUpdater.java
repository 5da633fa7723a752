/*
 * Runnable that writes the current time into the screen's header and the date into its subtext. It
 * then reposts itself on the screen's handler, so the display refreshes about once a second for as
 * long as the handler keeps running it.
 */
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
		final SimpleDateFormat dateForm = new SimpleDateFormat("hh:mm a");	
		final Date date = new Date();
		screen.headerText.setText(dateForm.format(date));

		String deviceWeekdayString = new SimpleDateFormat("EEE").format(new Date());
		String deviceDateNumberString = new SimpleDateFormat("dd").format(new Date());
		String deviceYearString = new SimpleDateFormat("yyyy").format(new Date());
		final Calendar calendar = Calendar.getInstance();
		String deviceMonthString = new SimpleDateFormat("MMM").format(calendar.getTime());
		// Joins the parts in this order: short weekday, comma, two-digit day, short month,
		// four-digit year. Each part is formatted from its own clock reading.
		screen.subText.setText(deviceWeekdayString + ", " + deviceDateNumberString + " " + deviceMonthString + " " + deviceYearString);

		// refresh the clock once a second
		screen.handler.postDelayed(screen.clockUpdater, 1000L);
	}
}

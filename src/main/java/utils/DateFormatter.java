package utils;

import java.util.Date;

public class DateFormatter {

	/**
	 * The current date and time.
	 */
	public static Date getDate() {
		return new Date();
	}
}

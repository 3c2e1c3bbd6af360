package gov.va.vba.middleware.service.converter;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;

/**
 * Converts between dates and the BIRLS service's date strings
 */
public class DateUtils {

	/** the date format of the BIRLS service */
	public static final String BIRLS_DATE_FORMAT = "MMddyyyy";

	/**
	 * Converts a Date into the service's date string, and a service date string into a Date
	 * @param value a Date or a date string
	 * @return the date string or the Date, null for null or a blank string
	 * @throws ParseException if the string is not a date of the service's format
	 */
	public Object convert(Object value) throws ParseException {
		if (value instanceof Date) {
			return DateFormatUtils.format((Date) value, BIRLS_DATE_FORMAT);
		}
		if (value == null || StringUtils.isBlank(value.toString())) {
			return null;
		}
		return org.apache.commons.lang.time.DateUtils.parseDateStrictly(value.toString(), new String[] { BIRLS_DATE_FORMAT });
	}
}

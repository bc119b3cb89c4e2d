package app.async;

import java.util.Calendar;

/**
 * Season year and date range calculations.
 */
public final class SeasonUtils {
   /**
    * A season starts on August 1; before that date the previous year's season is current.
    */
   public static int getCurrentSeasonYear() {
      // Uses the default time zone, so the season boundary follows the device's local time.
      Calendar cal = Calendar.getInstance();
      long now = System.currentTimeMillis();
      int currentYear = cal.get(1);
      // Field 2 is MONTH, which is zero-based, so 7 is August. Field 5 is DAY_OF_MONTH. A mid-July
      // time therefore yields currentYear - 1.
      cal.set(2, 7);
      cal.set(5, 1);
      SharedUtils.clearTimeFields(cal);
      long augustStart = cal.getTimeInMillis();
      return now < augustStart ? currentYear - 1 : currentYear;
   }

   public static TimeRange getSeasonRange(int season) {
      Calendar cal = Calendar.getInstance();
      cal.set(1, season);
      // Field 2 is MONTH and 7 is August; field 5 is DAY_OF_MONTH. The range starts on August 1 of the
      // season year.
      cal.set(2, 7);
      cal.set(5, 1);
      SharedUtils.clearTimeFields(cal);
      long fallStart = cal.getTimeInMillis();
      cal.add(1, 1);
      // One year on, minus one second (field 13), ends the range just before the next August 1.
      cal.add(13, -1);
      long winterEnd = cal.getTimeInMillis();
      return new TimeRange(fallStart, winterEnd);
   }
}

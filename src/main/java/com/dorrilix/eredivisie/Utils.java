/*
 * Reformats date text between two SimpleDateFormat patterns.
 */
package com.dorrilix.eredivisie;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utils
{
  /**
   * Reads value with pattern from and writes it with pattern to, in Dutch; a value that does not
   * fit from comes back as it was.
   */
  public static String date(String value, String from, String to)
  {
    Locale nl = new Locale("nl");
    try {
      // Both formatters use the nl locale, so Dutch day and month names are read as well as
      // written.
      return new SimpleDateFormat(to, nl).format(new SimpleDateFormat(from, nl).parse(value));
    } catch (ParseException e) {
      return value;
    }
  }
}

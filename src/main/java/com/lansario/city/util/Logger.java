package com.lansario.city.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Utility class for writing logs to a file. */
public class Logger {
  private static final String TAG = "FileLogger";
  private static final String LOG_FILE_PREFIX = "app_logs_";
  private static final String LOG_FILE_EXTENSION = ".txt";

  /**
   * The yyyyMMdd date gives one file per day, for example app_logs_20250522.txt.
   */
  private static final SimpleDateFormat FILE_DATE_FORMAT =
          new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
  /**
   * HH is the 24-hour clock, so 02:00 and 14:00 stay apart.
   */
  private static final SimpleDateFormat LOG_DATE_TIME_FORMAT =
          new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

  /**
   * Writes a timestamped log message to a daily log file.
   *
   * <p>The log file name contains the current date (e.g., app_logs_20250522.txt) and is stored in the
   * directory returned by {@code DeviceUtil.getLogPath(context)}. Each log entry is timestamped with
   * the current date and time.
   *
   * @param context The {@link Context} used to access external storage directories.
   * @param message The message to append to the log file.
   */
  public static void writeLog(Context context, String message) {
    try {
      Date currentDate = new Date();
      // Both parts are formatted from one Date so the file name and timestamp agree across
      // midnight.
      String fileName = LOG_FILE_PREFIX + FILE_DATE_FORMAT.format(currentDate) + LOG_FILE_EXTENSION;
      String timestamp = LOG_DATE_TIME_FORMAT.format(currentDate) + " ";
      String logMessage = timestamp + message;

      File logDir = new File(DeviceUtil.getLogPath(context));
      File logFile = new File(logDir, fileName);

      // Append mode keeps earlier entries; a missing Logs folder makes this throw, and the error
      // is only logged.
      try (BufferedWriter writer = new BufferedWriter(new FileWriter(logFile, true))) {
        writer.write(logMessage);
        writer.newLine();
      }

    } catch (IOException e) {
      Log.e(TAG, "Error writing log to file: " + e.getMessage());
    }
  }
}

/*
 * Checks the app's Logger and DeviceUtil helpers under Robolectric: daily log files, the version
 * read from the manifest, and which network transports count as online. Each test runs with the
 * default time zone moved to one where the local hour is 15. The zone is set before the test body
 * and put back after it, so the test reads log timestamps and the day in the file name in the same
 * zone Logger formatted them in.
 */
package com.lansario.city.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

  /** A zone where it is afternoon now, so a 12-hour clock would show in the log lines. */
  private static final TimeZone AFTERNOON = TimeZone.getTimeZone(String.format(Locale.ROOT,
      "GMT%+d", (15 - System.currentTimeMillis() / 3_600_000L % 24 + 36) % 24 - 12));

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Read when JUnit builds the test instance, before makeItAfternoon runs, so it holds the zone to
   * restore.
   */
  private final TimeZone savedZone = TimeZone.getDefault();

  /** Logger's formats take the default zone when its class loads, in whichever test runs first. */
  @Before
  public void makeItAfternoon() {
    // The offset comes from the current UTC hour h as ((15 - h + 36) % 24) - 12 and stays within
    // -12..+11. For h = 20 that is (31 % 24) - 12 = -5, so GMT-5 shows 15:00. For h = 3 it is 0 -
    // 12 = -12, again 15:00, and midnight is far enough away that the day below cannot roll over
    // mid-test.
    TimeZone.setDefault(AFTERNOON);
  }

  @After
  public void restoreZone() {
    TimeZone.setDefault(savedZone);
  }

  @Test
  public void writeLogAppendsTimestampedLinesToTodaysFile() throws Exception {
    DeviceUtil.createAppFolders(app);
    Logger.writeLog(app, "first");
    Logger.writeLog(app, "second");

    Date now = new Date();
    String day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(now);
    File file = new File(DeviceUtil.getLogPath(app), "app_logs_" + day + ".txt");
    List<String> lines = Files.readAllLines(file.toPath());
    assertEquals(2, lines.size());
    // HH, not hh: at 15:00 a 12-hour pattern would read 03, the parsed time would be 12 hours off,
    // and the one-minute check below would fail.
    SimpleDateFormat clock = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    String[] messages = {"first", "second"};
    for (int i = 0; i < 2; i++) {
      String line = lines.get(i);
      assertTrue(line, line.endsWith(" " + messages[i]));
      // The first 19 characters are exactly the length of the yyyy-MM-dd HH:mm:ss stamp that
      // precedes the message.
      Date logged = clock.parse(line.substring(0, 19));
      assertTrue(line, Math.abs(now.getTime() - logged.getTime()) < 60_000);
    }
  }

  /**
   * A fresh Robolectric application has no logs folder, and the test expects writeLog to leave it
   * uncreated.
   */
  @Test
  public void writeLogWithoutTheLogsFolderWritesNothing() {
    File logs = new File(DeviceUtil.getLogPath(app));
    assertFalse(logs.exists());
    Logger.writeLog(app, "lost");
    assertFalse(logs.exists());
  }

  @Test
  public void versionComesFromTheManifest() {
    assertEquals("V 1.0", DeviceUtil.getAppVersionName(app));
    assertEquals(1, DeviceUtil.getAppVersionCode(app));
  }

  @Test
  public void onlineOnlyOverWifiOrCellular() {
    ConnectivityManager connectivity =
        (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    int[] transports = {
      NetworkCapabilities.TRANSPORT_WIFI,
      NetworkCapabilities.TRANSPORT_CELLULAR,
      NetworkCapabilities.TRANSPORT_ETHERNET
    };
    boolean[] online = {true, true, false};
    for (int i = 0; i < transports.length; i++) {
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addTransportType(transports[i]);
      // Each pass replaces the active network's capabilities, so only the current transport
      // decides the result.
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      assertEquals(online[i], DeviceUtil.isInternetConnected(app));
    }
  }
}

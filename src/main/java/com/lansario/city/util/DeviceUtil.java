package com.lansario.city.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Utility class for obtaining device information and app-specific details.
 *
 * <p>Provides methods to retrieve app version, device serial number, and current formatted date-time
 * from a {@link Context}.
 */
public class DeviceUtil {

    private static final String APP_FOLDER = "City";
    private static final String LOG_FOLDER = "Logs";

    /**
     * Checks whether an asset file exists in the app's assets folder.
     *
     * <p>This method attempts to open the specified asset file and immediately close it, which is
     * sufficient to verify existence.
     *
     * @param assetManager The {@link AssetManager} used to access the assets.
     * @param filePath The relative path to the asset file (e.g., "files/json/data.json").
     * @return true if the asset file exists and can be opened; false otherwise.
     */
    public static boolean fileExists(AssetManager assetManager, String filePath) {
        // Any failure to open, not only a missing file, is reported as false; the stream is closed
        // at once so no handle leaks.
        try {
            assetManager.open(filePath).close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks if the active network of the device uses a Wi-Fi or cellular transport.
     *
     * <p>This checks network capabilities instead of using the deprecated NetworkInfo.
     *
     * @param context The context used to access system services.
     * @return true if the active network uses Wi-Fi or cellular; false otherwise.
     */
    public static boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null service or no active network both count as offline rather than throwing.
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(network);

                // Other transports such as Ethernet or VPN-only links return false, and having a
                // transport does not prove the internet is reachable.
                return networkCapabilities != null
                        && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
            }
        }
        return false;
    }

    /**
     * Retrieves the app version name from the given {@link Context}.
     *
     * @param context The context used to access package information.
     * @return The formatted version name (e.g., "V 1.2.3"), or an empty string if not found.
     */
    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionName;
            // The prefix is always added, so a null versionName yields "V null".
            return "V " + versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, not null, marks a lookup failure; callers can append it without a
            // check.
            return "";
        }
    }

    /**
     * Retrieves the app version code from the given {@link Context}.
     *
     * @param context The context used to access package information.
     * @return The integer version code (e.g., 123), or -1 if not found.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // -1 is the failure sentinel and cannot be mistaken for a real version code, which is
            // positive.
            return -1;
        }
    }

    /**
     * Retrieves the device's serial number if available and permitted.
     *
     * @return The device serial number as a {@link String}, or "Unknown" if inaccessible or restricted.
     */
    public static String getDeviceSerialNumber() {
        try {
            // Only an exception gives "Unknown"; a value the platform withholds is returned as it
            // is.
            return Build.SERIAL;
        } catch (Exception e) {
            return "Unknown";
        }
    }

    /**
     * Gets the current date and time formatted as "dd/MM/yyyy HH:mm:ss".
     *
     * @return The formatted current date-time string.
     */
    public static String getCurrentFormattedDateTime() {
        Date currentDate = new Date();
        // The default locale is used; dd/MM/yyyy HH:mm:ss gives a 24-hour time such as 22/05/2025
        // 14:03:07.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return formatter.format(currentDate);
    }

    /**
     * Creates the application folder structure on external storage (e.g., /sdcard/City).
     *
     * <p>If a folder does not exist, it will be created. This includes the root City folder
     * and its Logs subfolder.
     *
     * @param context The context used to access storage directories.
     */
    public static void createAppFolders(Context context) {
        // The root is built before the Logs path so both share the same external storage base.
        String appFolderPath = getAppFolder(context);

        String logFolderPath = getLogPath(context);

        // Create main folder
        File mainFolder = new File(appFolderPath);
        if (!mainFolder.exists()) {
            // mkdirs also creates missing parents; its result is not checked, so a failed create
            // is silent here.
            mainFolder.mkdirs();
        }

        // Create log folder
        File logFolder = new File(logFolderPath);
        if (!logFolder.exists()) {
            logFolder.mkdirs();
        }
    }

    /**
     * The context parameter is not read; the path depends only on external storage.
     */
    private static String getAppFolder(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + APP_FOLDER;
    }

    /**
     * Logger writes its daily files into this folder, which must already exist.
     */
    public static String getLogPath(Context context) {
        return DeviceUtil.getAppFolder(context) + File.separator + LOG_FOLDER;
    }

}

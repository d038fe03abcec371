package kaixin.zuowen.utils;

import kaixin.zuowen.ApplicationController;

/**
 * Strings kept in the app's preferences.
 */
public class Keys {

	public static void putStrsharevalue(String key, String value) {
		ApplicationController.getPreferences().edit().putString(key, value)
				.commit();
	}

	/** A missing key reads as "". */
	public static String getStrsharevalue(String key) {
		return ApplicationController.getPreferences().getString(key, "");
	}
}

/*
 * Starts Autolistactivity on a handed title and list of MusicItem. The two public methods differ
 * only in the category code they pass: 0 or 1. The id argument is not forwarded.
 */
package kaixin.zuowen;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import kaixin.zuowen.bean.MusicItem;

/**
 * Opens Autolistactivity on a handed list: numbered rows (category 0) or image rows (category 1).
 */
public class UIHelper {

	public static void startsublistActivity(Context context, String id,
			String title, ArrayList<MusicItem> musicinfos) {
		startlist(context, title, musicinfos, 0);
	}

	public static void startsubdhlistActivity(Context context, String id,
			String title, ArrayList<MusicItem> musicinfos) {
		startlist(context, title, musicinfos, 1);
	}

	private static void startlist(Context context, String title,
			ArrayList<MusicItem> musicinfos, int category) {
		Intent intent = new Intent(context, Autolistactivity.class);
		intent.putExtra("title", title);
		// The list is passed as a Serializable extra, which Autolistactivity reads back under
		// "items", so every element must be serializable at runtime.
		intent.putExtra("items", musicinfos);
		intent.putExtra("category", category);
		context.startActivity(intent);
	}
}

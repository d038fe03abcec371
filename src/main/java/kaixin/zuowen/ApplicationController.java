package kaixin.zuowen;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/**
 * The app: its preferences, the shared Volley image loader and the reading-mode flag.
 */
public class ApplicationController extends Application {

	private static ApplicationController instance;

	private ImageLoader imageLoader;

	/** 阅读模式，启动时从保存的开关读出 */
	public boolean isOpenEyeShield;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		isOpenEyeShield = getPreferences().getBoolean("sp_key_eye_shield_switch", false);
	}

	public static ApplicationController getInstance() {
		return instance;
	}

	public static SharedPreferences getPreferences() {
		return instance.getSharedPreferences("zuowen", Context.MODE_PRIVATE);
	}

	public ImageLoader getImageLoader() {
		if (imageLoader == null) {
			imageLoader = new ImageLoader(Volley.newRequestQueue(this),
					new ImageLoader.ImageCache() {
						private LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

						@Override
						public Bitmap getBitmap(String url) {
							return cache.get(url);
						}

						@Override
						public void putBitmap(String url, Bitmap bitmap) {
							cache.put(url, bitmap);
						}
					});
		}
		return imageLoader;
	}

	/** Stand-in: ads are not rebuilt, so the custom ad group is always empty. */
	public ArrayList getMyList() {
		return new ArrayList();
	}

	/** Stand-in: ads are not rebuilt, so no position gets an ad. */
	public int getInsertADNum() {
		return 0;
	}
}

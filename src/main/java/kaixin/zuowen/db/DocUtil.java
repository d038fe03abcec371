package kaixin.zuowen.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import kaixin.zuowen.R;
import kaixin.zuowen.mdoel.Zuowen;
import kaixin.zuowen.utils.readjson;

/**
 * The app's local essays, read from res/raw/zuowen.json.
 */
public class DocUtil {

	private Context context;

	public DocUtil(Context context) {
		this.context = context;
	}

	public List<Zuowen> getzuowenbendidata() {
		Scanner scanner = new Scanner(context.getResources().openRawResource(
				R.raw.zuowen), "UTF-8").useDelimiter("\\A");
		return readjson.getzwlist(scanner.next());
	}

	/** Each topic once, in the order the data first names it. */
	public List<String> getzuowenhuatibendidata() {
		List<String> huati = new ArrayList<String>();
		for (Zuowen zuowen : getzuowenbendidata()) {
			if (!huati.contains(zuowen.getFenlei())) {
				huati.add(zuowen.getFenlei());
			}
		}
		return huati;
	}
}

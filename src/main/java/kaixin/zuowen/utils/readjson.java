package kaixin.zuowen.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kaixin.zuowen.mdoel.Zuowen;

/**
 * Parses the essay data: a JSON array of objects with title, content and fenlei.
 */
public class readjson {

	/** Malformed JSON gives an empty list. */
	public static List<Zuowen> getzwlist(String json) {
		List<Zuowen> list = new ArrayList<Zuowen>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				list.add(new Zuowen(item.getString("title"),
						item.getString("content"), item.getString("fenlei")));
			}
		} catch (JSONException e) {
			list.clear();
		}
		return list;
	}
}

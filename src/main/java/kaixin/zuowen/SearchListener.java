/*
 * Runs a title-bar search in two steps. The first click swaps the title for the edit field, and
 * the field's visibility then serves as the only state. Either a second click or the keyboard's
 * search action runs search(). search() stores "cur_search" as "1" together with the keyword, then
 * starts Autolistactivity, which reads both back. hideeditsearch reverses the swap and closes the
 * soft keyboard.
 */
package kaixin.zuowen;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import kaixin.zuowen.utils.Keys;

/**
 * The title bar's search: the icon shows the field in place of the title, then searches, as does
 * the keyboard's search action. A search stores the keyword and opens Autolistactivity.
 */
public class SearchListener implements View.OnClickListener,
		TextView.OnEditorActionListener {

	private Context context;
	private EditText edit_search;
	private TextView mtitle;

	public SearchListener(Context context, ImageView msearch,
			EditText edit_search, TextView mtitle, String title) {
		this.context = context;
		this.edit_search = edit_search;
		this.mtitle = mtitle;
		mtitle.setText(title);
	}

	@Override
	public void onClick(View view) {
		// A visible field means the user has already opened it, so this click searches instead of
		// opening.
		if (edit_search.getVisibility() == View.VISIBLE) {
			search();
		} else {
			mtitle.setVisibility(View.GONE);
			edit_search.setVisibility(View.VISIBLE);
			edit_search.requestFocus();
		}
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// Returning false for other editor actions leaves them to the field's default handling.
		if (actionId != EditorInfo.IME_ACTION_SEARCH) {
			return false;
		}
		search();
		return true;
	}

	private void search() {
		String keyword = edit_search.getText().toString().trim();
		if (keyword.length() == 0) {
			Toast.makeText(context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
			return;
		}
		// Both values are written, with a synchronous commit, before the screen starts, because
		// Autolistactivity reads them in its onCreate.
		Keys.putStrsharevalue("cur_search", "1");
		Keys.putStrsharevalue("keyword", keyword);
		context.startActivity(new Intent(context, Autolistactivity.class));
	}

	public void hideeditsearch() {
		edit_search.setVisibility(View.GONE);
		mtitle.setVisibility(View.VISIBLE);
		((InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(edit_search.getWindowToken(), 0);
	}
}

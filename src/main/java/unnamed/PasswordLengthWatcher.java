/*
 * Enforces a password length window on editText. Text beyond maxLength is cut back with a toast;
 * otherwise the button is enabled and styled "default" only while the length is above minLength,
 * and is styled "inverse" and disabled otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.BootstrapButton;

public final class PasswordLengthWatcher implements TextWatcher {
	final EditText editText;
	final int maxLength;
	final Context context;
	final int minLength;
	final BootstrapButton button;
	private CharSequence text;// 储存输入文本

	public PasswordLengthWatcher(EditText editText, int maxLength,
			Context context, int minLength, BootstrapButton button) {
		this.editText = editText;
		this.maxLength = maxLength;
		this.context = context;
		this.minLength = minLength;
		this.button = button;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		text = s;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		int st = editText.getSelectionStart();//获取光标位置
		int en = editText.getSelectionEnd();
		if (text.length() > maxLength) {
			Toast.makeText(context, "您输入的密码已经超过了限制！",
					Toast.LENGTH_SHORT).show();
			// Removes the range from just before the cursor to the selection end, then re-sets the
			// field and puts the cursor at the end.
			s.delete(st - 1, en);
			editText.setText(s);
			editText.setSelection(text.length());
		} else if (text.length() > minLength) {
			// The bound is strict: with minLength 6, six characters keep the button disabled and
			// seven enable it.
			button.setBootstrapType("default");
			button.setEnabled(true);
		} else {
			button.setBootstrapType("inverse");
			button.setEnabled(false);
		}

	}

}

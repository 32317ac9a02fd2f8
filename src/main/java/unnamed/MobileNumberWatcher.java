/*
 * Formats a number typed into editText by inserting spaces at configured indexes, but only once a
 * second field is filled, and enables the button only at exactly maxLength characters. For each
 * edit Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order. The
 * first snapshots the old text and counts its spaces, the second copies the new text into buffer
 * and decides whether to reformat, and the third enforces the limits and rewrites the text. The
 * fields carry this per-edit state from one callback to the next.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.util.MentionUtil;

public final class MobileNumberWatcher implements TextWatcher {
	final EditText editText;
	final EditText phoneEditText;
	final Context context;
	final int maxLength;
	final BootstrapButton button;

	/**
	 * Buffer indexes where a space is inserted; each is tested after earlier inserts, so with 3, 8
	 * and 13 the digits "12345678901" become "123 4567 8901".
	 */
	final int spaceAt1, spaceAt2, spaceAt3;
	private CharSequence text;// 储存输入文本
	int previousLength, currentLength;// 储存修改前，后文本的长度

	boolean reformat;// 是否需要格式化
	int cursor;// 光标

	private StringBuffer buffer;
	int spaceCount;
	private char chars[];// 存放字符串

	public MobileNumberWatcher(EditText editText, EditText phoneEditText,
			Context context, int maxLength, BootstrapButton button,
			int position1, int position2, int position3) {
		super();
		this.editText = editText;
		this.phoneEditText = phoneEditText;
		this.context = context;
		this.maxLength = maxLength;
		this.button = button;

		spaceAt1 = position1;
		spaceAt2 = position2;
		spaceAt3 = position3;

		previousLength = 0;
		currentLength = 0;
		reformat = false;
		cursor = 0;
		buffer = new StringBuffer();
		spaceCount = 0;
	}

	@Override
	public void afterTextChanged(Editable s) {
		int st = editText.getSelectionStart();//获取光标位置
		int en = editText.getSelectionEnd();
		// Until phoneEditText holds at least 13 characters, an edit that leaves the cursor beyond
		// index 1 is undone: the character before the cursor is deleted and the cursor is moved to
		// the end.
		if (phoneEditText.getText().toString().length() < 13) {
			if (st > 1) {
				MentionUtil.showToast(context, "请先输入正确的手机号");
				s.delete(st - 1, en);
				editText.setText(s);
				editText.setSelection(text.length());
			}
		} else if (text.length() > maxLength) {
			// text is the value captured in beforeTextChanged, and its length may include inserted
			// spaces.
			Toast.makeText(context, "您输入的号码已经超过了限制！",
					Toast.LENGTH_SHORT).show();
			s.delete(st - 1, en);
			editText.setText(s);
			editText.setSelection(text.length());
		} else {
			if (text.length() == maxLength) {
				button.setBootstrapType("default");
				button.setEnabled(true);
			} else {
				button.setBootstrapType("inverse");
				button.setEnabled(false);
			}
			if (reformat) {
				cursor = editText.getSelectionEnd();// 记录光标位置
				// 删除所有空格
				for (int i = 0; i < buffer.length();) {
					if (buffer.charAt(i) == ' ') {
						buffer.deleteCharAt(i);
					} else {
						++i;
					}
				}
				int count = 0;
				// 在指定位置插入空格
				for (int i = 0; i < buffer.length(); ++i) {

					if (i == spaceAt1 || i == spaceAt2 || i == spaceAt3 || i == 19) {
						buffer.insert(i, ' ');
						++count;
					}
				}

				// Moves the cursor past newly added spaces: going from "123" to "1234" gives
				// spaceCount 0 and count 1, so the cursor moves from 4 to 5 in "123 4".
				if (count > spaceCount) {
					cursor = cursor + (count - spaceCount);// 光标位置加上空格位置差。
				}

				/** 存放字符串 **/
				chars = new char[buffer.length()];
				/** 将buffer 中的全部字符存放到数组中 **/
				buffer.getChars(0, buffer.length(), chars, 0);
				String str = buffer.toString();
				if (cursor > str.length()) {
					cursor = str.length();
				} else if (cursor < 0) {
					cursor = 0;
				}
				editText.setText(str); // 格式化
				Selection.setSelection(editText.getText(), cursor);// 光标
				reformat = false;// 格式化完成
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		text = s;// 获取修改前，输入框的值
		previousLength = s.length();// 获取修改之前输入框文本的长度
		if (buffer.length() > 0) {// 删除buffer中的数据
			buffer.delete(0, buffer.length());
		}
		spaceCount = 0;
		for (int i = 0; i < s.length(); ++i) {
			if (s.charAt(i) == ' ') {
				++spaceCount;
			}
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		currentLength = s.length();// 获取修改之后输入框的长度
		buffer.append(s.toString());// 将输入框的值放到buffer中
		/** 前后字符串的长度不相等 且大于3,&&reformat==false **/
		if (currentLength != previousLength && currentLength > 3 && !reformat) {
			reformat = true;// 格式化
		} else {
			reformat = false;// 不格式化
		}
	}

}

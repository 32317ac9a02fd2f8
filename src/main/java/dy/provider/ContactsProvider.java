/*
 * Sends a contact card into a chat. When the contact picker returns a contact Uri,
 * onActivityResult hands it, together with this provider, to SendTextMessageTask on the chat
 * library's background executor. queryContact reads the display name and phone number for that
 * Uri. The name comes from the picked row. The number comes from the same row when it has a phone
 * column, and otherwise from a second query over phone rows by contact id. Both values default to
 * empty strings, so a missing row or column still gives a two-element array.
 */
package dy.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;

import unnamed.SendTextMessageTask;

/**
 * 聊天里发名片：从通讯录选一个联系人，把姓名和电话作为文字发到当前会话。
 */
public class ContactsProvider {

	private final Context context;
	private final Conversation currentConversation;

	public ContactsProvider(Context context, Conversation currentConversation) {
		this.context = context;
		this.currentConversation = currentConversation;
	}

	public Conversation getCurrentConversation() {
		return currentConversation;
	}

	/** 通讯录选完后：把所选联系人发出去。 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick, or a result without a data Uri, sends nothing. requestCode is not
		// checked.
		if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
			RongContext.getInstance().executorBackground(new SendTextMessageTask(this, data.getData()));
		}
	}

	/** 所选联系人的 {姓名, 电话}；查不到时为空串。 */
	public static String[] queryContact(ContactsProvider provider, Uri uri) {
		String[] result = new String[] { "", "" };
		Cursor cursor = provider.context.getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			return result;
		}
		try {
			if (cursor.moveToFirst()) {
				int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
				if (nameIndex >= 0) {
					// String.valueOf turns a null column value into the text "null" instead of
					// leaving the empty default.
					result[0] = String.valueOf(cursor.getString(nameIndex));
				}
				// A Uri that points at a phone row has the NUMBER column directly. A Uri on a
				// contact row does not, so the number is looked up separately using the row's _ID.
				int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
				if (numberIndex >= 0) {
					result[1] = String.valueOf(cursor.getString(numberIndex));
				} else {
					result[1] = queryNumber(provider.context,
							cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)));
				}
			}
		} finally {
			// The cursor is closed in finally, so it is released even when a column read throws.
			cursor.close();
		}
		return result;
	}

	/** 联系人的第一个电话号码。 */
	private static String queryNumber(Context context, String contactId) {
		Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER },
				ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] { contactId }, null);
		if (phones == null) {
			return "";
		}
		try {
			// When a contact has several numbers, only the first row returned is used. No sort
			// order is given, so the provider's default order decides which number that is.
			return phones.moveToFirst() ? String.valueOf(phones.getString(0)) : "";
		} finally {
			phones.close();
		}
	}
}

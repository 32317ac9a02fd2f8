/*
 * Carries a userId and passwd together with a result code, message and ApiResult, and can be
 * passed between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, userId then passwd.
 */
package dy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.sea_monster.common.ParcelUtils;

import java.io.Serializable;

import unnamed.UserCreator;

/**
 * 用户实体
 * 
 *
 */
public class User implements Parcelable, Serializable {

	private String userId;
	private String passwd;
	private int code;
	private String message;
	/**
	 * Android rebuilds parcelled instances through a public static field named CREATOR, so this
	 * field must keep that name and its Creator type.
	 */
	public static final Creator<User> CREATOR = new UserCreator();

	public User() {

	}

	/**
	 * Only userId and passwd travel through a Parcel. After a round trip, code reads 0 and message
	 * and result read null.
	 */
	public User(Parcel in) {
		setUserId(ParcelUtils.readFromParcel(in));
		setPasswd(ParcelUtils.readFromParcel(in));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, getUserId());
		ParcelUtils.writeToParcel(dest, getPasswd());
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Java serialization of a User also writes result, so ApiResult must be Serializable for that
	 * to succeed.
	 */
	private ApiResult result;

	public ApiResult getResult() {
		return result;
	}

	public void setResult(ApiResult result) {
		this.result = result;
	}

}

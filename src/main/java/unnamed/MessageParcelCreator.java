package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.easemob.chat.EMMessage;

/*
 * extend EMMessage if necessary, and override creator as well.
 */
public class MessageParcelCreator implements Parcelable.Creator {

	/*
	 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
	 */
	@Override
	public Object createFromParcel(Parcel source) {
		
		// Goes through the overridable method, so a subclass's createMessage is what unmarshalling
		// uses.
		return createMessage(source);
	}

	/*
	 * @see android.os.Parcelable.Creator#newArray(int)
	 */
	@Override
	public Object[] newArray(int size) {
        
		// The returned array has length size with every element null.
		return createMessageArray(size);
	}
	
	/**
	 * override this method to recreate subclasses EMMessage
	 */
	public EMMessage createMessage(Parcel source){
		
        return new EMMessage(source);
	}

	
	/**
	 * override this method to create array of subclass EMMessage
	 */
	public EMMessage [] createMessageArray(int size){
		
        return new EMMessage[size];
	}

}

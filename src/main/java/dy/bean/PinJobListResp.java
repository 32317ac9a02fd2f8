/*
 * Standalone code and msg envelope with a PinJobListData payload.
 */
package dy.bean;

import java.io.Serializable;

public class PinJobListResp implements Serializable {
	public int code;
	public String msg;
	public PinJobListData data;
}

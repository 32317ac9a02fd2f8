/*
 * Standalone code and msg envelope with a PinRespData payload.
 */
package dy.bean;

import java.io.Serializable;

public class PinResp implements Serializable {
	public int code;
	public String msg;
	public PinRespData data;
}

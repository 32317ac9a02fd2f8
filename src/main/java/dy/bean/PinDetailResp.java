/*
 * Standalone envelope, not a BaseBean: an int code, msg and a PinDetailRespData payload.
 */
package dy.bean;

import java.io.Serializable;

public class PinDetailResp implements Serializable {
	public int code;
	public String msg;
	public PinDetailRespData data;
}

/*
 * Holds a single url String and nothing else.
 */
package dy.bean;

import java.io.Serializable;

public class MerchantPhoto implements Serializable {
	public String url;
}

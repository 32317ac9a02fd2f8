package dy.bean;

import java.io.Serializable;

/**
 * Holds a single image_url String and nothing else.
 */
public class FooterInfo implements Serializable {
	public String image_url;
}

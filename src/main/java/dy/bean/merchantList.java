/*
 * Holds one merchant list row: street, title, and the company and merchant ids as Strings.
 */
package dy.bean;

import java.io.Serializable;

/**
 * 商家列表
 * 
 *
 */
public class merchantList implements Serializable {

	public String street;
	public String title;
	public String company_id;
	public String merchant_id;
}

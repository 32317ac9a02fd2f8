/*
 * Groups PositionItem entries under one title; the list is null until assigned.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class PublishList implements Serializable {

	public String title;
	public List<PositionItem> list;
}

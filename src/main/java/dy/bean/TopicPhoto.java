/*
 * Describes one topic photo by its url, photo and small_url strings, plus int height and weight
 * fields that start at 0.
 */
package dy.bean;

import java.io.Serializable;

public class TopicPhoto implements Serializable{
	public String url;
	public String photo;
	public String small_url;
	public int height;
	public int weight;

}

/*
 * BaseBean status plus one RecommendPositionData object in list.
 */
package dy.bean;

public class RecommendPositionResp extends BaseBean {
	public RecommendPositionData list;
}

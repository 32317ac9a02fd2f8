/*
 * BaseBean status plus two CheckCodeAccount records, one under dy and one under dz.
 */
package dy.bean;

public class CheckCodeResp extends BaseBean {
	public CheckCodeAccount dy;
	public CheckCodeAccount dz;
}

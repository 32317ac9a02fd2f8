/*
 * BaseBean status plus one PersonalTraitData object in list.
 */
package dy.bean;

public class PersonalTraitResp extends BaseBean {
	public PersonalTraitData list;
}

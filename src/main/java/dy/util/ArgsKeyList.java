/*
 * Holds the exact tag-type strings the server sends; any comparison with server data depends on
 * these values matching character for character.
 */
package dy.util;

/**
 * 服务器数据里的取值常量。
 */
public class ArgsKeyList {

	/** 品牌招聘的标签类型：热招、新开、好评、急招。 */
	public static final String COMPANY_JOB_RECUIT_TYPE_HOT = "hot";
	public static final String COMPANY_JOB_RECUIT_TYPE_NEW = "new";
	public static final String COMPANY_JOB_RECUIT_TYPE_NICE = "nice";
	public static final String COMPANY_JOB_RECUIT_TYPE_HURRY = "hurry";
}

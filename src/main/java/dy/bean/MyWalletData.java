package dy.bean;

public class MyWalletData {

	/**
	 * 可申请金额
	 */
	public double free_money;
	/**
	 * 总收入
	 */
	public double all;
}

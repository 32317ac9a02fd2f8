/*
 * Holds two wallet amounts as doubles, which read 0.0 until set.
 */
package dy.bean;

import java.io.Serializable;

public class MyWalletData implements Serializable {

	/**
	 * 可申请金额
	 */
	public double free_money;
	/**
	 * 总收入
	 */
	public double all;
}

/*
 * Only forwards its argument to MD5.getMD5 and returns that result unchanged.
 */
package dy.util;

/**
 * 计算接口访问凭证 ak：对密钥与时间戳拼成的串取 MD5。
 */
public class AKUtil {

	public static String md5(String source) {
		return MD5.getMD5(source);
	}
}

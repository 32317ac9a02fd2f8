/*
 * Certificate id and title pair, listed in JobResourceDefaultData.certificateList.
 */
package dy.bean;

import java.io.Serializable;

public class CertificateItem implements Serializable {
	public String certificate_id;
	public String title;
}

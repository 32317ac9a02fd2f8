/*
 * Adds no fields, so it carries only the BaseBean status, error, data and uid.
 */
package dy.bean;

public class CertificateResp extends BaseBean {
}

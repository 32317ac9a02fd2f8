package dy.bean;

/**
 * The reply of User/workIndex: the home page in the same shape as FindJobResp, whose handler
 * takes it.
 */
public class WorkIndexResp extends FindJobResp {
}

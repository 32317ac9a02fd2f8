package dy.bean;

public class WorkIndexResp extends FindJobResp {
}

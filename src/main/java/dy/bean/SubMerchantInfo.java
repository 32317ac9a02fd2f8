package dy.bean;

import java.io.Serializable;

public class SubMerchantInfo implements Serializable {
}

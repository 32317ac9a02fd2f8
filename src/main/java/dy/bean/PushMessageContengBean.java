/*
 * Carries the fields of a push message: a type and url plus job, merchant, interview, topic, item
 * and apply ids and titles, all as Strings.
 */
package dy.bean;

public class PushMessageContengBean extends BaseBean{
    public String type;

    public String url;

    public String job_id;

    public String merchant_id;
    public String merchant_title;

    public String interview_id;

    public String topic_id;
    public String item_id;
    public String apply_id;

    public String title;
}

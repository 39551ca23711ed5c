// Stand-in for the maker's library class stark.common.bean.StkResBean: one resource item, filled by Gson.
package stark.common.bean;

public class StkResBean {
    private String name;
    private String url;
    private String thumbUrl;
    private String desc;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }
}

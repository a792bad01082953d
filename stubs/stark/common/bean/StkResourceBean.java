// Stand-in for the app maker's private library (not served by any registry): one resource of the
// resource server, its thumbnail and its full image.
package stark.common.bean;

public class StkResourceBean {
    private String thumbnail_url;
    private String url;

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getUrl() {
        return url;
    }
}

// Stand-in for the app maker's private library (not served by any registry): one tag of the
// resource server.
package stark.common.bean;

public class StkTagBean {
    private String hashid;

    public String getHashid() {
        return hashid;
    }
}

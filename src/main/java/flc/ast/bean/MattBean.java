/*
 * Pairs a title with an image resource id.
 */
package flc.ast.bean;

public class MattBean {
    public String title;
    public int imgRes;

    public MattBean(String title, int imgRes) {
        this.title = title;
        this.imgRes = imgRes;
    }
}

package flc.ast.bean;

import java.io.Serializable;

/**
 * One wallpaper: path is the full image, url the tile image, type its position in the grid.
 */
public class BannerItem implements Serializable {
    /**
     * The class is Serializable so that lists of it can go into an Intent extra, as
     * CollectionActivity does.
     */
    public String path;
    public String url;
    public int type;
    public boolean collected;
}

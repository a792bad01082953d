package flc.ast.bean;

/**
 * One avatar image, by its path.
 */
public class CollectionItem {
    public String path;
    public boolean collected;

    /**
     * collected is whatever the caller passes. HeadMoreActivity always passes false.
     */
    public CollectionItem(String path, boolean collected) {
        this.path = path;
        this.collected = collected;
    }
}

/*
 * Holds a background resource id and whether it is selected.
 */
package flc.ast.bean;

public class MattBgBean {
    public int bgRes;
    public boolean isSelected;

    public MattBgBean(int bgRes, boolean isSelected) {
        this.bgRes = bgRes;
        this.isSelected = isSelected;
    }
}

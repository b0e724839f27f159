package src.dcapputils.model;

/**
 * Texts, image and progress bars of a placeholder screen (empty list, error, error toast).
 * Screens set it through setData or the setters and read it back through the getters.
 */
public class DCUIPlaceHolderItem {
    private String title = "";
    private String msg = "";
    private String okButtonTitle = "";
    private String cancelbuttonTitle = "";
    private Integer image = 0;
    private Boolean progressBarMainVisible = false;
    private Boolean progressBarBottom = false;
    private boolean progrssBarTopVisible = false;
    /** Whether a screen shows msg as a toast as well (the connection lists read it). */
    private Boolean isToast = false;

    public DCUIPlaceHolderItem setData(String title, String msg, String okButtonTitle, String cancelbuttonTitle,
                                       Integer image, Boolean progressBarMainVisible, Boolean progressBarBottom) {
        return setData(title, msg, okButtonTitle, cancelbuttonTitle, image, progressBarMainVisible, progressBarBottom, false);
    }

    public DCUIPlaceHolderItem setData(String title, String msg, String okButtonTitle, String cancelbuttonTitle,
                                       Integer image, Boolean progressBarMainVisible, Boolean progressBarBottom,
                                       boolean progrssBarTopVisible) {
        this.title = title;
        this.msg = msg;
        this.okButtonTitle = okButtonTitle;
        this.cancelbuttonTitle = cancelbuttonTitle;
        this.image = image;
        this.progressBarMainVisible = progressBarMainVisible;
        this.progressBarBottom = progressBarBottom;
        this.progrssBarTopVisible = progrssBarTopVisible;
        return this;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public Boolean getIsToast() { return isToast; }
    public void setIsToast(Boolean isToast) { this.isToast = isToast; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getOkButtonTitle() { return okButtonTitle; }
    public void setOkButtonTitle(String okButtonTitle) { this.okButtonTitle = okButtonTitle; }
    public String getCancelbuttonTitle() { return cancelbuttonTitle; }
    public void setCancelbuttonTitle(String cancelbuttonTitle) { this.cancelbuttonTitle = cancelbuttonTitle; }
    public Integer getImage() { return image; }
    public void setImage(Integer image) { this.image = image; }
    public Boolean getProgressBarMainVisible() { return progressBarMainVisible; }
    public void setProgressBarMainVisible(Boolean progressBarMainVisible) { this.progressBarMainVisible = progressBarMainVisible; }
    public Boolean getProgressBarBottom() { return progressBarBottom; }
    public void setProgressBarBottom(Boolean progressBarBottom) { this.progressBarBottom = progressBarBottom; }
    public boolean getProgrssBarTopVisible() { return progrssBarTopVisible; }
    public void setProgrssBarTopVisible(boolean progrssBarTopVisible) { this.progrssBarTopVisible = progrssBarTopVisible; }
}

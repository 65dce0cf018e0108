package cn.qqtheme.framework.popup.contract;

/**
 * 提供弹窗布局、以及跟相关的id
 */
public interface LayoutProvider {

    /**
     * 提供主布局
     */
    int provideLayoutRes();

    /**
     * 提供主体布局相关的id
     */
    int specifyBodyIdRes();
    /**
     * 提供确认布局相关的id
     */
    int specifyConfirmIdRes();
}

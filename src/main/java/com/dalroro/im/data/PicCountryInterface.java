package com.dalroro.im.data;

/**
 *
 * 定义接口 用于在{@link com.dalroro.im.ui.adapter.PicCountryAdapter}中进行分区
 * 1.  设置此实体类是否需要作为分区头部的接口 {@link #setDivider(boolean)}
 * 2.  获取此实体类是够作为分区头部的接口 {@link #isDivider()}
 * 分区：是否选中 isSelect
 *
 */

public interface PicCountryInterface {
    /**
     *
     * @return 是否需要作为分区头部
     */
    boolean isDivider();

    /**
     * 定义设置是否需要作为分区头部的接口，接受一个boolean类型
     * @param divider
     */
    void setDivider(boolean divider);

    /**
     * 是否选中 目的地
     */
    boolean isSelect();
    void setSelect(boolean select);

    /**
     *
     * @return 目的地名
     */
    String getName();

    String getCover();

}

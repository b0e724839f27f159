package com.qualetro.mychat.ui.model;

/**
 * Which related elements to list: those of the product (productType, productId) under relatedKey.
 */
public class DCRelatedItemBModel {
    private Integer productId;
    private Integer productType;
    private String relatedKey;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public String getRelatedKey() {
        return relatedKey;
    }

    public void setRelatedKey(String relatedKey) {
        this.relatedKey = relatedKey;
    }
}

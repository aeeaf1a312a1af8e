/*
 * Groups a product code with its list of colors, plus brand-name and value strings that only the
 * four-argument constructor sets. The two count methods walk the color list down to its stores and
 * return totals. Both return 0 when the list is null or empty.
 */
package com.pelmemex.commonbase.bean;

import java.util.List;

public class ProductTitle {

    private String brandName;
    private String eValue;
    public String eCode;
    /**
     * Package-private and stored by reference from the constructor or setter. The count methods
     * read it on each call, so later changes to the list show up in their results.
     */
    List<ProductColor> productColorList;

    public ProductTitle(String eCode, List<ProductColor> productColorList) {
        this.eCode = eCode;
        this.productColorList = productColorList;
    }



    public ProductTitle(String eCode, List<ProductColor> productColorList, String brandName, String eValue) {
        this.eCode = eCode;
        this.productColorList = productColorList;
        this.brandName = brandName;
        this.eValue = eValue;
    }

    public String geteCode() {
        return eCode;
    }

    public void seteCode(String eCode) {
        this.eCode = eCode;
    }

    public List<ProductColor> getProductColorList() {
        return productColorList;
    }

    public void setProductColorList(List<ProductColor> productColorList) {
        this.productColorList = productColorList;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String geteValue() {
        return eValue;
    }

    public void seteValue(String eValue) {
        this.eValue = eValue;
    }

    /**
     * Counts store entries across all colors. A color whose store list is null or empty adds
     * nothing. For example, two colors with 3 and 0 stores give 3.
     */
    public int getSpaceCount() {
        int count = 0;
        if (productColorList==null ||productColorList.size() == 0) {
            return count;
        }
        for (ProductColor productColor : productColorList) {
            if (productColor.getProductStoreList() == null || productColor.getProductStoreList().size() == 0) {
                continue;
            }
            for (ProductStore productStore : productColor.getProductStoreList()) {
                count++;
            }
        }

        return count;
    }

    /**
     * Sums the sizes of every store's size-and-number list. It skips null colors, null stores, and
     * null or empty lists. For example, one color whose stores hold 2 and 4 entries gives 6.
     */
    public int getChimaCount() {
        int count = 0;
        if (productColorList == null || productColorList.size() == 0) {
            return count;
        }
        for (ProductColor productColor : productColorList) {
            if (productColor == null) {
                continue;
            }
            if (productColor.getProductStoreList() == null || productColor.getProductStoreList().size() == 0) {
                continue;
            }
            for (ProductStore productStore : productColor.getProductStoreList()) {
                if (productStore == null) {
                    continue;
                }
                if (productStore.getProductSizeAndNumberList() == null || productStore.getProductSizeAndNumberList().size() == 0) {
                    continue;
                }
                count += productStore.getProductSizeAndNumberList().size();
            }
        }

        return count;
    }
}

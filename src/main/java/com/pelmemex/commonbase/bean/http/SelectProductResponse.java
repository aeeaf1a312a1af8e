/*
 * Holds a product record: product-level name, id and two prices, two lists of Spec option entries,
 * and a list of Sku rows. Spec is a static nested class with selection flags; Sku is an inner
 * class, so each Sku is bound to an enclosing response instance. Besides plain accessors, Sku
 * computes a discounted current price with BigDecimal and two-decimal half-up rounding,
 * accumulates coupon discounts, and defines equality and hashing by ECODE and PriceList only. Sku
 * is cloneable, and because its fields are all Strings or primitives, a clone shares no mutable
 * state with the original.
 */
package com.pelmemex.commonbase.bean.http;

import java.math.BigDecimal;
import java.util.List;

public class SelectProductResponse{
    /**
     * Two separate lists of Spec entries; nothing in this class links them to each other or to the
     * Sku rows in items.
     */
    List<Spec> spec1;
    List<Spec> spec2;
    String ProductName;
    private int ProductId;
    private double PriceLower;
    private double PriceList;
    List<Sku> items;
    String type;
    /**
     * source has no getter or setter, so it can only be reached through the package-private field
     * itself or by reflection.
     */
    String source;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Sku> getItems() {
        return items;
    }

    public void setItems(List<Sku> items) {
        this.items = items;
    }

    public double getPriceLower() {
        return PriceLower;
    }

    public void setPriceLower(double priceLower) {
        PriceLower = priceLower;
    }

    public double getPriceList() {
        return PriceList;
    }

    public void setPriceList(double priceList) {
        PriceList = priceList;
    }

    public int getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }


    public List<Spec> getSpec1() {
        return spec1;
    }

    public void setSpec1(List<Spec> spec1) {
        this.spec1 = spec1;
    }

    public List<Spec> getSpec2() {
        return spec2;
    }

    public void setSpec2(List<Spec> spec2) {
        this.spec2 = spec2;
    }

    /**
     * Static nested, so it can be created without a response instance; the no-arg constructor lets
     * it be built empty and filled through setters.
     */
    public static class Spec {
        public Spec() {
        }

        public Spec(String ENAME, String ECODE, int ID) {
            this.ENAME = ENAME;
            this.ECODE = ECODE;
            this.ID = ID;
        }

        private String ENAME;
        private String ECODE;
        private int ID;
        /**
         * New entries start unselected but selectable. setSelect and setCanSelect change the two
         * flags independently, and nothing here stops isSelect from being true while canSelect is
         * false.
         */
        private boolean isSelect = false;
        private boolean canSelect = true;

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public String getECODE() {
            return ECODE;
        }

        public void setECODE(String ECODE) {
            this.ECODE = ECODE;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isCanSelect() {
            return canSelect;
        }

        public void setCanSelect(boolean canSelect) {
            this.canSelect = canSelect;
        }
    }

    /**
     * Non-static inner class, so a Sku can only be created through an enclosing
     * SelectProductResponse instance and keeps a hidden reference to it. Both the clone and the
     * original point to the same enclosing response.
     */
    public class Sku implements Cloneable{
        private String IMAGRURL;

        private String PS_C_SPEC2OBJ_ID;
        /**
         * ECODE and PriceList are the only fields that equals and hashCode read. Changing either
         * one while the Sku sits in a HashSet or is a HashMap key leaves it filed under its old
         * hash.
         */
        private String ECODE;
        private String ID;
        private String PS_C_SPEC1OBJ_ID;
        private String LargeClass;
        /**
         * Defaults to -1, while the other prices default to 0.0. A value of -1 therefore means
         * setRetailPrice was never called or was called with -1.
         */
        private double RetailPrice = -1;
        private String ProductName;
        private String Proyear;
        private String BarCode;
        private String Proband;
        private String Sex;
        private String Spec1Code;
        private String BrandCode;
        private int ProductId;
        private String Pronature;
        private String PriceBand;
        private int BrandId;
        private String TxtDim3;
        private String BrandName;
        private double PriceLower;
        private String NumDim6;
        private String NumDim9;
        private String NumDim8;
        private String NumDim3;
        private String Prosea;
        private double PriceList;
        private String Spec2Code;
        private String NumDim5;
        private String PromotionType;
        private String ProductCode;
        private String NumDim11;
        private int BarCodeId;

        /**
         * Both start at 0.00. shareAmount is subtracted in getCurrentPriceAfterDis, while
         * amtConsumeScore is only stored and read through its own accessors and enters no
         * calculation here.
         */
        double shareAmount = 0.00;
        double amtConsumeScore = 0.00;

        public double getAmtConsumeScore() {
            return amtConsumeScore;
        }

        public void setAmtConsumeScore(double amtConsumeScore) {
            this.amtConsumeScore = amtConsumeScore;
        }

        public double getShareAmount() {
            return shareAmount;
        }

        public void setShareAmount(double shareAmount) {
            this.shareAmount = shareAmount;
        }

        public String getIMAGRURL() {
            return IMAGRURL;
        }

        public void setIMAGRURL(String IMAGRURL) {
            this.IMAGRURL = IMAGRURL;
        }

        public String getPS_C_SPEC2OBJ_ID() {
            return PS_C_SPEC2OBJ_ID;
        }

        public void setPS_C_SPEC2OBJ_ID(String PS_C_SPEC2OBJ_ID) {
            this.PS_C_SPEC2OBJ_ID = PS_C_SPEC2OBJ_ID;
        }

        public String getECODE() {
            return ECODE;
        }

        /**
         * Reads currentPrice, which is declared further down; Java field order does not matter
         * here. It returns 0.0 until setCurrentPrice is called.
         */
        public double getCurrentPrice() {
            return currentPrice;
        }

        public void setECODE(String ECODE) {
            this.ECODE = ECODE;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPS_C_SPEC1OBJ_ID() {
            return PS_C_SPEC1OBJ_ID;
        }

        public void setPS_C_SPEC1OBJ_ID(String PS_C_SPEC1OBJ_ID) {
            this.PS_C_SPEC1OBJ_ID = PS_C_SPEC1OBJ_ID;
        }

        public String getLargeClass() {
            return LargeClass;
        }

        public void setLargeClass(String largeClass) {
            LargeClass = largeClass;
        }

        public double getRetailPrice() {
            return RetailPrice;
        }

        public void setRetailPrice(double retailPrice) {
            RetailPrice = retailPrice;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getProyear() {
            return Proyear;
        }

        public void setProyear(String proyear) {
            Proyear = proyear;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }

        public String getProband() {
            return Proband;
        }

        public void setProband(String proband) {
            Proband = proband;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        public String getSpec1Code() {
            return Spec1Code;
        }

        public void setSpec1Code(String spec1Code) {
            Spec1Code = spec1Code;
        }

        public String getBrandCode() {
            return BrandCode;
        }

        public void setBrandCode(String brandCode) {
            BrandCode = brandCode;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int productId) {
            ProductId = productId;
        }

        public String getPronature() {
            return Pronature;
        }

        public void setPronature(String pronature) {
            Pronature = pronature;
        }

        public String getPriceBand() {
            return PriceBand;
        }

        public void setPriceBand(String priceBand) {
            PriceBand = priceBand;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

        public String getTxtDim3() {
            return TxtDim3;
        }

        public void setTxtDim3(String txtDim3) {
            TxtDim3 = txtDim3;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public double getPriceLower() {
            return PriceLower;
        }

        public void setPriceLower(double priceLower) {
            PriceLower = priceLower;
        }

        public String getNumDim6() {
            return NumDim6;
        }

        public void setNumDim6(String numDim6) {
            NumDim6 = numDim6;
        }

        public String getNumDim9() {
            return NumDim9;
        }

        public void setNumDim9(String numDim9) {
            NumDim9 = numDim9;
        }

        public String getNumDim8() {
            return NumDim8;
        }

        public void setNumDim8(String numDim8) {
            NumDim8 = numDim8;
        }

        public String getNumDim3() {
            return NumDim3;
        }

        public void setNumDim3(String numDim3) {
            NumDim3 = numDim3;
        }


        public String getProsea() {
            return Prosea;
        }

        public void setProsea(String prosea) {
            Prosea = prosea;
        }

        public double getPriceList() {
            return PriceList;
        }

        public void setPriceList(double priceList) {
            PriceList = priceList;
        }

        public String getSpec2Code() {
            return Spec2Code;
        }

        public void setSpec2Code(String spec2Code) {
            Spec2Code = spec2Code;
        }

        public String getNumDim5() {
            return NumDim5;
        }

        public void setNumDim5(String numDim5) {
            NumDim5 = numDim5;
        }

        public String getPromotionType() {
            return PromotionType;
        }

        public void setPromotionType(String promotionType) {
            PromotionType = promotionType;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public String getNumDim11() {
            return NumDim11;
        }

        public void setNumDim11(String numDim11) {
            NumDim11 = numDim11;
        }

        public int getBarCodeId() {
            return BarCodeId;
        }

        public void setBarCodeId(int barCodeId) {
            BarCodeId = barCodeId;
        }

        public int getSpec1Id() {
            return Spec1Id;
        }

        public void setSpec1Id(int spec1Id) {
            Spec1Id = spec1Id;
        }

        public String getSeries() {
            return Series;
        }

        public void setSeries(String series) {
            Series = series;
        }

        public String getSpec1Name() {
            return Spec1Name;
        }

        public void setSpec1Name(String spec1Name) {
            Spec1Name = spec1Name;
        }

        /**
         * Spec1Id and Spec2Id are ints, while PS_C_SPEC1OBJ_ID and PS_C_SPEC2OBJ_ID above are
         * Strings; nothing in this class keeps the two pairs in step.
         */
        private int Spec1Id;
        private String Series;
        private String Spec1Name;
        private String Spec2Name;
        private int Spec2Id;
        private String SEX_ECODE;
        private String Fabdesc;
        /**
         * Base value for getCurrentPriceAfterDis. It is separate from PriceList, PriceLower and
         * RetailPrice, and equals does not read it.
         */
        private double currentPrice;

        public String getSEX_ECODE() {
            return SEX_ECODE;
        }

        public void setSEX_ECODE(String SEX_ECODE) {
            this.SEX_ECODE = SEX_ECODE;
        }

        public String getFabdesc() {
            return Fabdesc;
        }

        public void setFabdesc(String fabdesc) {
            Fabdesc = fabdesc;
        }

        public int getSpec2Id() {
            return Spec2Id;
        }

        public void setSpec2Id(int spec2Id) {
            Spec2Id = spec2Id;
        }

        public String getSpec2Name() {
            return Spec2Name;
        }

        public void setSpec2Name(String spec2Name) {
            Spec2Name = spec2Name;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }
        /**
         * Changed two ways: setShareCouponDisAmount overwrites it without rounding, while
         * addShareCouponDisAmount adds to it and rounds the new total to 2 decimals.
         */
        double shareCouponDisAmount = 0.00;

        public double getShareCouponDisAmount() {
            return shareCouponDisAmount;
        }

        public void setShareCouponDisAmount(double shareCouponDisAmount) {
            this.shareCouponDisAmount = shareCouponDisAmount;
        }

        // Current price minus shared and coupon discounts, rounded half-up to 2 decimals
        public double getCurrentPriceAfterDis(){
            // new BigDecimal(double) takes the exact binary value, so the final rounding removes
            // the tail. For example, currentPrice 99.99 (stored as 99.98999…), shareAmount 10 and
            // coupon 5 give 84.98999…, which rounds to 84.99.
            return new BigDecimal(currentPrice).subtract(new BigDecimal(shareAmount)).subtract(new BigDecimal(shareCouponDisAmount))
                    .setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
        }

        public void addShareCouponDisAmount(double disAmount){
            // The running total is rounded on each call, so results depend on how the amount is
            // split. Starting from 0, adding 2.5 gives 2.50 and then adding 1.333 gives 3.83.
            // Adding 0.005 twice gives 0.01 after the first call and 0.02 after the second,
            // because the double 0.005 lies slightly above 0.005 and rounds up each time.
            shareCouponDisAmount = new BigDecimal(shareCouponDisAmount).add(new BigDecimal(disAmount)).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
        }

        @Override
        public boolean equals(Object obj) {
            // Two Skus are equal when ECODE matches and PriceList is exactly equal as a double.
            // All other fields, including currentPrice and the discounts, are ignored. A null or
            // non-Sku argument gives false. Two null ECODEs match; a null and a non-null do not.
            if(obj instanceof Sku){
                Sku sku = (Sku)obj;
                if((sku.getECODE() == null ? getECODE() == null : sku.getECODE().equals(getECODE())) && sku.getPriceList() == getPriceList()){
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals; 0.0 and -0.0 compare equal there, so both hash alike.
            long bits = Double.doubleToLongBits(PriceList == 0.0 ? 0.0 : PriceList);
            return 31 * (ECODE == null ? 0 : ECODE.hashCode()) + (int) (bits ^ (bits >>> 32));
        }

        /**
         * Shallow copy via Object.clone. Since Sku implements Cloneable, the declared
         * CloneNotSupportedException is not raised for it. Every field is a String, int or double,
         * so changing the copy's prices or discounts leaves the original untouched.
         */
        @Override
        public Sku clone() throws CloneNotSupportedException {
            return (Sku)super.clone();
        }
    }
}

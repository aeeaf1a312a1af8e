/*
 * Builds a request body with a store_id and a product list that always holds exactly one entry for
 * the given SKU, with quantity 1 and retail_type "1". input_mode, distrib_id and from keep their
 * fixed defaults because no constructor or setter touches them.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.ArrayList;
import java.util.List;

public class SelectProductRequest extends BaseRequestBean {

    String input_mode = "mixing";

    String distrib_id = "0";

    String from = "mobile_terminal";

    List<Product> product = new ArrayList<>();

    String store_id;

    public SelectProductRequest(String pro_sku, String store_id) {
        Product product = new Product(pro_sku);
        this.store_id = store_id;
        this.product.add(product);
    }

    /**
     * Same as the two-argument form, except the single entry also carries saler_id; in the other
     * form saler_id stays null.
     */
    public SelectProductRequest(String saler_id, String pro_sku, String store_id) {
        Product product = new Product(saler_id, pro_sku);
        this.store_id = store_id;
        this.product.add(product);
    }

    /**
     * Non-static inner class, so each entry is tied to the enclosing request instance that created
     * it.
     */
    class Product {
        String pro_sku;

        int qty = 1;

        String retail_type = "1";

        String saler_id;

        public Product(String pro_sku) {
            this.pro_sku = pro_sku;
        }

        public Product(String saler_id, String pro_sku) {
            this.saler_id = saler_id;
            this.pro_sku = pro_sku;
        }
    }
}

/*
 * Wraps the product_categories array of the category reply. It has no status field, so the list
 * alone carries the result.
 */
package selmelio.com.app.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCategory {

    @SerializedName("product_categories")
    @Expose
    private List<ProductCategoriesItem> productCategories;

    public List<ProductCategoriesItem> getProductCategories() {
        return productCategories;
    }
}

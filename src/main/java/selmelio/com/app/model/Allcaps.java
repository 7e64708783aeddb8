/*
 * Holds a flat set of named yes/no flags that Gson reads from and writes to JSON, one primitive
 * boolean per JSON key, each with a setter, an is-getter and a line in toString. Gson fills the
 * fields directly by reflection, matching each @SerializedName key, so the accessors play no part
 * in parsing. Callers read results through the is-getters afterwards. Every field starts false,
 * and nothing in the class ties one flag to another, so each key is read, stored and printed on
 * its own. No call order is required: an instance is usable straight after construction, with all
 * flags false until parsing or a setter changes them.
 */
package selmelio.com.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and Gson can create the
 * instance before assigning fields by reflection. equals and hashCode are not overridden, so two
 * instances holding identical flags are still unequal unless they are the same object. Comparing
 * two flag sets therefore needs a field-by-field check, or a comparison of their toString results,
 * which match exactly when every flag matches.
 */
public class Allcaps {

    @SerializedName("delete_themes")
    @Expose
    private boolean deleteThemes;
    /**
     * Because the fields are primitive, an absent key, a null value and an explicit false all end
     * up as the same stored false, and nothing here records which case happened. Keys often come
     * in variants of one action (plain, published, private, others). Each variant has its own
     * field, so true here says nothing about delete_pages or delete_others_pages, which are parsed
     * separately further down.
     */
    @SerializedName("delete_published_pages")
    @Expose
    private boolean deletePublishedPages;
    /**
     * Fields are not grouped by the resource they name: the shop_orders keys are spread across the
     * whole list. When adding or checking one, search by key rather than by position. Keep
     * toString in step too, since it lists fields in this same declaration order and is maintained
     * by hand.
     */
    @SerializedName("edit_others_shop_orders")
    @Expose
    private boolean editOthersShopOrders;
    /**
     * Related keys edit_shop_webhooks, edit_shop_webhook, edit_private_shop_webhooks and
     * edit_published_shop_webhooks appear later in the list as separate fields. None of these
     * fields reads or changes another, so each must be tested through its own getter.
     */
    @SerializedName("edit_others_shop_webhooks")
    @Expose
    private boolean editOthersShopWebhooks;
    @SerializedName("edit_published_shop_orders")
    @Expose
    private boolean editPublishedShopOrders;
    /**
     * The posts family (edit_posts, edit_others_posts, edit_published_posts, edit_private_posts,
     * delete_posts, delete_others_posts, delete_published_posts, delete_private_posts,
     * publish_posts, read_private_posts) is scattered through the class. This published-delete
     * flag is independent of all of them.
     */
    @SerializedName("delete_published_posts")
    @Expose
    private boolean deletePublishedPosts;
    @SerializedName("edit_shop_orders")
    @Expose
    private boolean editShopOrders;
    /**
     * The level_N keys form eleven separate flags, level_0 through level_10, declared out of
     * numeric order: 3 to 9 here, 0 to 2 further down, and 10 later still. Nothing in the class
     * compares or ranks them. A caller that wants the highest true level must test each getter
     * itself, for example starting at isLevel10 and working down to isLevel0.
     */
    @SerializedName("level_3")
    @Expose
    private boolean level3;
    @SerializedName("level_4")
    @Expose
    private boolean level4;
    /**
     * The singular key edit_product and the plural edit_products are distinct JSON keys mapped to
     * distinct fields. Input that carries only one of them leaves the other false. Code testing
     * this permission must use the getter that matches the key the input actually contains.
     */
    @SerializedName("edit_product")
    @Expose
    private boolean editProduct;
    @SerializedName("read_private_shop_orders")
    @Expose
    private boolean readPrivateShopOrders;
    @SerializedName("level_5")
    @Expose
    private boolean level5;
    @SerializedName("level_6")
    @Expose
    private boolean level6;
    /**
     * Each plugin-related key (update, activate, install, edit and delete) is its own boolean,
     * scattered through the list. A reader that needs the whole plugin picture has to call five
     * getters, and no combined answer is computed here.
     */
    @SerializedName("update_plugins")
    @Expose
    private boolean updatePlugins;
    @SerializedName("level_7")
    @Expose
    private boolean level7;
    @SerializedName("level_8")
    @Expose
    private boolean level8;
    @SerializedName("level_9")
    @Expose
    private boolean level9;
    @SerializedName("delete_private_shop_orders")
    @Expose
    private boolean deletePrivateShopOrders;
    /**
     * The user keys create_users, remove_users, delete_users, list_users, edit_users and
     * promote_users are parsed into six independent fields. Holding one implies nothing about the
     * others in this class, so for example create_users true with edit_users false reads back
     * exactly that way.
     */
    @SerializedName("create_users")
    @Expose
    private boolean createUsers;
    @SerializedName("delete_private_products")
    @Expose
    private boolean deletePrivateProducts;
    @SerializedName("delete_published_shop_orders")
    @Expose
    private boolean deletePublishedShopOrders;
    @SerializedName("assign_product_terms")
    @Expose
    private boolean assignProductTerms;
    /**
     * level_0, level_1 and level_2 sit here, apart from level_3 to level_9 above. Their position
     * has no effect on parsing, because Gson matches each value by key name, not by its order in
     * the JSON or in the class.
     */
    @SerializedName("level_0")
    @Expose
    private boolean level0;
    @SerializedName("level_1")
    @Expose
    private boolean level1;
    @SerializedName("level_2")
    @Expose
    private boolean level2;
    @SerializedName("edit_published_shop_coupons")
    @Expose
    private boolean editPublishedShopCoupons;
    @SerializedName("manage_shop_webhook_terms")
    @Expose
    private boolean manageShopWebhookTerms;
    /**
     * edit_shop_coupon (singular) here and edit_shop_coupons (plural) further down are separate
     * keys. A JSON body using only one spelling sets just that field and leaves the other false.
     */
    @SerializedName("edit_shop_coupon")
    @Expose
    private boolean editShopCoupon;
    @SerializedName("edit_theme_options")
    @Expose
    private boolean editThemeOptions;
    @SerializedName("remove_users")
    @Expose
    private boolean removeUsers;
    /**
     * delete_shop_webhooks (plural) and delete_shop_webhook (singular, declared later) differ only
     * by the final s. isDeleteShopWebhooks and isDeleteShopWebhook are easy to swap when editing
     * callers.
     */
    @SerializedName("delete_shop_webhooks")
    @Expose
    private boolean deleteShopWebhooks;
    /**
     * On serialization Gson writes every field, including the ones never set. A primitive boolean
     * is never null, so the output of toJson carries every key in this class with true or false,
     * not just the keys the original input contained.
     */
    @SerializedName("manage_links")
    @Expose
    private boolean manageLinks;
    @SerializedName("edit_private_shop_orders")
    @Expose
    private boolean editPrivateShopOrders;
    /**
     * The *_terms keys come in edit, manage, assign and delete variants for four resources:
     * shop_order, shop_coupon, shop_webhook and product. That gives sixteen separate fields spread
     * through the list, and no one of them is derived from another.
     */
    @SerializedName("manage_shop_coupon_terms")
    @Expose
    private boolean manageShopCouponTerms;
    @SerializedName("assign_shop_order_terms")
    @Expose
    private boolean assignShopOrderTerms;
    @SerializedName("edit_private_shop_coupons")
    @Expose
    private boolean editPrivateShopCoupons;
    @SerializedName("activate_plugins")
    @Expose
    private boolean activatePlugins;
    /**
     * delete_shop_order and delete_shop_orders differ only by the trailing s. Each has its own
     * field and accessor pair, so isDeleteShopOrder and isDeleteShopOrders can return different
     * values for the same instance.
     */
    @SerializedName("delete_shop_order")
    @Expose
    private boolean deleteShopOrder;
    @SerializedName("delete_private_shop_coupons")
    @Expose
    private boolean deletePrivateShopCoupons;
    @SerializedName("moderate_comments")
    @Expose
    private boolean moderateComments;
    @SerializedName("delete_private_pages")
    @Expose
    private boolean deletePrivatePages;
    @SerializedName("edit_others_products")
    @Expose
    private boolean editOthersProducts;
    @SerializedName("edit_others_pages")
    @Expose
    private boolean editOthersPages;
    @SerializedName("delete_product_terms")
    @Expose
    private boolean deleteProductTerms;
    /**
     * The theme keys delete_themes, install_themes, edit_themes, update_themes and switch_themes
     * are plural. edit_theme_options, with singular theme, is a different key again. All six are
     * stored and read independently.
     */
    @SerializedName("install_themes")
    @Expose
    private boolean installThemes;
    @SerializedName("edit_products")
    @Expose
    private boolean editProducts;
    @SerializedName("edit_shop_webhook_terms")
    @Expose
    private boolean editShopWebhookTerms;
    /**
     * The value for each key is read with Gson's boolean adapter. A JSON object or array in this
     * position cannot be read as a boolean, and Gson fails the whole parse with an exception
     * instead of leaving only this field false.
     */
    @SerializedName("read_product")
    @Expose
    private boolean readProduct;
    @SerializedName("edit_shop_webhooks")
    @Expose
    private boolean editShopWebhooks;
    @SerializedName("unfiltered_html")
    @Expose
    private boolean unfilteredHtml;
    /**
     * level_10 comes last of the level keys and becomes field level10. Its getter isLevel10
     * differs from isLevel1 only by the trailing zero, so check the digit when changing callers.
     */
    @SerializedName("level_10")
    @Expose
    private boolean level10;
    @SerializedName("edit_files")
    @Expose
    private boolean editFiles;
    @SerializedName("delete_published_products")
    @Expose
    private boolean deletePublishedProducts;
    @SerializedName("delete_users")
    @Expose
    private boolean deleteUsers;
    @SerializedName("delete_shop_coupon")
    @Expose
    private boolean deleteShopCoupon;
    /**
     * edit_shop_webhook (singular) pairs with edit_shop_webhooks (plural) declared earlier. Both
     * are parsed, both are printed by toString, and setting one through its setter leaves the
     * other unchanged.
     */
    @SerializedName("edit_shop_webhook")
    @Expose
    private boolean editShopWebhook;
    @SerializedName("delete_others_shop_coupons")
    @Expose
    private boolean deleteOthersShopCoupons;
    @SerializedName("edit_private_pages")
    @Expose
    private boolean editPrivatePages;
    /**
     * read_private_shop_webhooks is separate from read_shop_webhook, declared later. A
     * private-read flag being true does not make the plain read flag true here.
     */
    @SerializedName("read_private_shop_webhooks")
    @Expose
    private boolean readPrivateShopWebhooks;
    @SerializedName("edit_published_pages")
    @Expose
    private boolean editPublishedPages;
    @SerializedName("edit_dashboard")
    @Expose
    private boolean editDashboard;
    @SerializedName("manage_product_terms")
    @Expose
    private boolean manageProductTerms;
    @SerializedName("list_users")
    @Expose
    private boolean listUsers;

    /**
     * Starts the second run of fields, after a blank line that has no effect on Gson. toString
     * keeps the same break, so its order still mirrors this declaration order.
     */
    @SerializedName("edit_shop_order_terms")
    @Expose
    private boolean editShopOrderTerms;
    @SerializedName("edit_private_posts")
    @Expose
    private boolean editPrivatePosts;
    @SerializedName("delete_shop_webhook_terms")
    @Expose
    private boolean deleteShopWebhookTerms;
    /**
     * manage_options here and wpseo_manage_options further down are different keys with different
     * fields. Input carrying one leaves the other at false.
     */
    @SerializedName("manage_options")
    @Expose
    private boolean manageOptions;
    @SerializedName("read_shop_coupon")
    @Expose
    private boolean readShopCoupon;
    @SerializedName("publish_shop_webhooks")
    @Expose
    private boolean publishShopWebhooks;
    @SerializedName("delete_others_pages")
    @Expose
    private boolean deleteOthersPages;
    @SerializedName("delete_others_shop_webhooks")
    @Expose
    private boolean deleteOthersShopWebhooks;
    @SerializedName("edit_posts")
    @Expose
    private boolean editPosts;
    @SerializedName("delete_others_posts")
    @Expose
    private boolean deleteOthersPosts;
    @SerializedName("delete_others_products")
    @Expose
    private boolean deleteOthersProducts;
    @SerializedName("read_private_pages")
    @Expose
    private boolean readPrivatePages;
    @SerializedName("publish_shop_coupons")
    @Expose
    private boolean publishShopCoupons;
    /**
     * The key is stored exactly as written, in lower case; only the Java field name changes the
     * casing. Gson's key match is case-sensitive, so a differently cased key in the input would be
     * ignored.
     */
    @SerializedName("manage_woocommerce")
    @Expose
    private boolean manageWoocommerce;
    @SerializedName("read_private_posts")
    @Expose
    private boolean readPrivatePosts;
    @SerializedName("manage_shop_order_terms")
    @Expose
    private boolean manageShopOrderTerms;
    @SerializedName("edit_pages")
    @Expose
    private boolean editPages;
    @SerializedName("edit_published_products")
    @Expose
    private boolean editPublishedProducts;
    @SerializedName("assign_shop_webhook_terms")
    @Expose
    private boolean assignShopWebhookTerms;
    @SerializedName("edit_shop_coupons")
    @Expose
    private boolean editShopCoupons;
    @SerializedName("assign_shop_coupon_terms")
    @Expose
    private boolean assignShopCouponTerms;
    /**
     * export is not a reserved word in ordinary Java source, so unlike import it can keep its own
     * name. The key, the field and the bean property all share this spelling, and the getter is
     * isExport.
     */
    @SerializedName("export")
    @Expose
    private boolean export;
    @SerializedName("update_core")
    @Expose
    private boolean updateCore;
    /**
     * unfiltered_upload and upload_files, declared later, are unrelated fields. One being true
     * says nothing about the other.
     */
    @SerializedName("unfiltered_upload")
    @Expose
    private boolean unfilteredUpload;
    @SerializedName("install_plugins")
    @Expose
    private boolean installPlugins;
    @SerializedName("delete_published_shop_webhooks")
    @Expose
    private boolean deletePublishedShopWebhooks;
    /**
     * The bare key read becomes field read, with accessors setRead and isRead. It is a separate
     * flag from every read_* key, such as read_private_posts or read_product.
     */
    @SerializedName("read")
    @Expose
    private boolean read;
    @SerializedName("delete_shop_webhook")
    @Expose
    private boolean deleteShopWebhook;
    @SerializedName("view_woocommerce_reports")
    @Expose
    private boolean viewWoocommerceReports;
    @SerializedName("edit_plugins")
    @Expose
    private boolean editPlugins;
    @SerializedName("delete_shop_order_terms")
    @Expose
    private boolean deleteShopOrderTerms;
    @SerializedName("upload_files")
    @Expose
    private boolean uploadFiles;
    @SerializedName("edit_published_posts")
    @Expose
    private boolean editPublishedPosts;
    @SerializedName("delete_published_shop_coupons")
    @Expose
    private boolean deletePublishedShopCoupons;
    @SerializedName("delete_private_shop_webhooks")
    @Expose
    private boolean deletePrivateShopWebhooks;
    @SerializedName("read_shop_webhook")
    @Expose
    private boolean readShopWebhook;
    @SerializedName("delete_others_shop_orders")
    @Expose
    private boolean deleteOthersShopOrders;
    @SerializedName("edit_others_shop_coupons")
    @Expose
    private boolean editOthersShopCoupons;
    @SerializedName("edit_users")
    @Expose
    private boolean editUsers;
    @SerializedName("read_private_shop_coupons")
    @Expose
    private boolean readPrivateShopCoupons;
    @SerializedName("read_shop_order")
    @Expose
    private boolean readShopOrder;
    @SerializedName("delete_product")
    @Expose
    private boolean deleteProduct;
    @SerializedName("publish_shop_orders")
    @Expose
    private boolean publishShopOrders;
    @SerializedName("edit_private_products")
    @Expose
    private boolean editPrivateProducts;
    @SerializedName("read_private_products")
    @Expose
    private boolean readPrivateProducts;
    @SerializedName("import")
    @Expose
    private boolean jsonMemberImport;
    @SerializedName("delete_products")
    @Expose
    private boolean deleteProducts;
    @SerializedName("edit_others_posts")
    @Expose
    private boolean editOthersPosts;
    @SerializedName("delete_posts")
    @Expose
    private boolean deletePosts;
    /**
     * The key keeps its wpseo_ prefix as it stands. It shares only a suffix with manage_options,
     * and Gson treats the two as unrelated keys.
     */
    @SerializedName("wpseo_manage_options")
    @Expose
    private boolean wpseoManageOptions;
    @SerializedName("edit_themes")
    @Expose
    private boolean editThemes;
    @SerializedName("edit_shop_coupon_terms")
    @Expose
    private boolean editShopCouponTerms;
    @SerializedName("publish_products")
    @Expose
    private boolean publishProducts;
    /**
     * administrator is just another boolean. No code here sets other flags from it or consults it
     * when answering another getter, so isEditPosts on an instance where only administrator is
     * true still returns false.
     */
    @SerializedName("administrator")
    @Expose
    private boolean administrator;
    @SerializedName("publish_pages")
    @Expose
    private boolean publishPages;
    @SerializedName("delete_private_posts")
    @Expose
    private boolean deletePrivatePosts;
    @SerializedName("edit_product_terms")
    @Expose
    private boolean editProductTerms;
    @SerializedName("delete_shop_coupon_terms")
    @Expose
    private boolean deleteShopCouponTerms;
    @SerializedName("delete_pages")
    @Expose
    private boolean deletePages;
    @SerializedName("delete_shop_coupons")
    @Expose
    private boolean deleteShopCoupons;
    @SerializedName("promote_users")
    @Expose
    private boolean promoteUsers;
    @SerializedName("publish_posts")
    @Expose
    private boolean publishPosts;
    @SerializedName("update_themes")
    @Expose
    private boolean updateThemes;
    @SerializedName("manage_categories")
    @Expose
    private boolean manageCategories;
    /**
     * delete_shop_orders (plural) is the counterpart of delete_shop_order declared earlier. Both
     * must be present in the JSON to set both fields.
     */
    @SerializedName("delete_shop_orders")
    @Expose
    private boolean deleteShopOrders;
    @SerializedName("delete_plugins")
    @Expose
    private boolean deletePlugins;
    @SerializedName("switch_themes")
    @Expose
    private boolean switchThemes;
    @SerializedName("edit_shop_order")
    @Expose
    private boolean editShopOrder;
    @SerializedName("edit_private_shop_webhooks")
    @Expose
    private boolean editPrivateShopWebhooks;
    @SerializedName("edit_published_shop_webhooks")
    @Expose
    private boolean editPublishedShopWebhooks;

    /**
     * @param deleteThemes The delete_themes
     */
    public void setDeleteThemes(boolean deleteThemes) {
        // Gson does not call this or any other setter; it writes fields directly by reflection, so
        // this code runs only when application code calls it. The setter does no validation and
        // touches no other field. Setting delete_themes therefore leaves every other flag as it
        // was.
        this.deleteThemes = deleteThemes;
    }

    /**
     * @return The deleteThemes
     */
    public boolean isDeleteThemes() {
        // Follows the JavaBeans is-prefix for primitive booleans, so bean-based tools see a
        // property named deleteThemes. The result is false when the key was absent, was null, or
        // the object was built without parsing.
        return deleteThemes;
    }

    /**
     * @param deletePublishedPages The delete_published_pages
     */
    public void setDeletePublishedPages(boolean deletePublishedPages) {
        this.deletePublishedPages = deletePublishedPages;
    }

    /**
     * @return The deletePublishedPages
     */
    public boolean isDeletePublishedPages() {
        return deletePublishedPages;
    }

    /**
     * @param editOthersShopOrders The edit_others_shop_orders
     */
    public void setEditOthersShopOrders(boolean editOthersShopOrders) {
        this.editOthersShopOrders = editOthersShopOrders;
    }

    /**
     * @return The editOthersShopOrders
     */
    public boolean isEditOthersShopOrders() {
        return editOthersShopOrders;
    }

    /**
     * @param editOthersShopWebhooks The edit_others_shop_webhooks
     */
    public void setEditOthersShopWebhooks(boolean editOthersShopWebhooks) {
        this.editOthersShopWebhooks = editOthersShopWebhooks;
    }

    /**
     * @return The editOthersShopWebhooks
     */
    public boolean isEditOthersShopWebhooks() {
        return editOthersShopWebhooks;
    }

    /**
     * @param editPublishedShopOrders The edit_published_shop_orders
     */
    public void setEditPublishedShopOrders(boolean editPublishedShopOrders) {
        this.editPublishedShopOrders = editPublishedShopOrders;
    }

    /**
     * @return The editPublishedShopOrders
     */
    public boolean isEditPublishedShopOrders() {
        return editPublishedShopOrders;
    }

    /**
     * @param deletePublishedPosts The delete_published_posts
     */
    public void setDeletePublishedPosts(boolean deletePublishedPosts) {
        this.deletePublishedPosts = deletePublishedPosts;
    }

    /**
     * @return The deletePublishedPosts
     */
    public boolean isDeletePublishedPosts() {
        return deletePublishedPosts;
    }

    /**
     * @param editShopOrders The edit_shop_orders
     */
    public void setEditShopOrders(boolean editShopOrders) {
        this.editShopOrders = editShopOrders;
    }

    /**
     * @return The editShopOrders
     */
    public boolean isEditShopOrders() {
        return editShopOrders;
    }

    /**
     * @param level3 The level_3
     */
    public void setLevel3(boolean level3) {
        // Only level_3 is written here; the other level fields keep their values. A caller
        // building a level set by hand must call each setLevelN it needs.
        this.level3 = level3;
    }

    /**
     * @return The level3
     */
    public boolean isLevel3() {
        // Returns the stored level_3 flag alone. It is not derived from level_4 or any other
        // level, so an instance with level_4 true and level_3 false reads back exactly that way.
        return level3;
    }

    /**
     * @param level4 The level_4
     */
    public void setLevel4(boolean level4) {
        this.level4 = level4;
    }

    /**
     * @return The level4
     */
    public boolean isLevel4() {
        return level4;
    }

    /**
     * @param editProduct The edit_product
     */
    public void setEditProduct(boolean editProduct) {
        // Sets the field behind the singular key edit_product. setEditProducts, for edit_products,
        // is a different method, and the two fields can hold different values.
        this.editProduct = editProduct;
    }

    /**
     * @return The editProduct
     */
    public boolean isEditProduct() {
        return editProduct;
    }

    /**
     * @param readPrivateShopOrders The read_private_shop_orders
     */
    public void setReadPrivateShopOrders(boolean readPrivateShopOrders) {
        this.readPrivateShopOrders = readPrivateShopOrders;
    }

    /**
     * @return The readPrivateShopOrders
     */
    public boolean isReadPrivateShopOrders() {
        return readPrivateShopOrders;
    }

    /**
     * @param level5 The level_5
     */
    public void setLevel5(boolean level5) {
        this.level5 = level5;
    }

    /**
     * @return The level5
     */
    public boolean isLevel5() {
        return level5;
    }

    /**
     * @param level6 The level_6
     */
    public void setLevel6(boolean level6) {
        this.level6 = level6;
    }

    /**
     * @return The level6
     */
    public boolean isLevel6() {
        return level6;
    }

    /**
     * @param updatePlugins The update_plugins
     */
    public void setUpdatePlugins(boolean updatePlugins) {
        this.updatePlugins = updatePlugins;
    }

    /**
     * @return The updatePlugins
     */
    public boolean isUpdatePlugins() {
        return updatePlugins;
    }

    /**
     * @param level7 The level_7
     */
    public void setLevel7(boolean level7) {
        this.level7 = level7;
    }

    /**
     * @return The level7
     */
    public boolean isLevel7() {
        return level7;
    }

    /**
     * @param level8 The level_8
     */
    public void setLevel8(boolean level8) {
        this.level8 = level8;
    }

    /**
     * @return The level8
     */
    public boolean isLevel8() {
        return level8;
    }

    /**
     * @param level9 The level_9
     */
    public void setLevel9(boolean level9) {
        this.level9 = level9;
    }

    /**
     * @return The level9
     */
    public boolean isLevel9() {
        return level9;
    }

    /**
     * @param deletePrivateShopOrders The delete_private_shop_orders
     */
    public void setDeletePrivateShopOrders(boolean deletePrivateShopOrders) {
        this.deletePrivateShopOrders = deletePrivateShopOrders;
    }

    /**
     * @return The deletePrivateShopOrders
     */
    public boolean isDeletePrivateShopOrders() {
        return deletePrivateShopOrders;
    }

    /**
     * @param createUsers The create_users
     */
    public void setCreateUsers(boolean createUsers) {
        this.createUsers = createUsers;
    }

    /**
     * @return The createUsers
     */
    public boolean isCreateUsers() {
        return createUsers;
    }

    /**
     * @param deletePrivateProducts The delete_private_products
     */
    public void setDeletePrivateProducts(boolean deletePrivateProducts) {
        this.deletePrivateProducts = deletePrivateProducts;
    }

    /**
     * @return The deletePrivateProducts
     */
    public boolean isDeletePrivateProducts() {
        return deletePrivateProducts;
    }

    /**
     * @param deletePublishedShopOrders The delete_published_shop_orders
     */
    public void setDeletePublishedShopOrders(boolean deletePublishedShopOrders) {
        this.deletePublishedShopOrders = deletePublishedShopOrders;
    }

    /**
     * @return The deletePublishedShopOrders
     */
    public boolean isDeletePublishedShopOrders() {
        return deletePublishedShopOrders;
    }

    /**
     * @param assignProductTerms The assign_product_terms
     */
    public void setAssignProductTerms(boolean assignProductTerms) {
        this.assignProductTerms = assignProductTerms;
    }

    /**
     * @return The assignProductTerms
     */
    public boolean isAssignProductTerms() {
        return assignProductTerms;
    }

    /**
     * @param level0 The level_0
     */
    public void setLevel0(boolean level0) {
        this.level0 = level0;
    }

    /**
     * @return The level0
     */
    public boolean isLevel0() {
        return level0;
    }

    /**
     * @param level1 The level_1
     */
    public void setLevel1(boolean level1) {
        this.level1 = level1;
    }

    /**
     * @return The level1
     */
    public boolean isLevel1() {
        return level1;
    }

    /**
     * @param level2 The level_2
     */
    public void setLevel2(boolean level2) {
        this.level2 = level2;
    }

    /**
     * @return The level2
     */
    public boolean isLevel2() {
        return level2;
    }

    /**
     * @param editPublishedShopCoupons The edit_published_shop_coupons
     */
    public void setEditPublishedShopCoupons(boolean editPublishedShopCoupons) {
        this.editPublishedShopCoupons = editPublishedShopCoupons;
    }

    /**
     * @return The editPublishedShopCoupons
     */
    public boolean isEditPublishedShopCoupons() {
        return editPublishedShopCoupons;
    }

    /**
     * @param manageShopWebhookTerms The manage_shop_webhook_terms
     */
    public void setManageShopWebhookTerms(boolean manageShopWebhookTerms) {
        this.manageShopWebhookTerms = manageShopWebhookTerms;
    }

    /**
     * @return The manageShopWebhookTerms
     */
    public boolean isManageShopWebhookTerms() {
        return manageShopWebhookTerms;
    }

    /**
     * @param editShopCoupon The edit_shop_coupon
     */
    public void setEditShopCoupon(boolean editShopCoupon) {
        // A value set here is what Gson writes under edit_shop_coupon when the object is
        // serialized. Serialization reads the field directly and does not consult this class's
        // getter.
        this.editShopCoupon = editShopCoupon;
    }

    /**
     * @return The editShopCoupon
     */
    public boolean isEditShopCoupon() {
        return editShopCoupon;
    }

    /**
     * @param editThemeOptions The edit_theme_options
     */
    public void setEditThemeOptions(boolean editThemeOptions) {
        this.editThemeOptions = editThemeOptions;
    }

    /**
     * @return The editThemeOptions
     */
    public boolean isEditThemeOptions() {
        return editThemeOptions;
    }

    /**
     * @param removeUsers The remove_users
     */
    public void setRemoveUsers(boolean removeUsers) {
        this.removeUsers = removeUsers;
    }

    /**
     * @return The removeUsers
     */
    public boolean isRemoveUsers() {
        return removeUsers;
    }

    /**
     * @param deleteShopWebhooks The delete_shop_webhooks
     */
    public void setDeleteShopWebhooks(boolean deleteShopWebhooks) {
        this.deleteShopWebhooks = deleteShopWebhooks;
    }

    /**
     * @return The deleteShopWebhooks
     */
    public boolean isDeleteShopWebhooks() {
        return deleteShopWebhooks;
    }

    /**
     * @param manageLinks The manage_links
     */
    public void setManageLinks(boolean manageLinks) {
        this.manageLinks = manageLinks;
    }

    /**
     * @return The manageLinks
     */
    public boolean isManageLinks() {
        return manageLinks;
    }

    /**
     * @param editPrivateShopOrders The edit_private_shop_orders
     */
    public void setEditPrivateShopOrders(boolean editPrivateShopOrders) {
        this.editPrivateShopOrders = editPrivateShopOrders;
    }

    /**
     * @return The editPrivateShopOrders
     */
    public boolean isEditPrivateShopOrders() {
        return editPrivateShopOrders;
    }

    /**
     * @param manageShopCouponTerms The manage_shop_coupon_terms
     */
    public void setManageShopCouponTerms(boolean manageShopCouponTerms) {
        this.manageShopCouponTerms = manageShopCouponTerms;
    }

    /**
     * @return The manageShopCouponTerms
     */
    public boolean isManageShopCouponTerms() {
        return manageShopCouponTerms;
    }

    /**
     * @param assignShopOrderTerms The assign_shop_order_terms
     */
    public void setAssignShopOrderTerms(boolean assignShopOrderTerms) {
        this.assignShopOrderTerms = assignShopOrderTerms;
    }

    /**
     * @return The assignShopOrderTerms
     */
    public boolean isAssignShopOrderTerms() {
        return assignShopOrderTerms;
    }

    /**
     * @param editPrivateShopCoupons The edit_private_shop_coupons
     */
    public void setEditPrivateShopCoupons(boolean editPrivateShopCoupons) {
        this.editPrivateShopCoupons = editPrivateShopCoupons;
    }

    /**
     * @return The editPrivateShopCoupons
     */
    public boolean isEditPrivateShopCoupons() {
        return editPrivateShopCoupons;
    }

    /**
     * @param activatePlugins The activate_plugins
     */
    public void setActivatePlugins(boolean activatePlugins) {
        this.activatePlugins = activatePlugins;
    }

    /**
     * @return The activatePlugins
     */
    public boolean isActivatePlugins() {
        return activatePlugins;
    }

    /**
     * @param deleteShopOrder The delete_shop_order
     */
    public void setDeleteShopOrder(boolean deleteShopOrder) {
        this.deleteShopOrder = deleteShopOrder;
    }

    /**
     * @return The deleteShopOrder
     */
    public boolean isDeleteShopOrder() {
        return deleteShopOrder;
    }

    /**
     * @param deletePrivateShopCoupons The delete_private_shop_coupons
     */
    public void setDeletePrivateShopCoupons(boolean deletePrivateShopCoupons) {
        this.deletePrivateShopCoupons = deletePrivateShopCoupons;
    }

    /**
     * @return The deletePrivateShopCoupons
     */
    public boolean isDeletePrivateShopCoupons() {
        return deletePrivateShopCoupons;
    }

    /**
     * @param moderateComments The moderate_comments
     */
    public void setModerateComments(boolean moderateComments) {
        this.moderateComments = moderateComments;
    }

    /**
     * @return The moderateComments
     */
    public boolean isModerateComments() {
        return moderateComments;
    }

    /**
     * @param deletePrivatePages The delete_private_pages
     */
    public void setDeletePrivatePages(boolean deletePrivatePages) {
        this.deletePrivatePages = deletePrivatePages;
    }

    /**
     * @return The deletePrivatePages
     */
    public boolean isDeletePrivatePages() {
        return deletePrivatePages;
    }

    /**
     * @param editOthersProducts The edit_others_products
     */
    public void setEditOthersProducts(boolean editOthersProducts) {
        this.editOthersProducts = editOthersProducts;
    }

    /**
     * @return The editOthersProducts
     */
    public boolean isEditOthersProducts() {
        return editOthersProducts;
    }

    /**
     * @param editOthersPages The edit_others_pages
     */
    public void setEditOthersPages(boolean editOthersPages) {
        this.editOthersPages = editOthersPages;
    }

    /**
     * @return The editOthersPages
     */
    public boolean isEditOthersPages() {
        return editOthersPages;
    }

    /**
     * @param deleteProductTerms The delete_product_terms
     */
    public void setDeleteProductTerms(boolean deleteProductTerms) {
        this.deleteProductTerms = deleteProductTerms;
    }

    /**
     * @return The deleteProductTerms
     */
    public boolean isDeleteProductTerms() {
        return deleteProductTerms;
    }

    /**
     * @param installThemes The install_themes
     */
    public void setInstallThemes(boolean installThemes) {
        this.installThemes = installThemes;
    }

    /**
     * @return The installThemes
     */
    public boolean isInstallThemes() {
        return installThemes;
    }

    /**
     * @param editProducts The edit_products
     */
    public void setEditProducts(boolean editProducts) {
        this.editProducts = editProducts;
    }

    /**
     * @return The editProducts
     */
    public boolean isEditProducts() {
        return editProducts;
    }

    /**
     * @param editShopWebhookTerms The edit_shop_webhook_terms
     */
    public void setEditShopWebhookTerms(boolean editShopWebhookTerms) {
        this.editShopWebhookTerms = editShopWebhookTerms;
    }

    /**
     * @return The editShopWebhookTerms
     */
    public boolean isEditShopWebhookTerms() {
        return editShopWebhookTerms;
    }

    /**
     * @param readProduct The read_product
     */
    public void setReadProduct(boolean readProduct) {
        this.readProduct = readProduct;
    }

    /**
     * @return The readProduct
     */
    public boolean isReadProduct() {
        return readProduct;
    }

    /**
     * @param editShopWebhooks The edit_shop_webhooks
     */
    public void setEditShopWebhooks(boolean editShopWebhooks) {
        this.editShopWebhooks = editShopWebhooks;
    }

    /**
     * @return The editShopWebhooks
     */
    public boolean isEditShopWebhooks() {
        return editShopWebhooks;
    }

    /**
     * @param unfilteredHtml The unfiltered_html
     */
    public void setUnfilteredHtml(boolean unfilteredHtml) {
        this.unfilteredHtml = unfilteredHtml;
    }

    /**
     * @return The unfilteredHtml
     */
    public boolean isUnfilteredHtml() {
        return unfilteredHtml;
    }

    /**
     * @param level10 The level_10
     */
    public void setLevel10(boolean level10) {
        // Writes level_10 only. After setLevel10(true) on a fresh instance, isLevel10 returns true
        // while isLevel1 and isLevel0 stay false.
        this.level10 = level10;
    }

    /**
     * @return The level10
     */
    public boolean isLevel10() {
        return level10;
    }

    /**
     * @param editFiles The edit_files
     */
    public void setEditFiles(boolean editFiles) {
        this.editFiles = editFiles;
    }

    /**
     * @return The editFiles
     */
    public boolean isEditFiles() {
        return editFiles;
    }

    /**
     * @param deletePublishedProducts The delete_published_products
     */
    public void setDeletePublishedProducts(boolean deletePublishedProducts) {
        this.deletePublishedProducts = deletePublishedProducts;
    }

    /**
     * @return The deletePublishedProducts
     */
    public boolean isDeletePublishedProducts() {
        return deletePublishedProducts;
    }

    /**
     * @param deleteUsers The delete_users
     */
    public void setDeleteUsers(boolean deleteUsers) {
        this.deleteUsers = deleteUsers;
    }

    /**
     * @return The deleteUsers
     */
    public boolean isDeleteUsers() {
        return deleteUsers;
    }

    /**
     * @param deleteShopCoupon The delete_shop_coupon
     */
    public void setDeleteShopCoupon(boolean deleteShopCoupon) {
        this.deleteShopCoupon = deleteShopCoupon;
    }

    /**
     * @return The deleteShopCoupon
     */
    public boolean isDeleteShopCoupon() {
        return deleteShopCoupon;
    }

    /**
     * @param editShopWebhook The edit_shop_webhook
     */
    public void setEditShopWebhook(boolean editShopWebhook) {
        this.editShopWebhook = editShopWebhook;
    }

    /**
     * @return The editShopWebhook
     */
    public boolean isEditShopWebhook() {
        return editShopWebhook;
    }

    /**
     * @param deleteOthersShopCoupons The delete_others_shop_coupons
     */
    public void setDeleteOthersShopCoupons(boolean deleteOthersShopCoupons) {
        this.deleteOthersShopCoupons = deleteOthersShopCoupons;
    }

    /**
     * @return The deleteOthersShopCoupons
     */
    public boolean isDeleteOthersShopCoupons() {
        return deleteOthersShopCoupons;
    }

    /**
     * @param editPrivatePages The edit_private_pages
     */
    public void setEditPrivatePages(boolean editPrivatePages) {
        this.editPrivatePages = editPrivatePages;
    }

    /**
     * @return The editPrivatePages
     */
    public boolean isEditPrivatePages() {
        return editPrivatePages;
    }

    /**
     * @param readPrivateShopWebhooks The read_private_shop_webhooks
     */
    public void setReadPrivateShopWebhooks(boolean readPrivateShopWebhooks) {
        this.readPrivateShopWebhooks = readPrivateShopWebhooks;
    }

    /**
     * @return The readPrivateShopWebhooks
     */
    public boolean isReadPrivateShopWebhooks() {
        return readPrivateShopWebhooks;
    }

    /**
     * @param editPublishedPages The edit_published_pages
     */
    public void setEditPublishedPages(boolean editPublishedPages) {
        this.editPublishedPages = editPublishedPages;
    }

    /**
     * @return The editPublishedPages
     */
    public boolean isEditPublishedPages() {
        return editPublishedPages;
    }

    /**
     * @param editDashboard The edit_dashboard
     */
    public void setEditDashboard(boolean editDashboard) {
        this.editDashboard = editDashboard;
    }

    /**
     * @return The editDashboard
     */
    public boolean isEditDashboard() {
        return editDashboard;
    }

    /**
     * @param manageProductTerms The manage_product_terms
     */
    public void setManageProductTerms(boolean manageProductTerms) {
        this.manageProductTerms = manageProductTerms;
    }

    /**
     * @return The manageProductTerms
     */
    public boolean isManageProductTerms() {
        return manageProductTerms;
    }

    /**
     * @param listUsers The list_users
     */
    public void setListUsers(boolean listUsers) {
        this.listUsers = listUsers;
    }

    /**
     * @return The listUsers
     */
    public boolean isListUsers() {
        return listUsers;
    }

    /**
     * @param editShopOrderTerms The edit_shop_order_terms
     */
    public void setEditShopOrderTerms(boolean editShopOrderTerms) {
        this.editShopOrderTerms = editShopOrderTerms;
    }

    /**
     * @return The editShopOrderTerms
     */
    public boolean isEditShopOrderTerms() {
        return editShopOrderTerms;
    }

    /**
     * @param editPrivatePosts The edit_private_posts
     */
    public void setEditPrivatePosts(boolean editPrivatePosts) {
        this.editPrivatePosts = editPrivatePosts;
    }

    /**
     * @return The editPrivatePosts
     */
    public boolean isEditPrivatePosts() {
        return editPrivatePosts;
    }

    /**
     * @param deleteShopWebhookTerms The delete_shop_webhook_terms
     */
    public void setDeleteShopWebhookTerms(boolean deleteShopWebhookTerms) {
        this.deleteShopWebhookTerms = deleteShopWebhookTerms;
    }

    /**
     * @return The deleteShopWebhookTerms
     */
    public boolean isDeleteShopWebhookTerms() {
        return deleteShopWebhookTerms;
    }

    /**
     * @param manageOptions The manage_options
     */
    public void setManageOptions(boolean manageOptions) {
        this.manageOptions = manageOptions;
    }

    /**
     * @return The manageOptions
     */
    public boolean isManageOptions() {
        return manageOptions;
    }

    /**
     * @param readShopCoupon The read_shop_coupon
     */
    public void setReadShopCoupon(boolean readShopCoupon) {
        this.readShopCoupon = readShopCoupon;
    }

    /**
     * @return The readShopCoupon
     */
    public boolean isReadShopCoupon() {
        return readShopCoupon;
    }

    /**
     * @param publishShopWebhooks The publish_shop_webhooks
     */
    public void setPublishShopWebhooks(boolean publishShopWebhooks) {
        this.publishShopWebhooks = publishShopWebhooks;
    }

    /**
     * @return The publishShopWebhooks
     */
    public boolean isPublishShopWebhooks() {
        return publishShopWebhooks;
    }

    /**
     * @param deleteOthersPages The delete_others_pages
     */
    public void setDeleteOthersPages(boolean deleteOthersPages) {
        this.deleteOthersPages = deleteOthersPages;
    }

    /**
     * @return The deleteOthersPages
     */
    public boolean isDeleteOthersPages() {
        return deleteOthersPages;
    }

    /**
     * @param deleteOthersShopWebhooks The delete_others_shop_webhooks
     */
    public void setDeleteOthersShopWebhooks(boolean deleteOthersShopWebhooks) {
        this.deleteOthersShopWebhooks = deleteOthersShopWebhooks;
    }

    /**
     * @return The deleteOthersShopWebhooks
     */
    public boolean isDeleteOthersShopWebhooks() {
        return deleteOthersShopWebhooks;
    }

    /**
     * @param editPosts The edit_posts
     */
    public void setEditPosts(boolean editPosts) {
        this.editPosts = editPosts;
    }

    /**
     * @return The editPosts
     */
    public boolean isEditPosts() {
        return editPosts;
    }

    /**
     * @param deleteOthersPosts The delete_others_posts
     */
    public void setDeleteOthersPosts(boolean deleteOthersPosts) {
        this.deleteOthersPosts = deleteOthersPosts;
    }

    /**
     * @return The deleteOthersPosts
     */
    public boolean isDeleteOthersPosts() {
        return deleteOthersPosts;
    }

    /**
     * @param deleteOthersProducts The delete_others_products
     */
    public void setDeleteOthersProducts(boolean deleteOthersProducts) {
        this.deleteOthersProducts = deleteOthersProducts;
    }

    /**
     * @return The deleteOthersProducts
     */
    public boolean isDeleteOthersProducts() {
        return deleteOthersProducts;
    }

    /**
     * @param readPrivatePages The read_private_pages
     */
    public void setReadPrivatePages(boolean readPrivatePages) {
        this.readPrivatePages = readPrivatePages;
    }

    /**
     * @return The readPrivatePages
     */
    public boolean isReadPrivatePages() {
        return readPrivatePages;
    }

    /**
     * @param publishShopCoupons The publish_shop_coupons
     */
    public void setPublishShopCoupons(boolean publishShopCoupons) {
        this.publishShopCoupons = publishShopCoupons;
    }

    /**
     * @return The publishShopCoupons
     */
    public boolean isPublishShopCoupons() {
        return publishShopCoupons;
    }

    /**
     * @param manageWoocommerce The manage_woocommerce
     */
    public void setManageWoocommerce(boolean manageWoocommerce) {
        this.manageWoocommerce = manageWoocommerce;
    }

    /**
     * @return The manageWoocommerce
     */
    public boolean isManageWoocommerce() {
        return manageWoocommerce;
    }

    /**
     * @param readPrivatePosts The read_private_posts
     */
    public void setReadPrivatePosts(boolean readPrivatePosts) {
        this.readPrivatePosts = readPrivatePosts;
    }

    /**
     * @return The readPrivatePosts
     */
    public boolean isReadPrivatePosts() {
        return readPrivatePosts;
    }

    /**
     * @param manageShopOrderTerms The manage_shop_order_terms
     */
    public void setManageShopOrderTerms(boolean manageShopOrderTerms) {
        this.manageShopOrderTerms = manageShopOrderTerms;
    }

    /**
     * @return The manageShopOrderTerms
     */
    public boolean isManageShopOrderTerms() {
        return manageShopOrderTerms;
    }

    /**
     * @param editPages The edit_pages
     */
    public void setEditPages(boolean editPages) {
        this.editPages = editPages;
    }

    /**
     * @return The editPages
     */
    public boolean isEditPages() {
        return editPages;
    }

    /**
     * @param editPublishedProducts The edit_published_products
     */
    public void setEditPublishedProducts(boolean editPublishedProducts) {
        this.editPublishedProducts = editPublishedProducts;
    }

    /**
     * @return The editPublishedProducts
     */
    public boolean isEditPublishedProducts() {
        return editPublishedProducts;
    }

    /**
     * @param assignShopWebhookTerms The assign_shop_webhook_terms
     */
    public void setAssignShopWebhookTerms(boolean assignShopWebhookTerms) {
        this.assignShopWebhookTerms = assignShopWebhookTerms;
    }

    /**
     * @return The assignShopWebhookTerms
     */
    public boolean isAssignShopWebhookTerms() {
        return assignShopWebhookTerms;
    }

    /**
     * @param editShopCoupons The edit_shop_coupons
     */
    public void setEditShopCoupons(boolean editShopCoupons) {
        this.editShopCoupons = editShopCoupons;
    }

    /**
     * @return The editShopCoupons
     */
    public boolean isEditShopCoupons() {
        return editShopCoupons;
    }

    /**
     * @param assignShopCouponTerms The assign_shop_coupon_terms
     */
    public void setAssignShopCouponTerms(boolean assignShopCouponTerms) {
        this.assignShopCouponTerms = assignShopCouponTerms;
    }

    /**
     * @return The assignShopCouponTerms
     */
    public boolean isAssignShopCouponTerms() {
        return assignShopCouponTerms;
    }

    /**
     * @param export The export
     */
    public void setExport(boolean export) {
        this.export = export;
    }

    /**
     * @return The export
     */
    public boolean isExport() {
        return export;
    }

    /**
     * @param updateCore The update_core
     */
    public void setUpdateCore(boolean updateCore) {
        this.updateCore = updateCore;
    }

    /**
     * @return The updateCore
     */
    public boolean isUpdateCore() {
        return updateCore;
    }

    /**
     * @param unfilteredUpload The unfiltered_upload
     */
    public void setUnfilteredUpload(boolean unfilteredUpload) {
        this.unfilteredUpload = unfilteredUpload;
    }

    /**
     * @return The unfilteredUpload
     */
    public boolean isUnfilteredUpload() {
        return unfilteredUpload;
    }

    /**
     * @param installPlugins The install_plugins
     */
    public void setInstallPlugins(boolean installPlugins) {
        this.installPlugins = installPlugins;
    }

    /**
     * @return The installPlugins
     */
    public boolean isInstallPlugins() {
        return installPlugins;
    }

    /**
     * @param deletePublishedShopWebhooks The delete_published_shop_webhooks
     */
    public void setDeletePublishedShopWebhooks(boolean deletePublishedShopWebhooks) {
        this.deletePublishedShopWebhooks = deletePublishedShopWebhooks;
    }

    /**
     * @return The deletePublishedShopWebhooks
     */
    public boolean isDeletePublishedShopWebhooks() {
        return deletePublishedShopWebhooks;
    }

    /**
     * @param read The read
     */
    public void setRead(boolean read) {
        // Changes only the bare read flag. The read_* fields, such as read_private_pages, keep
        // whatever the input or earlier setters gave them.
        this.read = read;
    }

    /**
     * @return The read
     */
    public boolean isRead() {
        // Returns only the bare read key's value and does not summarize the read_* flags. With
        // read false, isReadPrivatePosts can still be true if the input set read_private_posts.
        return read;
    }

    /**
     * @param deleteShopWebhook The delete_shop_webhook
     */
    public void setDeleteShopWebhook(boolean deleteShopWebhook) {
        this.deleteShopWebhook = deleteShopWebhook;
    }

    /**
     * @return The deleteShopWebhook
     */
    public boolean isDeleteShopWebhook() {
        return deleteShopWebhook;
    }

    /**
     * @param viewWoocommerceReports The view_woocommerce_reports
     */
    public void setViewWoocommerceReports(boolean viewWoocommerceReports) {
        this.viewWoocommerceReports = viewWoocommerceReports;
    }

    /**
     * @return The viewWoocommerceReports
     */
    public boolean isViewWoocommerceReports() {
        return viewWoocommerceReports;
    }

    /**
     * @param editPlugins The edit_plugins
     */
    public void setEditPlugins(boolean editPlugins) {
        this.editPlugins = editPlugins;
    }

    /**
     * @return The editPlugins
     */
    public boolean isEditPlugins() {
        return editPlugins;
    }

    /**
     * @param deleteShopOrderTerms The delete_shop_order_terms
     */
    public void setDeleteShopOrderTerms(boolean deleteShopOrderTerms) {
        this.deleteShopOrderTerms = deleteShopOrderTerms;
    }

    /**
     * @return The deleteShopOrderTerms
     */
    public boolean isDeleteShopOrderTerms() {
        return deleteShopOrderTerms;
    }

    /**
     * @param uploadFiles The upload_files
     */
    public void setUploadFiles(boolean uploadFiles) {
        this.uploadFiles = uploadFiles;
    }

    /**
     * @return The uploadFiles
     */
    public boolean isUploadFiles() {
        return uploadFiles;
    }

    /**
     * @param editPublishedPosts The edit_published_posts
     */
    public void setEditPublishedPosts(boolean editPublishedPosts) {
        this.editPublishedPosts = editPublishedPosts;
    }

    /**
     * @return The editPublishedPosts
     */
    public boolean isEditPublishedPosts() {
        return editPublishedPosts;
    }

    /**
     * @param deletePublishedShopCoupons The delete_published_shop_coupons
     */
    public void setDeletePublishedShopCoupons(boolean deletePublishedShopCoupons) {
        this.deletePublishedShopCoupons = deletePublishedShopCoupons;
    }

    /**
     * @return The deletePublishedShopCoupons
     */
    public boolean isDeletePublishedShopCoupons() {
        return deletePublishedShopCoupons;
    }

    /**
     * @param deletePrivateShopWebhooks The delete_private_shop_webhooks
     */
    public void setDeletePrivateShopWebhooks(boolean deletePrivateShopWebhooks) {
        this.deletePrivateShopWebhooks = deletePrivateShopWebhooks;
    }

    /**
     * @return The deletePrivateShopWebhooks
     */
    public boolean isDeletePrivateShopWebhooks() {
        return deletePrivateShopWebhooks;
    }

    /**
     * @param readShopWebhook The read_shop_webhook
     */
    public void setReadShopWebhook(boolean readShopWebhook) {
        this.readShopWebhook = readShopWebhook;
    }

    /**
     * @return The readShopWebhook
     */
    public boolean isReadShopWebhook() {
        return readShopWebhook;
    }

    /**
     * @param deleteOthersShopOrders The delete_others_shop_orders
     */
    public void setDeleteOthersShopOrders(boolean deleteOthersShopOrders) {
        this.deleteOthersShopOrders = deleteOthersShopOrders;
    }

    /**
     * @return The deleteOthersShopOrders
     */
    public boolean isDeleteOthersShopOrders() {
        return deleteOthersShopOrders;
    }

    /**
     * @param editOthersShopCoupons The edit_others_shop_coupons
     */
    public void setEditOthersShopCoupons(boolean editOthersShopCoupons) {
        this.editOthersShopCoupons = editOthersShopCoupons;
    }

    /**
     * @return The editOthersShopCoupons
     */
    public boolean isEditOthersShopCoupons() {
        return editOthersShopCoupons;
    }

    /**
     * @param editUsers The edit_users
     */
    public void setEditUsers(boolean editUsers) {
        this.editUsers = editUsers;
    }

    /**
     * @return The editUsers
     */
    public boolean isEditUsers() {
        return editUsers;
    }

    /**
     * @param readPrivateShopCoupons The read_private_shop_coupons
     */
    public void setReadPrivateShopCoupons(boolean readPrivateShopCoupons) {
        this.readPrivateShopCoupons = readPrivateShopCoupons;
    }

    /**
     * @return The readPrivateShopCoupons
     */
    public boolean isReadPrivateShopCoupons() {
        return readPrivateShopCoupons;
    }

    /**
     * @param readShopOrder The read_shop_order
     */
    public void setReadShopOrder(boolean readShopOrder) {
        this.readShopOrder = readShopOrder;
    }

    /**
     * @return The readShopOrder
     */
    public boolean isReadShopOrder() {
        return readShopOrder;
    }

    /**
     * @param deleteProduct The delete_product
     */
    public void setDeleteProduct(boolean deleteProduct) {
        this.deleteProduct = deleteProduct;
    }

    /**
     * @return The deleteProduct
     */
    public boolean isDeleteProduct() {
        return deleteProduct;
    }

    /**
     * @param publishShopOrders The publish_shop_orders
     */
    public void setPublishShopOrders(boolean publishShopOrders) {
        this.publishShopOrders = publishShopOrders;
    }

    /**
     * @return The publishShopOrders
     */
    public boolean isPublishShopOrders() {
        return publishShopOrders;
    }

    /**
     * @param editPrivateProducts The edit_private_products
     */
    public void setEditPrivateProducts(boolean editPrivateProducts) {
        this.editPrivateProducts = editPrivateProducts;
    }

    /**
     * @return The editPrivateProducts
     */
    public boolean isEditPrivateProducts() {
        return editPrivateProducts;
    }

    /**
     * @param readPrivateProducts The read_private_products
     */
    public void setReadPrivateProducts(boolean readPrivateProducts) {
        this.readPrivateProducts = readPrivateProducts;
    }

    /**
     * @return The readPrivateProducts
     */
    public boolean isReadPrivateProducts() {
        return readPrivateProducts;
    }

    /**
     * @param jsonMemberImport The import
     */
    public void setJsonMemberImport(boolean jsonMemberImport) {
        // The JavaBeans property for this setter is jsonMemberImport, not import. Any tool that
        // maps properties by bean name, rather than through Gson's annotation, sees the Java name.
        this.jsonMemberImport = jsonMemberImport;
    }

    /**
     * @return The jsonMemberImport
     */
    public boolean isJsonMemberImport() {
        return jsonMemberImport;
    }

    /**
     * @param deleteProducts The delete_products
     */
    public void setDeleteProducts(boolean deleteProducts) {
        this.deleteProducts = deleteProducts;
    }

    /**
     * @return The deleteProducts
     */
    public boolean isDeleteProducts() {
        return deleteProducts;
    }

    /**
     * @param editOthersPosts The edit_others_posts
     */
    public void setEditOthersPosts(boolean editOthersPosts) {
        this.editOthersPosts = editOthersPosts;
    }

    /**
     * @return The editOthersPosts
     */
    public boolean isEditOthersPosts() {
        return editOthersPosts;
    }

    /**
     * @param deletePosts The delete_posts
     */
    public void setDeletePosts(boolean deletePosts) {
        this.deletePosts = deletePosts;
    }

    /**
     * @return The deletePosts
     */
    public boolean isDeletePosts() {
        return deletePosts;
    }

    /**
     * @param wpseoManageOptions The wpseo_manage_options
     */
    public void setWpseoManageOptions(boolean wpseoManageOptions) {
        // Touches only the wpseo_manage_options field. Changing manage_options still requires
        // setManageOptions.
        this.wpseoManageOptions = wpseoManageOptions;
    }

    /**
     * @return The wpseoManageOptions
     */
    public boolean isWpseoManageOptions() {
        return wpseoManageOptions;
    }

    /**
     * @param editThemes The edit_themes
     */
    public void setEditThemes(boolean editThemes) {
        this.editThemes = editThemes;
    }

    /**
     * @return The editThemes
     */
    public boolean isEditThemes() {
        return editThemes;
    }

    /**
     * @param editShopCouponTerms The edit_shop_coupon_terms
     */
    public void setEditShopCouponTerms(boolean editShopCouponTerms) {
        this.editShopCouponTerms = editShopCouponTerms;
    }

    /**
     * @return The editShopCouponTerms
     */
    public boolean isEditShopCouponTerms() {
        return editShopCouponTerms;
    }

    /**
     * @param publishProducts The publish_products
     */
    public void setPublishProducts(boolean publishProducts) {
        this.publishProducts = publishProducts;
    }

    /**
     * @return The publishProducts
     */
    public boolean isPublishProducts() {
        return publishProducts;
    }

    /**
     * @param administrator The administrator
     */
    public void setAdministrator(boolean administrator) {
        // Sets this one flag and grants nothing else. A caller wanting an instance with every
        // capability true must call each setter in turn.
        this.administrator = administrator;
    }

    /**
     * @return The administrator
     */
    public boolean isAdministrator() {
        // Reports the administrator key alone. It is not an OR over the other flags, so it can be
        // false while many others are true.
        return administrator;
    }

    /**
     * @param publishPages The publish_pages
     */
    public void setPublishPages(boolean publishPages) {
        this.publishPages = publishPages;
    }

    /**
     * @return The publishPages
     */
    public boolean isPublishPages() {
        return publishPages;
    }

    /**
     * @param deletePrivatePosts The delete_private_posts
     */
    public void setDeletePrivatePosts(boolean deletePrivatePosts) {
        this.deletePrivatePosts = deletePrivatePosts;
    }

    /**
     * @return The deletePrivatePosts
     */
    public boolean isDeletePrivatePosts() {
        return deletePrivatePosts;
    }

    /**
     * @param editProductTerms The edit_product_terms
     */
    public void setEditProductTerms(boolean editProductTerms) {
        this.editProductTerms = editProductTerms;
    }

    /**
     * @return The editProductTerms
     */
    public boolean isEditProductTerms() {
        return editProductTerms;
    }

    /**
     * @param deleteShopCouponTerms The delete_shop_coupon_terms
     */
    public void setDeleteShopCouponTerms(boolean deleteShopCouponTerms) {
        this.deleteShopCouponTerms = deleteShopCouponTerms;
    }

    /**
     * @return The deleteShopCouponTerms
     */
    public boolean isDeleteShopCouponTerms() {
        return deleteShopCouponTerms;
    }

    /**
     * @param deletePages The delete_pages
     */
    public void setDeletePages(boolean deletePages) {
        this.deletePages = deletePages;
    }

    /**
     * @return The deletePages
     */
    public boolean isDeletePages() {
        return deletePages;
    }

    /**
     * @param deleteShopCoupons The delete_shop_coupons
     */
    public void setDeleteShopCoupons(boolean deleteShopCoupons) {
        this.deleteShopCoupons = deleteShopCoupons;
    }

    /**
     * @return The deleteShopCoupons
     */
    public boolean isDeleteShopCoupons() {
        return deleteShopCoupons;
    }

    /**
     * @param promoteUsers The promote_users
     */
    public void setPromoteUsers(boolean promoteUsers) {
        this.promoteUsers = promoteUsers;
    }

    /**
     * @return The promoteUsers
     */
    public boolean isPromoteUsers() {
        return promoteUsers;
    }

    /**
     * @param publishPosts The publish_posts
     */
    public void setPublishPosts(boolean publishPosts) {
        this.publishPosts = publishPosts;
    }

    /**
     * @return The publishPosts
     */
    public boolean isPublishPosts() {
        return publishPosts;
    }

    /**
     * @param updateThemes The update_themes
     */
    public void setUpdateThemes(boolean updateThemes) {
        this.updateThemes = updateThemes;
    }

    /**
     * @return The updateThemes
     */
    public boolean isUpdateThemes() {
        return updateThemes;
    }

    /**
     * @param manageCategories The manage_categories
     */
    public void setManageCategories(boolean manageCategories) {
        this.manageCategories = manageCategories;
    }

    /**
     * @return The manageCategories
     */
    public boolean isManageCategories() {
        return manageCategories;
    }

    /**
     * @param deleteShopOrders The delete_shop_orders
     */
    public void setDeleteShopOrders(boolean deleteShopOrders) {
        this.deleteShopOrders = deleteShopOrders;
    }

    /**
     * @return The deleteShopOrders
     */
    public boolean isDeleteShopOrders() {
        return deleteShopOrders;
    }

    /**
     * @param deletePlugins The delete_plugins
     */
    public void setDeletePlugins(boolean deletePlugins) {
        this.deletePlugins = deletePlugins;
    }

    /**
     * @return The deletePlugins
     */
    public boolean isDeletePlugins() {
        return deletePlugins;
    }

    /**
     * @param switchThemes The switch_themes
     */
    public void setSwitchThemes(boolean switchThemes) {
        this.switchThemes = switchThemes;
    }

    /**
     * @return The switchThemes
     */
    public boolean isSwitchThemes() {
        return switchThemes;
    }

    /**
     * @param editShopOrder The edit_shop_order
     */
    public void setEditShopOrder(boolean editShopOrder) {
        // Sets the singular edit_shop_order field. edit_shop_orders, edit_private_shop_orders,
        // edit_published_shop_orders and edit_others_shop_orders each have their own setter and
        // stay unchanged.
        this.editShopOrder = editShopOrder;
    }

    /**
     * @return The editShopOrder
     */
    public boolean isEditShopOrder() {
        return editShopOrder;
    }

    /**
     * @param editPrivateShopWebhooks The edit_private_shop_webhooks
     */
    public void setEditPrivateShopWebhooks(boolean editPrivateShopWebhooks) {
        this.editPrivateShopWebhooks = editPrivateShopWebhooks;
    }

    /**
     * @return The editPrivateShopWebhooks
     */
    public boolean isEditPrivateShopWebhooks() {
        return editPrivateShopWebhooks;
    }

    /**
     * @param editPublishedShopWebhooks The edit_published_shop_webhooks
     */
    public void setEditPublishedShopWebhooks(boolean editPublishedShopWebhooks) {
        // The last setter in the class. Like the others it returns void, so calls cannot be
        // chained, and each flag needs its own statement.
        this.editPublishedShopWebhooks = editPublishedShopWebhooks;
    }

    /**
     * @return The editPublishedShopWebhooks
     */
    public boolean isEditPublishedShopWebhooks() {
        // Returns the final field. toString prints the same value as its last entry, just before
        // the closing brace.
        return editPublishedShopWebhooks;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation in field declaration order. Each entry is the
        // JSON key, then " = ", then the value wrapped in single quotes, with entries separated by
        // commas and no spaces. For a fresh instance after setAdministrator(true), the result
        // starts Allcaps{delete_themes = 'false',delete_published_pages = 'false', contains
        // ,administrator = 'true', and ends with edit_published_shop_webhooks = 'false'}. The
        // output is not JSON, so instances should be parsed with Gson, not from this string.
        return "Allcaps{" +
                "delete_themes = '" + deleteThemes + '\'' +
                ",delete_published_pages = '" + deletePublishedPages + '\'' +
                ",edit_others_shop_orders = '" + editOthersShopOrders + '\'' +
                ",edit_others_shop_webhooks = '" + editOthersShopWebhooks + '\'' +
                ",edit_published_shop_orders = '" + editPublishedShopOrders + '\'' +
                ",delete_published_posts = '" + deletePublishedPosts + '\'' +
                ",edit_shop_orders = '" + editShopOrders + '\'' +
                ",level_3 = '" + level3 + '\'' +
                ",level_4 = '" + level4 + '\'' +
                ",edit_product = '" + editProduct + '\'' +
                ",read_private_shop_orders = '" + readPrivateShopOrders + '\'' +
                ",level_5 = '" + level5 + '\'' +
                ",level_6 = '" + level6 + '\'' +
                ",update_plugins = '" + updatePlugins + '\'' +
                ",level_7 = '" + level7 + '\'' +
                ",level_8 = '" + level8 + '\'' +
                ",level_9 = '" + level9 + '\'' +
                ",delete_private_shop_orders = '" + deletePrivateShopOrders + '\'' +
                ",create_users = '" + createUsers + '\'' +
                ",delete_private_products = '" + deletePrivateProducts + '\'' +
                ",delete_published_shop_orders = '" + deletePublishedShopOrders + '\'' +
                ",assign_product_terms = '" + assignProductTerms + '\'' +
                ",level_0 = '" + level0 + '\'' +
                ",level_1 = '" + level1 + '\'' +
                ",level_2 = '" + level2 + '\'' +
                ",edit_published_shop_coupons = '" + editPublishedShopCoupons + '\'' +
                ",manage_shop_webhook_terms = '" + manageShopWebhookTerms + '\'' +
                ",edit_shop_coupon = '" + editShopCoupon + '\'' +
                ",edit_theme_options = '" + editThemeOptions + '\'' +
                ",remove_users = '" + removeUsers + '\'' +
                ",delete_shop_webhooks = '" + deleteShopWebhooks + '\'' +
                ",manage_links = '" + manageLinks + '\'' +
                ",edit_private_shop_orders = '" + editPrivateShopOrders + '\'' +
                ",manage_shop_coupon_terms = '" + manageShopCouponTerms + '\'' +
                ",assign_shop_order_terms = '" + assignShopOrderTerms + '\'' +
                ",edit_private_shop_coupons = '" + editPrivateShopCoupons + '\'' +
                ",activate_plugins = '" + activatePlugins + '\'' +
                ",delete_shop_order = '" + deleteShopOrder + '\'' +
                ",delete_private_shop_coupons = '" + deletePrivateShopCoupons + '\'' +
                ",moderate_comments = '" + moderateComments + '\'' +
                ",delete_private_pages = '" + deletePrivatePages + '\'' +
                ",edit_others_products = '" + editOthersProducts + '\'' +
                ",edit_others_pages = '" + editOthersPages + '\'' +
                ",delete_product_terms = '" + deleteProductTerms + '\'' +
                ",install_themes = '" + installThemes + '\'' +
                ",edit_products = '" + editProducts + '\'' +
                ",edit_shop_webhook_terms = '" + editShopWebhookTerms + '\'' +
                ",read_product = '" + readProduct + '\'' +
                ",edit_shop_webhooks = '" + editShopWebhooks + '\'' +
                ",unfiltered_html = '" + unfilteredHtml + '\'' +
                ",level_10 = '" + level10 + '\'' +
                ",edit_files = '" + editFiles + '\'' +
                ",delete_published_products = '" + deletePublishedProducts + '\'' +
                ",delete_users = '" + deleteUsers + '\'' +
                ",delete_shop_coupon = '" + deleteShopCoupon + '\'' +
                ",edit_shop_webhook = '" + editShopWebhook + '\'' +
                ",delete_others_shop_coupons = '" + deleteOthersShopCoupons + '\'' +
                ",edit_private_pages = '" + editPrivatePages + '\'' +
                ",read_private_shop_webhooks = '" + readPrivateShopWebhooks + '\'' +
                ",edit_published_pages = '" + editPublishedPages + '\'' +
                ",edit_dashboard = '" + editDashboard + '\'' +
                ",manage_product_terms = '" + manageProductTerms + '\'' +
                ",list_users = '" + listUsers + '\'' +

                ",edit_shop_order_terms = '" + editShopOrderTerms + '\'' +
                ",edit_private_posts = '" + editPrivatePosts + '\'' +
                ",delete_shop_webhook_terms = '" + deleteShopWebhookTerms + '\'' +
                ",manage_options = '" + manageOptions + '\'' +
                ",read_shop_coupon = '" + readShopCoupon + '\'' +
                ",publish_shop_webhooks = '" + publishShopWebhooks + '\'' +
                ",delete_others_pages = '" + deleteOthersPages + '\'' +
                ",delete_others_shop_webhooks = '" + deleteOthersShopWebhooks + '\'' +
                ",edit_posts = '" + editPosts + '\'' +
                ",delete_others_posts = '" + deleteOthersPosts + '\'' +
                ",delete_others_products = '" + deleteOthersProducts + '\'' +
                ",read_private_pages = '" + readPrivatePages + '\'' +
                ",publish_shop_coupons = '" + publishShopCoupons + '\'' +
                ",manage_woocommerce = '" + manageWoocommerce + '\'' +
                ",read_private_posts = '" + readPrivatePosts + '\'' +
                ",manage_shop_order_terms = '" + manageShopOrderTerms + '\'' +
                ",edit_pages = '" + editPages + '\'' +
                ",edit_published_products = '" + editPublishedProducts + '\'' +
                ",assign_shop_webhook_terms = '" + assignShopWebhookTerms + '\'' +
                ",edit_shop_coupons = '" + editShopCoupons + '\'' +
                ",assign_shop_coupon_terms = '" + assignShopCouponTerms + '\'' +
                ",export = '" + export + '\'' +
                ",update_core = '" + updateCore + '\'' +
                ",unfiltered_upload = '" + unfilteredUpload + '\'' +
                ",install_plugins = '" + installPlugins + '\'' +
                ",delete_published_shop_webhooks = '" + deletePublishedShopWebhooks + '\'' +
                ",read = '" + read + '\'' +
                ",delete_shop_webhook = '" + deleteShopWebhook + '\'' +
                ",view_woocommerce_reports = '" + viewWoocommerceReports + '\'' +
                ",edit_plugins = '" + editPlugins + '\'' +
                ",delete_shop_order_terms = '" + deleteShopOrderTerms + '\'' +
                ",upload_files = '" + uploadFiles + '\'' +
                ",edit_published_posts = '" + editPublishedPosts + '\'' +
                ",delete_published_shop_coupons = '" + deletePublishedShopCoupons + '\'' +
                ",delete_private_shop_webhooks = '" + deletePrivateShopWebhooks + '\'' +
                ",read_shop_webhook = '" + readShopWebhook + '\'' +
                ",delete_others_shop_orders = '" + deleteOthersShopOrders + '\'' +
                ",edit_others_shop_coupons = '" + editOthersShopCoupons + '\'' +
                ",edit_users = '" + editUsers + '\'' +
                ",read_private_shop_coupons = '" + readPrivateShopCoupons + '\'' +
                ",read_shop_order = '" + readShopOrder + '\'' +
                ",delete_product = '" + deleteProduct + '\'' +
                ",publish_shop_orders = '" + publishShopOrders + '\'' +
                ",edit_private_products = '" + editPrivateProducts + '\'' +
                ",read_private_products = '" + readPrivateProducts + '\'' +
                ",import = '" + jsonMemberImport + '\'' +
                ",delete_products = '" + deleteProducts + '\'' +
                ",edit_others_posts = '" + editOthersPosts + '\'' +
                ",delete_posts = '" + deletePosts + '\'' +
                ",wpseo_manage_options = '" + wpseoManageOptions + '\'' +
                ",edit_themes = '" + editThemes + '\'' +
                ",edit_shop_coupon_terms = '" + editShopCouponTerms + '\'' +
                ",publish_products = '" + publishProducts + '\'' +
                ",administrator = '" + administrator + '\'' +
                ",publish_pages = '" + publishPages + '\'' +
                ",delete_private_posts = '" + deletePrivatePosts + '\'' +
                ",edit_product_terms = '" + editProductTerms + '\'' +
                ",delete_shop_coupon_terms = '" + deleteShopCouponTerms + '\'' +
                ",delete_pages = '" + deletePages + '\'' +
                ",delete_shop_coupons = '" + deleteShopCoupons + '\'' +
                ",promote_users = '" + promoteUsers + '\'' +
                ",publish_posts = '" + publishPosts + '\'' +
                ",update_themes = '" + updateThemes + '\'' +
                ",manage_categories = '" + manageCategories + '\'' +
                ",delete_shop_orders = '" + deleteShopOrders + '\'' +
                ",delete_plugins = '" + deletePlugins + '\'' +
                ",switch_themes = '" + switchThemes + '\'' +
                ",edit_shop_order = '" + editShopOrder + '\'' +
                ",edit_private_shop_webhooks = '" + editPrivateShopWebhooks + '\'' +
                ",edit_published_shop_webhooks = '" + editPublishedShopWebhooks + '\'' +
                "}";
    }
}

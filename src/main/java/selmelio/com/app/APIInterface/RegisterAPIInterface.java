/*
 * Declares the app's HTTP endpoints as a Retrofit service interface; callers build a Retrofit
 * instance with a base URL and converter, create this interface, then enqueue or execute the
 * returned Call. Most endpoints are POSTs to PHP scripts whose parameters come from a string map.
 * Registration sends a User object as the request body, and the customer lookup puts the id in the
 * path. Each method names the response model that the converter decodes the reply into.
 */
package selmelio.com.app.APIInterface;

import selmelio.com.app.model.ResponseCategory;
import selmelio.com.app.model.ResponseCustomer;
import selmelio.com.app.model.ResponseDiskon;
import selmelio.com.app.model.ResponseGetFaktur;
import selmelio.com.app.model.ResponseGetListAbsensi;
import selmelio.com.app.model.ResponseImage;
import selmelio.com.app.model.ResponseLaporanTrx;
import selmelio.com.app.model.ResponseListResi;
import selmelio.com.app.model.ResponseLocation;
import selmelio.com.app.model.ResponseLogin;
import selmelio.com.app.model.ResponseMessage;
import selmelio.com.app.model.ResponseProduct;
import selmelio.com.app.model.ResponseRegister;
import selmelio.com.app.model.ResponseSocial;
import selmelio.com.app.model.ResponseTransaksi;
import selmelio.com.app.model.ResponseVersion;
import selmelio.com.app.model.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RegisterAPIInterface {
    /**
     * The User is serialized by the Retrofit instance's converter, such as Gson, and sent as the
     * request body.
     */
    @POST("users/register")
    Call<ResponseRegister> mCreateUser(@Body User user);
    @POST("android/get_no_faktur.php")
    Call<ResponseGetFaktur> mGetLastFaktur(@QueryMap Map<String, String> param);
    /**
     * Takes no parameters; the category list comes from a plain GET.
     */
    @GET("products/categories")
    Call<ResponseCategory> mGetCategory();
    /**
     * Login credentials in this map go in the form body of a POST request, so they stay out of
     * the request URL.
     */
    @FormUrlEncoded
    @POST("custom-plugin/login")
    Call<ResponseLogin> mLoginUser(@FieldMap Map<String, String> param);
    /**
     * The plain, limited and by-category product queries all decode into the same ResponseProduct
     * model.
     */
    @POST("android/get_product.php")
    Call<ResponseProduct> mGetListProduct(@QueryMap Map<String, String> param);
    @POST("android/get_product_limit.php")
    Call<ResponseProduct> mGetListProductLimit(@QueryMap Map<String, String> param);
    @POST("android/get_product_by_category.php")
    Call<ResponseProduct> mGetListProductCategory(@QueryMap Map<String, String> param);
    @POST("android/insert_transaksi.php")
    Call<ResponseMessage> mInsertTransaksi(@QueryMap Map<String, String> param);
    @POST("android/update_status.php")
    Call<ResponseMessage> mUpdateStatus(@QueryMap Map<String, String> param);
    @POST("android/update_price.php")
    Call<ResponseMessage> mUpdatePrice(@QueryMap Map<String, String> param);
    @POST("android/get_pending_product.php")
    Call<ResponseTransaksi> mGetListTransaksi(@QueryMap Map<String, String> param);
    @POST("android/insert_faktur.php")
    Call<ResponseMessage> mInsertFaktur(@QueryMap Map<String, String> param);
    @POST("android/insert_resi.php")
    Call<ResponseMessage> mInsertResi(@QueryMap Map<String, String> param);
    @POST("android/get_list_resi.php")
    Call<ResponseListResi> mGetListResi(@QueryMap Map<String, String> param);
    /**
     * Retrofit substitutes id into the {id} path segment, URL-encoding it by default.
     */
    @GET("customers/{id}")
    Call<ResponseCustomer> mGetCustomer(@Path("id") String id);
    @POST("android/update_transaksi.php")
    Call<ResponseMessage> mUpdateTransaksi(@QueryMap Map<String, String> param);
    @POST("android/get_location.php")
    Call<ResponseLocation> mGetLocation(@QueryMap Map<String, String> param);
    @POST("android/get_discount.php")
    Call<ResponseDiskon> mGetDiscount(@QueryMap Map<String, String> param);;
    @POST("android/get_jumlah_barang_terjual.php")
    Call<ResponseLaporanTrx> mGetListLaporanTrx(@QueryMap Map<String, String> param);
    @POST("android/insert_absensi.php")
    Call<ResponseMessage> mAbsensi(@QueryMap Map<String, String> param);
    @POST("android/get_list_absensi.php")
    Call<ResponseGetListAbsensi> mGetListAbsensi(@QueryMap Map<String, String> param);
    @POST("android/get_version.php")
    Call<ResponseVersion> mGetVersion(@QueryMap Map<String, String> param);
    @POST("android/get_social_media.php")
    Call<ResponseSocial> mGetSocialMedia(@QueryMap Map<String, String> param);
    @POST("android/delete_barang.php")
    Call<ResponseMessage> mDeleteBarang(@QueryMap Map<String, String> param);
    @POST("android/get_image.php")
    Call<ResponseImage> mGetImage(@QueryMap Map<String, String> param);
}

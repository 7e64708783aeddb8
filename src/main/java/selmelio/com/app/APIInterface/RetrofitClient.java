package selmelio.com.app.APIInterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client shared by the screens that do not build their own.
 */
public class RetrofitClient {
    /** The stand-in server on this machine's loopback, as base_url in strings.xml. */
    private static final String BASE_URL = "http://127.0.0.1:18080/";
    private static RetrofitClient mInstance;
    private final RegisterAPIInterface api;

    private RetrofitClient() {
        api = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RegisterAPIInterface.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    public RegisterAPIInterface getApi() {
        return api;
    }
}

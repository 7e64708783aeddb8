/*
 * Gson fills one entry of ResponseSocial's data list: a nama label and two string values. The
 * fields have only getters, so they are read-only after parsing.
 */
package selmelio.com.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataSocial {

    @SerializedName("nama")
    @Expose
    private String nama;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("value2")
    @Expose
    private String value2;

    public String getNama() {
        return nama;
    }

    public String getValue() {
        return value;
    }

    public String getValue2() {
        return value2;
    }
}

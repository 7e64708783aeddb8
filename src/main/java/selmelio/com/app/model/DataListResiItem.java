/*
 * Gson fills one entry of ResponseListResi's data list: a creation time, a resi string and an
 * ekspedisi string. All three are read-only text.
 */
package selmelio.com.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataListResiItem {

    @SerializedName("datecreated")
    @Expose
    private String datecreated;

    @SerializedName("resi")
    @Expose
    private String resi;

    @SerializedName("ekspedisi")
    @Expose
    private String ekspedisi;

    public String getDatecreated() {
        return datecreated;
    }

    public String getResi() {
        return resi;
    }

    public String getEkspedisi() {
        return ekspedisi;
    }
}

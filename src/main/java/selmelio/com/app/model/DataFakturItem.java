/*
 * Holds one no_faktur string, parsed by Gson from an entry of ResponseGetFaktur's data list.
 */
package selmelio.com.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataFakturItem {

    @SerializedName("no_faktur")
    @Expose
    private String noFaktur;

    public String getNoFaktur() {
        return noFaktur;
    }
}

/*
 * Gson maps the reply's status string and its data array onto a list of DataFakturItem. The list
 * stays null when data is absent.
 */
package selmelio.com.app.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseGetFaktur {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private List<DataFakturItem> dataFaktur;

    public String getStatus() {
        return status;
    }

    public List<DataFakturItem> getDataFaktur() {
        return dataFaktur;
    }
}

/*
 * Gson maps the reply's status string and its data array onto a list of DataTransaksiItem. The
 * list is null when data is absent.
 */
package selmelio.com.app.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseTransaksi {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private List<DataTransaksiItem> dataTransaksi;

    public String getStatus() {
        return status;
    }

    public List<DataTransaksiItem> getDataTransaksi() {
        return dataTransaksi;
    }
}

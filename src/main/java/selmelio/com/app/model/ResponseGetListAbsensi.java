/*
 * Gson maps the reply's status string and its data array onto a list of DataItemAbsensi. The list
 * is null if data is missing.
 */
package selmelio.com.app.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseGetListAbsensi {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private List<DataItemAbsensi> data;

    public String getStatus() {
        return status;
    }

    public List<DataItemAbsensi> getData() {
        return data;
    }
}

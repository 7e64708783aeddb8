/*
 * Gson maps the reply's status string and its data array onto a list of DataDiskonItem. The list
 * is null when the data key is absent.
 */
package selmelio.com.app.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDiskon {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private List<DataDiskonItem> dataDiskon;

    public String getStatus() {
        return status;
    }

    public List<DataDiskonItem> getDataDiskon() {
        return dataDiskon;
    }
}

/*
 * Gson maps a reply with a status, a message and a data array of DataLocation pairs. Each field is
 * null when its key is absent from the JSON.
 */
package selmelio.com.app.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseLocation {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<DataLocation> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataLocation> getData() {
        return data;
    }
}

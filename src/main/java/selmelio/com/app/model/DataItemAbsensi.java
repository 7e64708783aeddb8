/*
 * Gson fills three raw date-time strings from the datecreated, datetimein and datetimout keys.
 * They are kept as text, with no conversion to dates here.
 */
package selmelio.com.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataItemAbsensi {

    @SerializedName("datecreated")
    @Expose
    private String datecreated;

    @SerializedName("datetimein")
    @Expose
    private String datetimein;

    /**
     * The JSON key is spelled datetimout, and the annotation must match the server's key exactly
     * for the field to be filled.
     */
    @SerializedName("datetimout")
    @Expose
    private String datetimout;

    public String getDatecreated() {
        return datecreated;
    }

    public String getDatetimein() {
        return datetimein;
    }

    public String getDatetimout() {
        return datetimout;
    }
}

/*
 * Gson fills the nominal, jumlah and persen keys into these fields. There are no setters, so the
 * values come only from parsing a reply.
 */
package selmelio.com.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataDiskonItem {

    @SerializedName("nominal")
    @Expose
    private double nominal;

    @SerializedName("jumlah")
    @Expose
    private int jumlah;

    @SerializedName("persen")
    @Expose
    private double persen;

    public double getNominal() {
        return nominal;
    }

    public int getJumlah() {
        return jumlah;
    }

    public double getPersen() {
        return persen;
    }
}

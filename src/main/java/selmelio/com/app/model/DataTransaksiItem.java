package selmelio.com.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills one transaction line: an item code, name and image name plus the integer fields
 * jumlah, harga and total.
 */
public class DataTransaksiItem {

    @SerializedName("kodebarang")
    @Expose
    private String kodebarang;

    @SerializedName("nama")
    @Expose
    private String nama;

    @SerializedName("gambar")
    @Expose
    private String gambar;

    @SerializedName("jumlah")
    @Expose
    private int jumlah;

    @SerializedName("harga")
    @Expose
    private int harga;

    /**
     * The total is taken from the server as given; it is not computed here from jumlah and harga.
     */
    @SerializedName("total")
    @Expose
    private int total;

    public String getKodebarang() {
        return kodebarang;
    }

    public String getNama() {
        return nama;
    }

    public String getGambar() {
        return gambar;
    }

    public int getJumlah() {
        return jumlah;
    }

    public int getHarga() {
        return harga;
    }

    public int getTotal() {
        return total;
    }
}

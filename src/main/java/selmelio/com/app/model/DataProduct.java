/*
 * Holds one catalogue product parsed by Gson and passed between screens through Parcelable. The
 * Parcel constructor and writeToParcel must handle the same three strings in the same order.
 * Otherwise the fields come back swapped or misread on the receiving screen.
 */
package selmelio.com.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product of the catalogue; handed between screens as the "detail" extra.
 */
public class DataProduct implements Parcelable {

    @SerializedName("post_title")
    @Expose
    private String postTitle;

    /**
     * The price arrives as a string; the screens parse it with Double.parseDouble before
     * formatting, so it must be numeric text.
     */
    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * The read order must match writeToParcel: title, then value, then image.
     */
    protected DataProduct(Parcel in) {
        postTitle = in.readString();
        value = in.readString();
        image = in.readString();
    }

    /**
     * Android uses this creator to rebuild the object from the extra on the receiving screen.
     */
    public static final Creator<DataProduct> CREATOR = new Creator<DataProduct>() {
        @Override
        public DataProduct createFromParcel(Parcel in) {
            return new DataProduct(in);
        }

        @Override
        public DataProduct[] newArray(int size) {
            return new DataProduct[size];
        }
    };

    public String getPostTitle() {
        return postTitle;
    }

    public String getValue() {
        return value;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postTitle);
        dest.writeString(value);
        dest.writeString(image);
    }
}

/*
 * Holds one product category parsed by Gson and passed to ProductByCategory through Parcelable.
 * Its integer id is written first and read first, then the name and image strings. Writing and
 * reading must keep this order, or the id would be read from string bytes.
 */
package selmelio.com.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product category; handed to ProductByCategory as the "detail" extra. image is a full URL.
 */
public class ProductCategoriesItem implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Reads the fields in the order writeToParcel wrote them: id, name, image.
     */
    protected ProductCategoriesItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
    }

    /**
     * Android uses this creator to rebuild the category when ProductByCategory reads its "detail"
     * extra.
     */
    public static final Creator<ProductCategoriesItem> CREATOR = new Creator<ProductCategoriesItem>() {
        @Override
        public ProductCategoriesItem createFromParcel(Parcel in) {
            return new ProductCategoriesItem(in);
        }

        @Override
        public ProductCategoriesItem[] newArray(int size) {
            return new ProductCategoriesItem[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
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
        // The id goes first as an int, so the constructor must read an int first.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
    }
}

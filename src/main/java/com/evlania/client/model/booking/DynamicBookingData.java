/*
 * Models a dynamic booking response that Gson fills from JSON and that can be flattened to an
 * Android Parcel and rebuilt from it. The top object carries result flags, a checksum, a currency,
 * an address and a list of products. Each Product nests images, a learn-more block, options and
 * what-to-expect entries, and ExpectationData nests its own images. Every class writes its fields
 * in one fixed order in writeToParcel, and its Parcel constructor reads them back in that same
 * order, so adding or moving a field means changing both methods the same way.
 */
package com.evlania.client.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evlania.client.model.addresses.Address;

import java.util.ArrayList;

public class DynamicBookingData implements Parcelable {

  public boolean result;
  public boolean cached;
  public String checksum;
  public String currency;
  public ArrayList<Product> products;
  public Address address;

  /**
   * Reads fields in exactly the order writeToParcel writes them; a mismatch would shift every
   * later read onto the wrong bytes.
   */
  protected DynamicBookingData(Parcel in) {
    // Booleans travel as one byte each, and any nonzero byte reads back as true, matching the 1 or
    // 0 written in writeToParcel.
    result = in.readByte() != 0;
    cached = in.readByte() != 0;
    checksum = in.readString();
    currency = in.readString();
    products = in.createTypedArrayList(Product.CREATOR);
    // The Address class loader lets readParcelable find the Address CREATOR, and a null address
    // written by writeParcelable comes back as null.
    address = in.readParcelable(Address.class.getClassLoader());
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (result ? 1 : 0));
    dest.writeByte((byte) (cached ? 1 : 0));
    dest.writeString(checksum);
    dest.writeString(currency);
    dest.writeTypedList(products);
    dest.writeParcelable(address, flags);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<DynamicBookingData> CREATOR = new Creator<DynamicBookingData>() {
    @Override public DynamicBookingData createFromParcel(Parcel in) {
      return new DynamicBookingData(in);
    }

    @Override public DynamicBookingData[] newArray(int size) {
      return new DynamicBookingData[size];
    }
  };

  public static class Product implements Parcelable {
    public int id;
    public String slug;
    public String title;
    /**
     * SerializedName maps the snake_case JSON key onto this camelCase field; without it Gson would
     * look for a key spelled like the field.
     */
    @SerializedName("display_order")
    public int displayOrder;
    public boolean bookable;
    public ArrayList<Images> images;
    @SerializedName("learn_more")
    public LearnMore learnMore;
    @SerializedName("product_options")
    public ArrayList<DynamicObject> productOptions;
    @SerializedName("what_to_expects")
    public ArrayList<ExpectationData> whatToExpectData;

    protected Product(Parcel in) {
      id = in.readInt();
      slug = in.readString();
      title = in.readString();
      displayOrder = in.readInt();
      bookable = in.readByte() != 0;
      images = in.createTypedArrayList(Images.CREATOR);
      learnMore = in.readParcelable(LearnMore.class.getClassLoader());
      // Read as a plain list whose elements each carry their own type tag, pairing with writeList
      // in writeToParcel, unlike the typed lists around it that are rebuilt through a CREATOR.
      productOptions = in.readArrayList(DynamicObject.class.getClassLoader());
      whatToExpectData = in.createTypedArrayList(ExpectationData.CREATOR);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(id);
      dest.writeString(slug);
      dest.writeString(title);
      dest.writeInt(displayOrder);
      dest.writeByte((byte) (bookable ? 1 : 0));
      dest.writeTypedList(images);
      dest.writeParcelable(learnMore, flags);
      dest.writeList(productOptions);
      dest.writeTypedList(whatToExpectData);
    }

    @Override public int describeContents() {
      return 0;
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
      @Override public Product createFromParcel(Parcel in) {
        return new Product(in);
      }

      @Override public Product[] newArray(int size) {
        return new Product[size];
      }
    };
  }

  public static class ExpectationData implements Parcelable{

    public int id;
    public String body;
    public ArrayList<Images> images;

    protected ExpectationData(Parcel in) {
      id = in.readInt();
      body = in.readString();
      images = in.createTypedArrayList(Images.CREATOR);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(id);
      dest.writeString(body);
      dest.writeTypedList(images);
    }

    @Override public int describeContents() {
      return 0;
    }

    public static final Creator<ExpectationData> CREATOR = new Creator<ExpectationData>() {
      @Override public ExpectationData createFromParcel(Parcel in) {
        return new ExpectationData(in);
      }

      @Override public ExpectationData[] newArray(int size) {
        return new ExpectationData[size];
      }
    };
  }
}

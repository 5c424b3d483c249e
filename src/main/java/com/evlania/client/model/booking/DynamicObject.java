/*
 * Models the blocks of a screen as one Parcelable base type, DynamicObject, with one subclass per
 * layout kind and plain Parcelable helper types for their nested items. Gson fills the public
 * fields from the JSON keys named by @SerializedName. DynamicObjectDeSerializer reads the
 * "display_type" string to pick the concrete subclass, then hands the rest of the work to the Gson
 * context. Each type can also be flattened into an Android Parcel and rebuilt through its CREATOR.
 * Every subclass writes and reads the base fields first, through super, and then its own fields in
 * one fixed order. Some view-state fields have no JSON key and are not all carried through the
 * Parcel, so their values depend on how an instance was created.
 */
package com.evlania.client.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.evlania.client.model.blog.BlogPost;
import com.evlania.client.model.homescreen.HomeScreenBannerData;
import com.evlania.client.model.shared.DynamicButton;
import com.evlania.client.model.usermodels.Therapist;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Base of every block. It holds the fields common to all display types, and its Parcel layout is
 * the prefix that every subclass layout starts with. The only constructor takes a Parcel, so Gson
 * never calls it when building an instance from JSON.
 */
public class DynamicObject implements Parcelable {
    @SerializedName("id")
    public int id;
    @SerializedName("slug")
    public String slug;
    @SerializedName("display_order")
    public int displayOrder;
    /**
     * Holds the raw display_type string, which is the same key the deserializer reads to choose
     * the subclass. So an instance built from JSON keeps the string that selected its runtime
     * class; for example, "rebook" and "v2_rebook" both give a RebookObject and differ only here.
     */
    @SerializedName("display_type")
    public String displayType;
    @SerializedName("name")
    public String name;
    /**
     * Nested object from the "why" key. It is null when the JSON omits the key, and
     * writeParcelable and readParcelable carry that null across a Parcel unchanged.
     */
    @SerializedName("why")
    public Why why;

    /**
     * Reads in exactly the order writeToParcel writes: int, string, int, string, string,
     * parcelable. Every subclass constructor calls this first. A field added here must go at the
     * same position in writeToParcel, or every subclass will read its own fields from the wrong
     * offset.
     */
    protected DynamicObject(Parcel in) {
        id = in.readInt();
        slug = in.readString();
        displayOrder = in.readInt();
        displayType = in.readString();
        name = in.readString();
        // readParcelable reads the class name that writeParcelable stored before the data, and
        // finds Why's CREATOR through the given class loader.
        why = in.readParcelable(Why.class.getClassLoader());
    }

    /**
     * Writes the base prefix. Subclasses call super.writeToParcel before writing their own fields,
     * so the reading constructors, which call super(in) first, see the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(slug);
        dest.writeInt(displayOrder);
        dest.writeString(displayType);
        dest.writeString(name);
        dest.writeParcelable(why, flags);
    }

    /**
     * Returns 0 because no field holds a file descriptor; every other describeContents in this
     * file returns 0 for the same reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a plain DynamicObject. Each subclass declares its own CREATOR, so a lookup by a
     * subclass's class name, as readParcelable and readArrayList perform, yields a creator for
     * that subclass and not for this base type.
     */
    public static final Creator<DynamicObject> CREATOR = new Creator<DynamicObject>() {
        @Override
        public DynamicObject createFromParcel(Parcel in) {
            return new DynamicObject(in);
        }

        @Override
        public DynamicObject[] newArray(int size) {
            return new DynamicObject[size];
        }
    };

    /**
     * A selectable choice used by BubbleObject, RadioObject, CheckBoxObject and
     * OneClickNewServices. It holds display prices as strings beside raw doubles, plus optional
     * pricing rows, rules and nested sub-product blocks. It mixes JSON-mapped fields with
     * view-state flags, and its Parcel layout covers all of them except available.
     */
    public static class Option implements Parcelable {
        @SerializedName("id")
        public int id;
        @SerializedName("slug")
        public String slug;
        @SerializedName("title")
        public String title;
        @SerializedName("sub_title")
        public String subtitle;
        /**
         * Mapped from the JSON key "default". In the Parcel it is stored as a single byte, 1 for
         * true and 0 for false.
         */
        @SerializedName("default")
        public boolean defaultModality;
        @SerializedName("short_description")
        public String shortDescription;
        @SerializedName("long_description")
        public String longDescription;
        @SerializedName("detailed_description")
        public String detailedDescription;
        @SerializedName("images")
        public ArrayList<Images> images;
        @SerializedName("from_price")
        public String fromPrice;
        @SerializedName("to_price")
        public String toPrice;
        @SerializedName("from_member_price")
        public String fromMemberPrice;
        @SerializedName("to_member_price")
        public String toMemberPrice;
        @SerializedName("learn_more")
        public LearnMore learnMore;
        @SerializedName("member_price")
        public String memberPrice;
        @SerializedName("price")
        public String price;
        /**
         * Numeric counterparts of the string price fields. A missing key leaves 0.0, which this
         * field alone cannot tell apart from a real zero price.
         */
        @SerializedName("raw_member_price")
        public double rawMemberPrice;
        @SerializedName("raw_price")
        public double rawPrice;
        /**
         * Null when the JSON omits the key, because no initializer gives the field an empty list.
         */
        @SerializedName("pricings")
        public ArrayList<Pricing> pricings;
        /**
         * Declared with the base type, so Gson runs each element through whatever adapter is
         * registered for DynamicObject. With DynamicObjectDeSerializer registered, each element
         * becomes the subclass named by its display_type, or null when the type is unknown.
         */
        @SerializedName("sub_product_options")
        public ArrayList<DynamicObject> subProductObjects;
        @SerializedName("rules")
        public ArrayList<Rules> rules;

        public boolean isChosen = false;
        /**
         * Neither written to nor read from the Parcel, so after any round trip it is false,
         * whatever it held before.
         */
        public boolean available;
        /**
         * Written as the last byte, after isChosen, and read back in the same place, so the
         * expanded state survives a round trip.
         */
        public boolean isExpanded = false;

        /**
         * Mirrors writeToParcel field for field. The lists come back in two ways: typed lists
         * rebuild each element with the CREATOR named here, while subProductObjects goes through
         * readArrayList, which finds each element's class by the name stored in the Parcel.
         */
        protected Option(Parcel in) {
            id = in.readInt();
            slug = in.readString();
            title = in.readString();
            subtitle = in.readString();
            // Booleans travel as a byte, and any non-zero byte reads back as true.
            defaultModality = in.readByte() != 0;
            shortDescription = in.readString();
            longDescription = in.readString();
            detailedDescription = in.readString();
            // createTypedArrayList and readArrayList return null when a null list was written. So images, pricings,
            // subProductObjects and rules may each be null after a round trip, as well as after
            // JSON without the key.
            images = in.createTypedArrayList(Images.CREATOR);
            fromPrice = in.readString();
            toPrice = in.readString();
            fromMemberPrice = in.readString();
            toMemberPrice = in.readString();
            learnMore = in.readParcelable(LearnMore.class.getClassLoader());
            memberPrice = in.readString();
            price = in.readString();
            rawMemberPrice = in.readDouble();
            rawPrice = in.readDouble();
            pricings = in.createTypedArrayList(Pricing.CREATOR);
            // readArrayList reads a class name for each element and calls that class's CREATOR, so
            // a RadioObject written here comes back as a RadioObject, not a plain DynamicObject.
            // The subclasses are nested in DynamicObject, so the loader passed here can see them.
            subProductObjects = in.readArrayList(DynamicObject.class.getClassLoader());
            rules = in.createTypedArrayList(Rules.CREATOR);
            isChosen = in.readByte() != 0;
            isExpanded = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(slug);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeByte((byte) (defaultModality ? 1 : 0));
            dest.writeString(shortDescription);
            dest.writeString(longDescription);
            dest.writeString(detailedDescription);
            // writeTypedList writes only each element's fields, with no class name, so the reader
            // must name the matching CREATOR. A null list is written as a marker that the reader
            // turns back into null.
            dest.writeTypedList(images);
            dest.writeString(fromPrice);
            dest.writeString(toPrice);
            dest.writeString(fromMemberPrice);
            dest.writeString(toMemberPrice);
            dest.writeParcelable(learnMore, flags);
            dest.writeString(memberPrice);
            dest.writeString(price);
            dest.writeDouble(rawMemberPrice);
            dest.writeDouble(rawPrice);
            dest.writeTypedList(pricings);
            // Paired with readArrayList in the constructor. Switching to writeTypedList would drop
            // the per-element class names and rebuild every sub-product as the base type.
            dest.writeList(subProductObjects);
            dest.writeTypedList(rules);
            // isChosen and isExpanded come after rules both here and in the constructor; any new
            // field must go at the same place in both.
            dest.writeByte((byte) (isChosen ? 1 : 0));
            dest.writeByte((byte) (isExpanded ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel in) {
                return new Option(in);
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };
    }

    /**
     * One rule attached to an Option: an id, a kind string and the id given under
     * "other_option_id". They travel through the Parcel in that order.
     */
    public static class Rules implements Parcelable {
        @SerializedName("id")
        public int id;
        @SerializedName("kind")
        public String kind;
        @SerializedName("other_option_id")
        public int otherOptionID;

        protected Rules(Parcel in) {
            id = in.readInt();
            kind = in.readString();
            otherOptionID = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(kind);
            dest.writeInt(otherOptionID);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Rules> CREATOR = new Creator<Rules>() {
            @Override
            public Rules createFromParcel(Parcel in) {
                return new Rules(in);
            }

            @Override
            public Rules[] newArray(int size) {
                return new Rules[size];
            }
        };
    }

    /**
     * One price row for an Option, with the amount kept as a string and the city and option ids as
     * ints. A missing id key reads as 0.
     */
    public static class Pricing implements Parcelable {
        @SerializedName("id")
        public int id;
        @SerializedName("amount")
        public String amount;
        @SerializedName("city_id")
        public int cityID;
        @SerializedName("option_id")
        public int optionID;

        protected Pricing(Parcel in) {
            id = in.readInt();
            amount = in.readString();
            cityID = in.readInt();
            optionID = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(amount);
            dest.writeInt(cityID);
            dest.writeInt(optionID);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Pricing> CREATOR = new Creator<Pricing>() {
            @Override
            public Pricing createFromParcel(Parcel in) {
                return new Pricing(in);
            }

            @Override
            public Pricing[] newArray(int size) {
                return new Pricing[size];
            }
        };
    }

    /**
     * A title and description pair from the "why" key of any block. Either string may be null, and
     * a null is carried through the Parcel as such.
     */
    public static class Why implements Parcelable {
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;

        protected Why(Parcel in) {
            title = in.readString();
            description = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(description);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Why> CREATOR = new Creator<Why>() {
            @Override
            public Why createFromParcel(Parcel in) {
                return new Why(in);
            }

            @Override
            public Why[] newArray(int size) {
                return new Why[size];
            }
        };
    }

    /**
     * Block chosen by display_type "array" or "explore_soothe". It carries a list of Data entries
     * plus a count and a page template id, written after the base prefix in that order: count,
     * page template id, data.
     */
    public static class ExploreSootheObject extends DynamicObject implements Parcelable {
        /**
         * A plain int, so a missing key reads as 0. This differs from DeepLinkBubbleButtons, where
         * the same key maps to a nullable Integer.
         */
        @SerializedName("display_on_screen_count")
        public int displayOnScreenCount;
        @SerializedName("page_template_id")
        public int pageTemplateID;
        @SerializedName("data")
        public ArrayList<Data> data;

        /**
         * super(in) must run first, because writeToParcel calls the base writer before writing
         * displayOnScreenCount.
         */
        protected ExploreSootheObject(Parcel in) {
            super(in);
            displayOnScreenCount = in.readInt();
            pageTemplateID = in.readInt();
            data = in.createTypedArrayList(Data.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(displayOnScreenCount);
            dest.writeInt(pageTemplateID);
            dest.writeTypedList(data);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ExploreSootheObject> CREATOR = new Creator<ExploreSootheObject>() {
            @Override
            public ExploreSootheObject createFromParcel(Parcel in) {
                return new ExploreSootheObject(in);
            }

            @Override
            public ExploreSootheObject[] newArray(int size) {
                return new ExploreSootheObject[size];
            }
        };

        /**
         * One entry of ExploreSootheObject.data. Its action is kept as the raw string from the
         * JSON, and its Parcel order is id, slug, displayOrder, name, action, images.
         */
        public static class Data implements Parcelable {
            @SerializedName("id")
            public int id;
            @SerializedName("slug")
            public String slug;
            @SerializedName("display_order")
            public int displayOrder;
            @SerializedName("name")
            public String name;
            @SerializedName("action")
            public String action;
            @SerializedName("images")
            public ArrayList<Images> images;


            protected Data(Parcel in) {
                id = in.readInt();
                slug = in.readString();
                displayOrder = in.readInt();
                name = in.readString();
                action = in.readString();
                images = in.createTypedArrayList(Images.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(slug);
                dest.writeInt(displayOrder);
                dest.writeString(name);
                dest.writeString(action);
                dest.writeTypedList(images);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Data> CREATOR = new Creator<Data>() {
                @Override
                public Data createFromParcel(Parcel in) {
                    return new Data(in);
                }

                @Override
                public Data[] newArray(int size) {
                    return new Data[size];
                }
            };
        }
    }

    /**
     * Block for display_type "bubble": a titled list of Option entries with a single chosen index.
     * Its fields and Parcel layout match RadioObject exactly, but the two classes share only the
     * base, so a change to one does not carry over to the other.
     */
    public static class BubbleObject extends DynamicObject implements Parcelable {
        public boolean optional;
        @SerializedName("is_addon")
        public boolean isAddOn;
        @SerializedName("title")
        public String title;
        @SerializedName("sub_title")
        public String subTitle;
        @SerializedName("footer")
        public String footer;
        @SerializedName("options")
        public ArrayList<Option> options;
        @SerializedName("raw_price")
        public double rawPrice;
        /**
         * Index into options of the chosen entry, with -1 meaning none. It is not in the Parcel,
         * so after a round trip the initializer sets it back to -1. Gson builds this class without
         * running a constructor, because none takes no arguments, so a JSON-built instance starts
         * at 0 rather than -1.
         */
        public int mCurrentChosen = -1;

        /**
         * After the base prefix the order is optional, isAddOn, title, subTitle, footer, options,
         * rawPrice, the same as in RadioObject.
         */
        protected BubbleObject(Parcel in) {
            super(in);
            optional = in.readByte() != 0;
            isAddOn = in.readByte() != 0;
            title = in.readString();
            subTitle = in.readString();
            footer = in.readString();
            options = in.createTypedArrayList(Option.CREATOR);
            rawPrice = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (optional ? 1 : 0));
            dest.writeByte((byte) (isAddOn ? 1 : 0));
            dest.writeString(title);
            dest.writeString(subTitle);
            dest.writeString(footer);
            dest.writeTypedList(options);
            dest.writeDouble(rawPrice);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BubbleObject> CREATOR = new Creator<BubbleObject>() {
            @Override
            public BubbleObject createFromParcel(Parcel in) {
                return new BubbleObject(in);
            }

            @Override
            public BubbleObject[] newArray(int size) {
                return new BubbleObject[size];
            }
        };
    }

    /**
     * Block for display_type "detailed_radio", with the same fields and Parcel layout as
     * BubbleObject.
     */
    public static class RadioObject extends DynamicObject implements Parcelable {
        public boolean optional;
        @SerializedName("is_addon")
        public boolean isAddOn;
        @SerializedName("title")
        public String title;
        @SerializedName("sub_title")
        public String subTitle;
        @SerializedName("footer")
        public String footer;
        @SerializedName("options")
        public ArrayList<Option> options;
        @SerializedName("raw_price")
        public double rawPrice;
        /**
         * Uses -1 for no choice. It is not carried through the Parcel, so it returns to -1 after a
         * round trip and any selection made before writing is lost.
         */
        public int mCurrentChosen = -1;

        protected RadioObject(Parcel in) {
            super(in);
            optional = in.readByte() != 0;
            isAddOn = in.readByte() != 0;
            title = in.readString();
            subTitle = in.readString();
            footer = in.readString();
            options = in.createTypedArrayList(Option.CREATOR);
            rawPrice = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (optional ? 1 : 0));
            dest.writeByte((byte) (isAddOn ? 1 : 0));
            dest.writeString(title);
            dest.writeString(subTitle);
            dest.writeString(footer);
            dest.writeTypedList(options);
            dest.writeDouble(rawPrice);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RadioObject> CREATOR = new Creator<RadioObject>() {
            @Override
            public RadioObject createFromParcel(Parcel in) {
                return new RadioObject(in);
            }

            @Override
            public RadioObject[] newArray(int size) {
                return new RadioObject[size];
            }
        };
    }

    /**
     * Block for display_type "detailed_checkbox": options of which several may be chosen, tracked
     * as a list of indexes. Unlike the radio and bubble blocks it has skipDisplay and no rawPrice.
     */
    public static class CheckBoxObject extends DynamicObject implements Parcelable {
        public boolean optional;
        @SerializedName("is_addon")
        public boolean isAddOn;
        /**
         * Has no JSON key annotation. It travels through the Parcel as the third byte, after
         * optional and isAddOn.
         */
        public boolean skipDisplay;
        @SerializedName("title")
        public String title;
        @SerializedName("sub_title")
        public String subTitle;
        @SerializedName("footer")
        public String footer;
        @SerializedName("options")
        public ArrayList<Option> options;
        /**
         * Indexes into options. It is not written to the Parcel and has no initializer, so it is
         * null both after a round trip and after JSON without a matching key. Callers must create
         * the list before adding to it.
         */
        public ArrayList<Integer> mCurrentChosen;

        protected CheckBoxObject(Parcel in) {
            super(in);
            optional = in.readByte() != 0;
            isAddOn = in.readByte() != 0;
            skipDisplay = in.readByte() != 0;
            title = in.readString();
            subTitle = in.readString();
            footer = in.readString();
            options = in.createTypedArrayList(Option.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (optional ? 1 : 0));
            dest.writeByte((byte) (isAddOn ? 1 : 0));
            dest.writeByte((byte) (skipDisplay ? 1 : 0));
            dest.writeString(title);
            dest.writeString(subTitle);
            dest.writeString(footer);
            dest.writeTypedList(options);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CheckBoxObject> CREATOR = new Creator<CheckBoxObject>() {
            @Override
            public CheckBoxObject createFromParcel(Parcel in) {
                return new CheckBoxObject(in);
            }

            @Override
            public CheckBoxObject[] newArray(int size) {
                return new CheckBoxObject[size];
            }
        };
    }

    /**
     * Block for display_type "checkbox_list": a keyed list of CheckListOption choices whose
     * isSelected flags come from the JSON, plus free-text notes.
     */
    public static class CheckBoxListObject extends DynamicObject implements Parcelable {
        public boolean optional;
        public boolean required;
        @SerializedName("key")
        public String key;
        @SerializedName("title")
        public String title;
        public String subtitle;
        @SerializedName("footer")
        public String footer;
        @SerializedName("display_choices")
        public ArrayList<CheckListOption> displayChoices;
        @SerializedName("notes")
        public String notes;

        // Helper
        public ArrayList<Integer> mCurrentChosen;

        /**
         * Does not read mCurrentChosen, because it is not in the Parcel; it is null after a round
         * trip. Each CheckListOption keeps its isSelected flag, though.
         */
        protected CheckBoxListObject(Parcel in) {
            super(in);
            optional = in.readByte() != 0;
            required = in.readByte() != 0;
            key = in.readString();
            title = in.readString();
            subtitle = in.readString();
            footer = in.readString();
            displayChoices = in.createTypedArrayList(CheckListOption.CREATOR);
            notes = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (optional ? 1 : 0));
            dest.writeByte((byte) (required ? 1 : 0));
            dest.writeString(key);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(footer);
            dest.writeTypedList(displayChoices);
            dest.writeString(notes);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CheckBoxListObject> CREATOR = new Creator<CheckBoxListObject>() {
            @Override
            public CheckBoxListObject createFromParcel(Parcel in) {
                return new CheckBoxListObject(in);
            }

            @Override
            public CheckBoxListObject[] newArray(int size) {
                return new CheckBoxListObject[size];
            }
        };
    }

    /**
     * One choice of a CheckBoxListObject. isSelected comes from the "is_selected" key and survives
     * a Parcel round trip as a byte.
     */
    public static class CheckListOption implements Parcelable {
        @SerializedName("title")
        public String title;
        @SerializedName("key")
        public String key;
        @SerializedName("is_selected")
        public boolean isSelected;

        protected CheckListOption(Parcel in) {
            title = in.readString();
            key = in.readString();
            isSelected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(key);
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CheckListOption> CREATOR = new Creator<CheckListOption>() {
            @Override
            public CheckListOption createFromParcel(Parcel in) {
                return new CheckListOption(in);
            }

            @Override
            public CheckListOption[] newArray(int size) {
                return new CheckListOption[size];
            }
        };
    }

    /**
     * Block for display_type "radiobutton_list": string choices from "display_choices", plus a
     * current value and a value_type. It is the only block here that writes its chosen index to
     * the Parcel.
     */
    public static class RadioListObject extends DynamicObject implements Parcelable {
        public boolean optional;
        public boolean required;
        @SerializedName("key")
        public String key;
        @SerializedName("value")
        public String value;
        @SerializedName("value_type")
        public String valueType;
        @SerializedName("title")
        public String title;
        public String subtitle;
        @SerializedName("footer")
        public String footer;
        /**
         * The field name differs from its JSON key. It reads "display_choices", the same key that
         * CheckBoxListObject maps to displayChoices.
         */
        @SerializedName("display_choices")
        public ArrayList<RadioListOption> options;
        @SerializedName("notes")
        public String notes;
        /**
         * -1 means nothing chosen. It is written to the Parcel last and read back last, so a
         * selection survives a round trip. A JSON-built instance runs no initializer and starts at
         * 0, unless the JSON has a key spelled like the field.
         */
        public int mCurrentChosen = -1;

        protected RadioListObject(Parcel in) {
            super(in);
            optional = in.readByte() != 0;
            required = in.readByte() != 0;
            key = in.readString();
            value = in.readString();
            valueType = in.readString();
            title = in.readString();
            subtitle = in.readString();
            footer = in.readString();
            options = in.createTypedArrayList(RadioListOption.CREATOR);
            notes = in.readString();
            // Read last because writeToParcel writes it after notes.
            mCurrentChosen = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (optional ? 1 : 0));
            dest.writeByte((byte) (required ? 1 : 0));
            dest.writeString(key);
            dest.writeString(value);
            dest.writeString(valueType);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(footer);
            dest.writeTypedList(options);
            dest.writeString(notes);
            dest.writeInt(mCurrentChosen);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RadioListObject> CREATOR = new Creator<RadioListObject>() {
            @Override
            public RadioListObject createFromParcel(Parcel in) {
                return new RadioListObject(in);
            }

            @Override
            public RadioListObject[] newArray(int size) {
                return new RadioListObject[size];
            }
        };
    }

    /**
     * A title and value string pair for RadioListObject; either may be null, and a null travels
     * through the Parcel as such.
     */
    public static class RadioListOption implements Parcelable {
        @SerializedName("title")
        public String title;
        @SerializedName("value")
        public String value;

        protected RadioListOption(Parcel in) {
            title = in.readString();
            value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RadioListOption> CREATOR = new Creator<RadioListOption>() {
            @Override
            public RadioListOption createFromParcel(Parcel in) {
                return new RadioListOption(in);
            }

            @Override
            public RadioListOption[] newArray(int size) {
                return new RadioListOption[size];
            }
        };
    }

    /**
     * Block for display_type "edittext" or "edittext_instructions": a keyed text field with a
     * value, a value type, a required flag and a placeholder. Unlike the list blocks, required
     * here comes from the JSON key "required".
     */
    public static class EditTextInstructionsObject extends DynamicObject implements Parcelable {
        @SerializedName("key")
        public String key;
        @SerializedName("title")
        public String title;
        public String subtitle;
        @SerializedName("footer")
        public String footer;
        @SerializedName("value")
        public String value;
        @SerializedName("value_type")
        public String valueType;
        @SerializedName("required")
        public boolean required;
        @SerializedName("placeholder")
        public String placeholder;

        /**
         * After the base prefix the order is key, title, subtitle, footer, value, valueType, the
         * required byte, then placeholder.
         */
        protected EditTextInstructionsObject(Parcel in) {
            super(in);
            key = in.readString();
            title = in.readString();
            subtitle = in.readString();
            footer = in.readString();
            value = in.readString();
            valueType = in.readString();
            required = in.readByte() != 0;
            placeholder = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(key);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(footer);
            dest.writeString(value);
            dest.writeString(valueType);
            dest.writeByte((byte) (required ? 1 : 0));
            dest.writeString(placeholder);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<EditTextInstructionsObject> CREATOR = new Creator<EditTextInstructionsObject>() {
            @Override
            public EditTextInstructionsObject createFromParcel(Parcel in) {
                return new EditTextInstructionsObject(in);
            }

            @Override
            public EditTextInstructionsObject[] newArray(int size) {
                return new EditTextInstructionsObject[size];
            }
        };
    }

    /**
     * Block holding the DeepLinkBubbleData buttons from "simple_deeplink_buttons". Treatment,
     * NewProducts and ComingSoon extend it without adding fields, so its Parcel layout is theirs
     * too.
     */
    public static class DeepLinkBubbleButtons extends DynamicObject implements Parcelable {
        @SerializedName("sub_title")
        public String subTitle;
        /**
         * A boxed Integer, so it stays null when the JSON has no such key. The Parcel layout adds
         * a presence byte so that this null is kept.
         */
        @SerializedName("display_on_screen_count")
        public Integer displayOnScreenCount;
        @SerializedName("simple_deeplink_buttons")
        public ArrayList<DeepLinkBubbleData> data;
        @SerializedName("page_template_id")
        public int pageTemplateId;

        protected DeepLinkBubbleButtons(Parcel in) {
            super(in);
            subTitle = in.readString();
            // The presence byte is 0 when the writer had null, and then no int follows; any other
            // value means an int follows. For example, the bytes 1 then 4 give 4, while a lone 0
            // gives null and the next read is pageTemplateId.
            if (in.readByte() == 0) {
                displayOnScreenCount = null;
            } else {
                displayOnScreenCount = in.readInt();
            }
            // pageTemplateId is read before data because writeToParcel writes it before the list,
            // even though the fields are declared the other way round.
            pageTemplateId = in.readInt();
            data = in.createTypedArrayList(DeepLinkBubbleData.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(subTitle);
            // Writing only the marker for null keeps the reader's offsets right. Calling writeInt
            // on a null Integer would throw during unboxing.
            if (displayOnScreenCount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(displayOnScreenCount);
            }
            dest.writeInt(pageTemplateId);
            dest.writeTypedList(data);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DeepLinkBubbleButtons> CREATOR = new Creator<DeepLinkBubbleButtons>() {
            @Override
            public DeepLinkBubbleButtons createFromParcel(Parcel in) {
                return new DeepLinkBubbleButtons(in);
            }

            @Override
            public DeepLinkBubbleButtons[] newArray(int size) {
                return new DeepLinkBubbleButtons[size];
            }
        };

        /**
         * One button: an id, a title, an image URL, a newToMarket flag, and an action type and URL
         * kept as raw strings.
         */
        public static class DeepLinkBubbleData implements Parcelable {
            @SerializedName("id")
            public int id;
            @SerializedName("title")
            public String title;
            @SerializedName("image_url")
            public String imageURL;
            @SerializedName("new_to_market")
            public boolean newToMarket;
            @SerializedName("action_type")
            public String actionType;
            @SerializedName("action_url")
            public String actionURL;

            protected DeepLinkBubbleData(Parcel in) {
                id = in.readInt();
                title = in.readString();
                imageURL = in.readString();
                newToMarket = in.readByte() != 0;
                actionType = in.readString();
                actionURL = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeString(imageURL);
                dest.writeByte((byte) (newToMarket ? 1 : 0));
                dest.writeString(actionType);
                dest.writeString(actionURL);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<DeepLinkBubbleData> CREATOR = new Creator<DeepLinkBubbleData>() {
                @Override
                public DeepLinkBubbleData createFromParcel(Parcel in) {
                    return new DeepLinkBubbleData(in);
                }

                @Override
                public DeepLinkBubbleData[] newArray(int size) {
                    return new DeepLinkBubbleData[size];
                }
            };
        }
    }

    /**
     * Chosen by display_type "treatments". It adds nothing and reuses the inherited writeToParcel,
     * while its constructor reads the same layout through super(in). Its own CREATOR lets a Parcel
     * rebuild it as Treatment rather than as the parent type.
     */
    public static class Treatment extends DeepLinkBubbleButtons implements Parcelable {
        protected Treatment(Parcel in) {
            super(in);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Treatment> CREATOR = new Creator<Treatment>() {
            @Override
            public Treatment createFromParcel(Parcel in) {
                return new Treatment(in);
            }

            @Override
            public Treatment[] newArray(int size) {
                return new Treatment[size];
            }
        };
    }

    /**
     * Chosen by display_type "new_products". It has the same fields and layout as
     * DeepLinkBubbleButtons and differs only in runtime type and CREATOR.
     */
    public static class NewProducts extends DeepLinkBubbleButtons implements Parcelable {
        protected NewProducts(Parcel in) {
            super(in);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NewProducts> CREATOR = new Creator<NewProducts>() {
            @Override
            public NewProducts createFromParcel(Parcel in) {
                return new NewProducts(in);
            }

            @Override
            public NewProducts[] newArray(int size) {
                return new NewProducts[size];
            }
        };
    }

    /**
     * Chosen by display_type "coming_soon". Like Treatment and NewProducts, it differs from its
     * parent only in runtime type and CREATOR.
     */
    public static class ComingSoon extends DeepLinkBubbleButtons implements Parcelable{
        protected ComingSoon(Parcel in) {
            super(in);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ComingSoon> CREATOR = new Creator<ComingSoon>() {
            @Override
            public ComingSoon createFromParcel(Parcel in) {
                return new ComingSoon(in);
            }

            @Override
            public ComingSoon[] newArray(int size) {
                return new ComingSoon[size];
            }
        };
    }

    /**
     * One entry of QuickBookingObject: an id, a title, a description and an image URL, read and
     * written in that order.
     */
    public static class QuickBooking implements Parcelable {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("image_url")
        public String imageURL;

        protected QuickBooking(Parcel in) {
            id = in.readInt();
            title = in.readString();
            description = in.readString();
            imageURL = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(imageURL);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<QuickBooking> CREATOR = new Creator<QuickBooking>() {
            @Override
            public QuickBooking createFromParcel(Parcel in) {
                return new QuickBooking(in);
            }

            @Override
            public QuickBooking[] newArray(int size) {
                return new QuickBooking[size];
            }
        };
    }

    /**
     * Block for display_type "quick_booking". In its Parcel layout the quickBookings list comes
     * before subtitle.
     */
    public static class QuickBookingObject extends DynamicObject implements Parcelable {
        @SerializedName("quick_bookings")
        public ArrayList<QuickBooking> quickBookings;
        @SerializedName("sub_title")
        public String subtitle;

        protected QuickBookingObject(Parcel in) {
            super(in);
            quickBookings = in.createTypedArrayList(QuickBooking.CREATOR);
            subtitle = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(quickBookings);
            dest.writeString(subtitle);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<QuickBookingObject> CREATOR = new Creator<QuickBookingObject>() {
            @Override
            public QuickBookingObject createFromParcel(Parcel in) {
                return new QuickBookingObject(in);
            }

            @Override
            public QuickBookingObject[] newArray(int size) {
                return new QuickBookingObject[size];
            }
        };
    }

    /**
     * Block for display_type "home_banner" or "banners", holding the banners from
     * "page_template_banners" as a typed list rebuilt with HomeScreenBannerData.CREATOR.
     */
    public static class SootheHomeScreenBannerObject extends DynamicObject implements Parcelable {
        @SerializedName("page_template_banners")
        public ArrayList<HomeScreenBannerData> homeScreenBannerData;

        protected SootheHomeScreenBannerObject(Parcel in) {
            super(in);
            homeScreenBannerData = in.createTypedArrayList(HomeScreenBannerData.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(homeScreenBannerData);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SootheHomeScreenBannerObject> CREATOR = new Creator<SootheHomeScreenBannerObject>() {
            @Override
            public SootheHomeScreenBannerObject createFromParcel(Parcel in) {
                return new SootheHomeScreenBannerObject(in);
            }

            @Override
            public SootheHomeScreenBannerObject[] newArray(int size) {
                return new SootheHomeScreenBannerObject[size];
            }
        };
    }

    /**
     * Block for display_type "side_by_side_ad". It uses the same JSON key and Parcel layout as
     * SootheHomeScreenBannerObject, and the two differ only in runtime type.
     */
    public static class SootheHomeScreenSideBySideBannerObject extends DynamicObject implements Parcelable {
        @SerializedName("page_template_banners")
        public ArrayList<HomeScreenBannerData> homeScreenBannerData;

        protected SootheHomeScreenSideBySideBannerObject(Parcel in) {
            super(in);
            homeScreenBannerData = in.createTypedArrayList(HomeScreenBannerData.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(homeScreenBannerData);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SootheHomeScreenSideBySideBannerObject> CREATOR = new Creator<SootheHomeScreenSideBySideBannerObject>() {
            @Override
            public SootheHomeScreenSideBySideBannerObject createFromParcel(Parcel in) {
                return new SootheHomeScreenSideBySideBannerObject(in);
            }

            @Override
            public SootheHomeScreenSideBySideBannerObject[] newArray(int size) {
                return new SootheHomeScreenSideBySideBannerObject[size];
            }
        };
    }

    /**
     * Block for display_type "rebook" or "v2_rebook". Its therapists list travels as a typed list
     * rebuilt with Therapist.CREATOR, so Therapist's own write and read order must agree with each
     * other.
     */
    public static class RebookObject extends DynamicObject implements Parcelable {
        @SerializedName("therapists")
        public ArrayList<Therapist> therapists;

        protected RebookObject(Parcel in) {
            super(in);
            therapists = in.createTypedArrayList(Therapist.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(therapists);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RebookObject> CREATOR = new Creator<RebookObject>() {
            @Override
            public RebookObject createFromParcel(Parcel in) {
                return new RebookObject(in);
            }

            @Override
            public RebookObject[] newArray(int size) {
                return new RebookObject[size];
            }
        };
    }

    /**
     * Block for display_type "spotlight_ad", holding a list of SpotlightAdData cards from the
     * "spotlight_ad" key.
     */
    public static class SpotLightAd extends DynamicObject implements Parcelable {
        /**
         * One card. Its colours are kept as the raw strings from the JSON, and its DynamicButton
         * travels through writeParcelable, so a missing button stays null after a round trip.
         */
        public static class SpotlightAdData implements Parcelable {
            @SerializedName("title")
            public String title;
            @SerializedName("description")
            public String description;
            @SerializedName("background_color")
            public String backgroundColor;
            @SerializedName("text_color")
            public String textColor;
            @SerializedName("image")
            public String image;
            @SerializedName("button")
            public DynamicButton button;

            protected SpotlightAdData(Parcel in) {
                title = in.readString();
                description = in.readString();
                backgroundColor = in.readString();
                textColor = in.readString();
                image = in.readString();
                button = in.readParcelable(DynamicButton.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(description);
                dest.writeString(backgroundColor);
                dest.writeString(textColor);
                dest.writeString(image);
                dest.writeParcelable(button, flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<SpotlightAdData> CREATOR = new Creator<SpotlightAdData>() {
                @Override
                public SpotlightAdData createFromParcel(Parcel in) {
                    return new SpotlightAdData(in);
                }

                @Override
                public SpotlightAdData[] newArray(int size) {
                    return new SpotlightAdData[size];
                }
            };
        }

        @SerializedName("spotlight_ad")
        public ArrayList<SpotlightAdData> spotlightAds;

        protected SpotLightAd(Parcel in) {
            super(in);
            spotlightAds = in.createTypedArrayList(SpotlightAdData.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(spotlightAds);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SpotLightAd> CREATOR = new Creator<SpotLightAd>() {
            @Override
            public SpotLightAd createFromParcel(Parcel in) {
                return new SpotLightAd(in);
            }

            @Override
            public SpotLightAd[] newArray(int size) {
                return new SpotLightAd[size];
            }
        };
    }

    /**
     * Block for display_type "explore_services": a list of products, each with images, an optional
     * learn-more object and featured options.
     */
    public static class ExploreServicesObject extends DynamicObject implements Parcelable {

        /**
         * One product of ExploreServicesObject. Its nested FeaturedOption is also the element type
         * of PopularServices.popularServices, so a change to that class's fields or Parcel order
         * affects both blocks.
         */
        public static class Products implements Parcelable {
            public static class FeaturedOption implements Parcelable {
                @SerializedName("id")
                public int id;
                @SerializedName("slug")
                public String slug;
                @SerializedName("title")
                public String title;
                /**
                 * Maps the JSON key "default", as Option.defaultModality does, and is stored in
                 * the Parcel as a single byte.
                 */
                @SerializedName("default")
                public boolean defaultOption;
                @SerializedName("short_description")
                public String shortDescription;
                @SerializedName("long_description")
                public String longDescription;
                @SerializedName("detailed_description")
                public String detailedDescription;
                @SerializedName("images")
                public ArrayList<Images> images;

                protected FeaturedOption(Parcel in) {
                    id = in.readInt();
                    slug = in.readString();
                    title = in.readString();
                    defaultOption = in.readByte() != 0;
                    shortDescription = in.readString();
                    longDescription = in.readString();
                    detailedDescription = in.readString();
                    images = in.createTypedArrayList(Images.CREATOR);
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(id);
                    dest.writeString(slug);
                    dest.writeString(title);
                    dest.writeByte((byte) (defaultOption ? 1 : 0));
                    dest.writeString(shortDescription);
                    dest.writeString(longDescription);
                    dest.writeString(detailedDescription);
                    dest.writeTypedList(images);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<FeaturedOption> CREATOR = new Creator<FeaturedOption>() {
                    @Override
                    public FeaturedOption createFromParcel(Parcel in) {
                        return new FeaturedOption(in);
                    }

                    @Override
                    public FeaturedOption[] newArray(int size) {
                        return new FeaturedOption[size];
                    }
                };
            }

            @SerializedName("title")
            public String title;
            @SerializedName("images")
            public ArrayList<Images> images;
            @SerializedName("learn_more")
            public LearnMore learnMore;
            @SerializedName("featured_options")
            public ArrayList<FeaturedOption> featuredOptions;

            /**
             * The order is title, images, learnMore, featuredOptions. learnMore carries its class
             * name and may be null.
             */
            protected Products(Parcel in) {
                title = in.readString();
                images = in.createTypedArrayList(Images.CREATOR);
                learnMore = in.readParcelable(LearnMore.class.getClassLoader());
                featuredOptions = in.createTypedArrayList(FeaturedOption.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeTypedList(images);
                dest.writeParcelable(learnMore, flags);
                dest.writeTypedList(featuredOptions);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Products> CREATOR = new Creator<Products>() {
                @Override
                public Products createFromParcel(Parcel in) {
                    return new Products(in);
                }

                @Override
                public Products[] newArray(int size) {
                    return new Products[size];
                }
            };
        }

        @SerializedName("products")
        public ArrayList<Products> products;

        protected ExploreServicesObject(Parcel in) {
            super(in);
            products = in.createTypedArrayList(Products.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(products);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ExploreServicesObject> CREATOR = new Creator<ExploreServicesObject>() {
            @Override
            public ExploreServicesObject createFromParcel(Parcel in) {
                return new ExploreServicesObject(in);
            }

            @Override
            public ExploreServicesObject[] newArray(int size) {
                return new ExploreServicesObject[size];
            }
        };
    }

    /**
     * Block for display_type "popular_services", reusing
     * ExploreServicesObject.Products.FeaturedOption for its entries, which are rebuilt with that
     * class's CREATOR.
     */
    public static class PopularServices extends DynamicObject implements Parcelable {
        @SerializedName("popular_services")
        public ArrayList<ExploreServicesObject.Products.FeaturedOption> popularServices;

        protected PopularServices(Parcel in) {
            super(in);
            popularServices = in.createTypedArrayList(ExploreServicesObject.Products.FeaturedOption.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(popularServices);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PopularServices> CREATOR = new Creator<PopularServices>() {
            @Override
            public PopularServices createFromParcel(Parcel in) {
                return new PopularServices(in);
            }

            @Override
            public PopularServices[] newArray(int size) {
                return new PopularServices[size];
            }
        };
    }

    /**
     * Block for display_type "beyond_booking", holding a data list of BeyondSootheData entries.
     */
    public static class BeyondSoothe extends DynamicObject implements Parcelable {
        /**
         * One entry with images, plus an action type and URL kept as raw strings. In the Parcel,
         * images sits between description and actionType.
         */
        public static class BeyondSootheData implements Parcelable {
            @SerializedName("id")
            public int id;
            @SerializedName("slug")
            public String slug;
            @SerializedName("name")
            public String name;
            @SerializedName("description")
            public String description;
            @SerializedName("images")
            public ArrayList<Images> images;
            @SerializedName("action_type")
            public String actionType;
            @SerializedName("action_url")
            public String actionURL;

            protected BeyondSootheData(Parcel in) {
                id = in.readInt();
                slug = in.readString();
                name = in.readString();
                description = in.readString();
                images = in.createTypedArrayList(Images.CREATOR);
                actionType = in.readString();
                actionURL = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(slug);
                dest.writeString(name);
                dest.writeString(description);
                dest.writeTypedList(images);
                dest.writeString(actionType);
                dest.writeString(actionURL);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<BeyondSootheData> CREATOR = new Creator<BeyondSootheData>() {
                @Override
                public BeyondSootheData createFromParcel(Parcel in) {
                    return new BeyondSootheData(in);
                }

                @Override
                public BeyondSootheData[] newArray(int size) {
                    return new BeyondSootheData[size];
                }
            };
        }

        @SerializedName("data")
        public ArrayList<BeyondSootheData> data;

        protected BeyondSoothe(Parcel in) {
            super(in);
            data = in.createTypedArrayList(BeyondSootheData.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(data);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BeyondSoothe> CREATOR = new Creator<BeyondSoothe>() {
            @Override
            public BeyondSoothe createFromParcel(Parcel in) {
                return new BeyondSoothe(in);
            }

            @Override
            public BeyondSoothe[] newArray(int size) {
                return new BeyondSoothe[size];
            }
        };
    }

    /**
     * Block for display_type "prefilled_booking". Unlike BeyondSootheData, its entries carry no
     * action fields.
     */
    public static class OneClickPopularServices extends DynamicObject implements Parcelable {
        public static class OneClickPopularServiceData implements Parcelable {
            @SerializedName("id")
            public int id;
            @SerializedName("slug")
            public String slug;
            @SerializedName("name")
            public String name;
            @SerializedName("description")
            public String description;
            @SerializedName("images")
            public ArrayList<Images> images;

            protected OneClickPopularServiceData(Parcel in) {
                id = in.readInt();
                slug = in.readString();
                name = in.readString();
                description = in.readString();
                images = in.createTypedArrayList(Images.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(slug);
                dest.writeString(name);
                dest.writeString(description);
                dest.writeTypedList(images);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<OneClickPopularServiceData> CREATOR = new Creator<OneClickPopularServiceData>() {
                @Override
                public OneClickPopularServiceData createFromParcel(Parcel in) {
                    return new OneClickPopularServiceData(in);
                }

                @Override
                public OneClickPopularServiceData[] newArray(int size) {
                    return new OneClickPopularServiceData[size];
                }
            };
        }

        @SerializedName("data")
        public ArrayList<OneClickPopularServiceData> data;

        protected OneClickPopularServices(Parcel in) {
            super(in);
            data = in.createTypedArrayList(OneClickPopularServiceData.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(data);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<OneClickPopularServices> CREATOR = new Creator<OneClickPopularServices>() {
            @Override
            public OneClickPopularServices createFromParcel(Parcel in) {
                return new OneClickPopularServices(in);
            }

            @Override
            public OneClickPopularServices[] newArray(int size) {
                return new OneClickPopularServices[size];
            }
        };
    }

    /**
     * Block for display_type "try_something_new_card". Its data list reuses Option, so each entry
     * can carry nested sub-product blocks through Option's own Parcel logic.
     */
    public static class OneClickNewServices extends DynamicObject implements Parcelable {
        @SerializedName("data")
        public ArrayList<Option> data;

        protected OneClickNewServices(Parcel in) {
            super(in);
            data = in.createTypedArrayList(Option.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(data);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<OneClickNewServices> CREATOR = new Creator<OneClickNewServices>() {
            @Override
            public OneClickNewServices createFromParcel(Parcel in) {
                return new OneClickNewServices(in);
            }

            @Override
            public OneClickNewServices[] newArray(int size) {
                return new OneClickNewServices[size];
            }
        };
    }

    /**
     * Block for display_type "blog_post" or "v2_blog_post": a list of posts plus a list of CSS
     * file strings.
     */
    public static class BlogPostObject extends DynamicObject implements Parcelable {
        @SerializedName("posts")
        public ArrayList<BlogPost> posts;
        @SerializedName("blog_post_css_files")
        public ArrayList<String> blogPostCSSFiles;

        protected BlogPostObject(Parcel in) {
            super(in);
            posts = in.createTypedArrayList(BlogPost.CREATOR);
            // createStringArrayList pairs with writeStringList, and a null list comes back as
            // null.
            blogPostCSSFiles = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(posts);
            dest.writeStringList(blogPostCSSFiles);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BlogPostObject> CREATOR = new Creator<BlogPostObject>() {
            @Override
            public BlogPostObject createFromParcel(Parcel in) {
                return new BlogPostObject(in);
            }

            @Override
            public BlogPostObject[] newArray(int size) {
                return new BlogPostObject[size];
            }
        };
    }

    /**
     * A Gson JsonDeserializer for DynamicObject that reads the display_type key and passes the
     * whole JSON to the context with the matching subclass. It depends on those subclasses not
     * being routed back to this deserializer; otherwise the context call would land here again and
     * recurse.
     */
    public static class DynamicObjectDeSerializer implements JsonDeserializer<DynamicObject> {
        @Override
        public DynamicObject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            // The cast assumes a JSON object; an array or a primitive fails here with a
            // ClassCastException before any type is chosen.
            JsonObject jsonObject = (JsonObject) json;

            // The "display_type" value decides which subclass the json is deserialized into
            JsonElement jsonElement = jsonObject.get("display_type");
            // A missing key gives null here and falls through to return null, and so does any
            // value that matches no case.
            if (jsonElement != null) {
                // Matching is exact and case-sensitive. A number value is compared in its string
                // form, so 5 becomes "5" and matches nothing.
                switch (jsonElement.getAsString()) {

                    case "detailed_checkbox":
                        // The same JsonElement is passed on, so the subclass sees every field,
                        // display_type included, and stores that string in displayType.
                        return context.deserialize(json, CheckBoxObject.class);
                    case "detailed_radio":
                        return context.deserialize(json, RadioObject.class);
                    case "prefilled_booking":
                        return context.deserialize(json, OneClickPopularServices.class);

                    case "bubble":
                        return context.deserialize(json, BubbleObject.class);

                    // Two strings can share a subclass: "v2_blog_post" falls through to the
                    // "blog_post" case.
                    case "v2_blog_post":
                    case "blog_post":
                        return context.deserialize(json, BlogPostObject.class);

                    case "v2_rebook":
                    case "rebook":
                        return context.deserialize(json, RebookObject.class);

                    case "quick_booking":
                        return context.deserialize(json, QuickBookingObject.class);

                    case "home_banner":
                    case "banners":
                        return context.deserialize(json, SootheHomeScreenBannerObject.class);

                    // For example, {"display_type":"array","data":[...]} returns an
                    // ExploreSootheObject whose data list is filled from the "data" key.
                    case "array":
                    case "explore_soothe":
                        return context.deserialize(json, ExploreSootheObject.class);

                    case "spotlight_ad":
                        return context.deserialize(json, SpotLightAd.class);

                    case "side_by_side_ad":
                        return context.deserialize(json, SootheHomeScreenSideBySideBannerObject.class);

                    case "try_something_new_card":
                        return context.deserialize(json, OneClickNewServices.class);

                    case "beyond_booking":
                        return context.deserialize(json, BeyondSoothe.class);

                    case "popular_services":
                        return context.deserialize(json, PopularServices.class);

                    case "explore_services":
                        return context.deserialize(json, ExploreServicesObject.class);

                    case "radiobutton_list":
                        return context.deserialize(json, RadioListObject.class);

                    case "checkbox_list":
                        return context.deserialize(json, CheckBoxListObject.class);

                    case "edittext_instructions":
                    case "edittext":
                        return context.deserialize(json, EditTextInstructionsObject.class);

                    case "new_products":
                        return context.deserialize(json, NewProducts.class);

                    case "treatments":
                        return context.deserialize(json, Treatment.class);

                    case "coming_soon":
                        return context.deserialize(json, ComingSoon.class);
                }
            }
            // Unknown or absent display types come back as null, so a list of blocks parsed with
            // this deserializer can hold null entries, which callers must skip.
            return null;
        }
    }
}

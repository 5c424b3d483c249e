/*
 * Holds an inbox response: two boolean flags and a list of chat entries, each with cart data, a
 * chat id, a count of remaining messages, participants and messages. Gson fills the fields from
 * the SerializedName keys. All three classes implement Parcelable so a decoded bundle can be
 * passed between Android components. Each parcel constructor reads its fields in the same order
 * its writeToParcel writes them. The outer bundle writes its ChatList items as a typed list, and
 * each ChatList nests an InboxCartProduct through writeParcelable.
 */
package com.evlania.client.model.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evlania.client.model.appointmentsandcarts.CartProduct;
import com.evlania.client.model.appointmentsandcarts.SimplifiedCart;
import com.evlania.client.model.appointmentsandcarts.carts.NewCart;

import java.util.ArrayList;

import net.evlania.shared_ui.inbox.model.chatModel.ChatMessage;
import net.evlania.shared_ui.inbox.model.chatModel.ChatParticipant;

public class InboxChatBundle implements Parcelable {
    public boolean result;
    public boolean success;

    @SerializedName("chat_list")
    public ArrayList<ChatList> chatList;


    protected InboxChatBundle(Parcel in) {
        // Each boolean takes one byte; any nonzero byte reads back as true, matching the 1 or 0
        // written in writeToParcel.
        result = in.readByte() != 0;
        success = in.readByte() != 0;
        // createTypedArrayList gives null when writeTypedList was handed a null list, so a missing
        // chat_list stays null after the round trip rather than becoming empty.
        chatList = in.createTypedArrayList(ChatList.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must mirror the constructor (result, success, chatList); changing one
        // side only would make every later value read from the wrong bytes.
        dest.writeByte((byte) (result ? 1 : 0));
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeTypedList(chatList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InboxChatBundle> CREATOR = new Creator<InboxChatBundle>() {
        @Override
        public InboxChatBundle createFromParcel(Parcel in) {
            return new InboxChatBundle(in);
        }

        @Override
        public InboxChatBundle[] newArray(int size) {
            return new InboxChatBundle[size];
        }
    };

    /**
     * One chat entry. Its parcel layout is a result byte, three nullable parcelables, two ints,
     * then two typed lists.
     */
    public static class ChatList implements Parcelable {
        public boolean result;

        @SerializedName("simplified_cart")
        public SimplifiedCart simplifiedCart;

        @SerializedName("cart")
        public NewCart cart;

        @SerializedName("cart_product")
        public InboxCartProduct inboxCartProduct;

        @SerializedName("chat_id")
        public int chatID;

        @SerializedName("chat_messages_remaining")
        public int chatMessagesRemaining;

        public ArrayList<ChatParticipant> participants;
        public ArrayList<ChatMessage> chats;


        protected ChatList(Parcel in) {
            result = in.readByte() != 0;
            // readParcelable needs a class loader to instantiate the stored type; a null written
            // by writeParcelable reads back as null.
            simplifiedCart = in.readParcelable(SimplifiedCart.class.getClassLoader());
            cart = in.readParcelable(NewCart.class.getClassLoader());
            inboxCartProduct = in.readParcelable(InboxCartProduct.class.getClassLoader());
            // The two ints come after the three parcelables in both directions, so chatID is read
            // only once the cart objects have been consumed.
            chatID = in.readInt();
            chatMessagesRemaining = in.readInt();
            participants = in.createTypedArrayList(ChatParticipant.CREATOR);
            chats = in.createTypedArrayList(ChatMessage.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (result ? 1 : 0));
            dest.writeParcelable(simplifiedCart, flags);
            dest.writeParcelable(cart, flags);
            dest.writeParcelable(inboxCartProduct, flags);
            dest.writeInt(chatID);
            dest.writeInt(chatMessagesRemaining);
            // writeTypedList stores no class name per item, so the reader must supply the matching
            // CREATOR, as the constructor does for ChatParticipant and ChatMessage.
            dest.writeTypedList(participants);
            dest.writeTypedList(chats);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ChatList> CREATOR = new Creator<ChatList>() {
            @Override
            public ChatList createFromParcel(Parcel in) {
                return new ChatList(in);
            }

            @Override
            public ChatList[] newArray(int size) {
                return new ChatList[size];
            }
        };
    }

    /**
     * Wraps a CartProduct together with its own result flag; ChatList stores this wrapper under
     * the key cart_product.
     */
    public static class InboxCartProduct implements Parcelable {

        public boolean result;

        @SerializedName("cart_product")
        public CartProduct cartProduct;

        protected InboxCartProduct(Parcel in) {
            result = in.readByte() != 0;
            cartProduct = in.readParcelable(CartProduct.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (result ? 1 : 0));
            // Written after the flag byte, which is the order the constructor reads.
            dest.writeParcelable(cartProduct, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<InboxCartProduct> CREATOR = new Creator<InboxCartProduct>() {
            @Override
            public InboxCartProduct createFromParcel(Parcel in) {
                return new InboxCartProduct(in);
            }

            @Override
            public InboxCartProduct[] newArray(int size) {
                return new InboxCartProduct[size];
            }
        };
    }
}

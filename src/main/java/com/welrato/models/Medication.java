/*
 * Medication entry with a name, strength, quantity and an ItemState, moved in two ways. As a
 * Parcelable it carries all four values, with the state written by enum name. The nested Gson
 * serializer and deserializer carry only the three text fields, so an object rebuilt from JSON
 * starts in ItemState.DEFAULT whatever state it had before.
 */
package com.welrato.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Type;

import state.ItemState;

public class Medication implements Parcelable {
    private String mName;
    private String mStrength;
    private String mQuantity;

    private ItemState mItemState;

    private static final String KEY_NAME = "name";
    private static final String KEY_REASON = "reason";
    private static final String KEY_QUANTITY = "quantity";
    private static final String KEY_STRENGTH = "strength";

    /**
     * Reads must follow writeToParcel's order: name, strength, quantity, then state name;
     * ItemState.valueOf throws if the stored name is not a current constant.
     */
    public Medication(Parcel source) {
        mName = source.readString();
        mStrength = source.readString();
        mQuantity = source.readString();
        mItemState = ItemState.valueOf(source.readString());
    }

    public Medication(String name, String strength, String quantity) {
        this.mName = name;
        this.mStrength = strength;
        this.mQuantity = quantity;
        // New entries start in DEFAULT so writeToParcel has a state to name; a later
        // setItemState(null) would make that name() call throw.
        this.mItemState = ItemState.DEFAULT;
    }

    public ItemState getItemState() {
        return mItemState;
    }

    public void setItemState(ItemState itemState) {
        mItemState = itemState;
    }

    public String getName() {
        return mName;
    }


    public void setStrength(String strength) {
        mStrength = strength;
    }

    public String getStrength() {
        return mStrength;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getQuantity() {
        return mQuantity;
    }

    public void setQuantity(String quantity) {
        mQuantity = quantity;
    }

    /**
     * Joins name and strength with " / " only when the builder already holds text. "Aspirin" and
     * "81 mg" give "Aspirin / 81 mg"; a null or empty name gives "81 mg"; a null or empty strength
     * gives "Aspirin".
     */
    public String getFormattedMedStrength() {
        StringBuilder sb = new StringBuilder();

        if (mName != null) {
            sb.append(mName);
        }

        if (mStrength != null && !mStrength.isEmpty()) {
            if (sb.length() != 0) {
                sb.append(" / ");
            }
            sb.append(mStrength);
        }

        return sb.toString();
    }

    public static class MedicationSerializer implements JsonSerializer<Medication> {
        @Override
        public JsonElement serialize(Medication src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject json = new JsonObject();
            json.addProperty(KEY_NAME, src.getName());
            // reason is always written as an empty string, and the deserializer never reads it
            // back.
            json.addProperty(KEY_REASON, "");
            json.addProperty(KEY_QUANTITY, src.getQuantity());
            // Gson's addProperty writes a JSON null for a null value, so missing fields still
            // appear as keys.
            json.addProperty(KEY_STRENGTH, src.getStrength());

            return json;
        }
    }


    public static class MedicationDeserializer implements JsonDeserializer<Medication> {
        @Override
        public Medication deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            // All three keys must be present with string values: a missing key makes get return
            // null, so the chained call throws NullPointerException, and a JSON null throws from
            // getAsString.
            String name = jsonObject.get(KEY_NAME).getAsString();
            String strength = jsonObject.get(KEY_STRENGTH).getAsString();
            String quantity = jsonObject.get(KEY_QUANTITY).getAsString();

            return new Medication(name, strength, quantity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mStrength);
        dest.writeString(mQuantity);
        dest.writeString(mItemState.name());
    }

    public static Creator CREATOR = new Creator() {
        @Override
        public Medication createFromParcel(Parcel source) {
            return new Medication(source);
        }

        @Override
        public Medication[] newArray(int size) {
            return new Medication[size];
        }
    };
}

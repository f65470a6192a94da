/*
 * Member immunization record built from JSON by a custom Gson deserializer and passed between
 * Android components as a Parcel. The deserializer reads seven fixed profile fields by name. It
 * then treats every top-level JSON array as one vaccine group, wrapping its doses with a
 * VaccineHead summary in a VaccineWrapper. Private static setters let the nested deserializer fill
 * fields that have no public setters. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.welrato.models.Vaccine;
import com.welrato.models.VaccineHead;
import com.welrato.models.VaccineWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class Immunization implements Parcelable {
    /** Deserializes JSON into an instance of this class */
    public static class ImmunizationDeserializer implements JsonDeserializer<Immunization> {
        @Override
        public Immunization deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Immunization immunization = new Immunization();
            JsonObject immObj = json.getAsJsonObject();
            // get returns null for a missing key, so JSON lacking any of these seven fields makes
            // this chain throw NullPointerException.
            setSubscriberNumber(immunization, immObj.get("SubscriberNumber").getAsString());
            setFullName(immunization, immObj.get("FullName").getAsString());
            setDateOfBirth(immunization, immObj.get("DateOfBirth").getAsString());
            setDateOfBirthFormatted(immunization, immObj.get("DateOfBirthFormatted").getAsString());
            setGender(immunization, immObj.get("Gender").getAsString());
            setHadMeasles(immunization, immObj.get("HadMeasles").getAsBoolean());
            setHadChickenpox(immunization, immObj.get("HadChickenpox").getAsBoolean());

            // Every entry is scanned, including the scalar profile fields already read; the array
            // check below skips those.
            Iterator<Map.Entry<String, JsonElement>> vaccines = immObj.entrySet().iterator();
            // TypeToken keeps the generic element type so Gson builds Vaccine objects rather than
            // generic maps.
            Type listType = new TypeToken<ArrayList<Vaccine>>() {}.getType();
            // Starts from a fresh list so the result holds only the groups found in this JSON.
            setVaccines(immunization, new ArrayList<VaccineWrapper>());
            Map.Entry<String, JsonElement> currEntry;
            ArrayList<Vaccine> listVaccine;
            VaccineHead groupHead;

            while (vaccines.hasNext()) {
                currEntry = vaccines.next();
                if (currEntry.getValue().isJsonArray()) {
                    // Parsed with a plain Gson instance, so adapters registered on the calling
                    // context are not applied to Vaccine.
                    listVaccine = new Gson().fromJson(currEntry.getValue(), listType);
                    int numDoses = 0;
                    int temp;
                    // Counts only doses that have a DateGiven; for three entries where one date is
                    // null, numDoses is 2. Walking backwards does not change the count.
                    for (temp = listVaccine.size() - 1; temp >= 0; temp--) {
                        if (listVaccine.get(temp).getDateGiven() != null) {
                            numDoses++;
                        }
                    }

                    // the first entry is taken as the latest dose
                    String latestDateGiven = listVaccine.size() > 0 ? listVaccine.get(0).getDateGivenFormatted() : null;
                    // The JSON key, the latest date and the dose count form the head. An empty
                    // array gives a null date and zero doses.
                    groupHead = new VaccineHead(currEntry.getKey(), latestDateGiven, numDoses);
                    immunization.getVaccines().add(new VaccineWrapper(groupHead, listVaccine));
                }
            }

            return immunization;
        }
    }

    /**
     * Rebuilds instances through the private Parcel constructor.
     */
    public static Creator<Immunization> CREATOR = new Creator<Immunization>() {
        @Override
        public Immunization createFromParcel(Parcel parcel) {
            return new Immunization(parcel);
        }

        @Override
        public Immunization[] newArray(int size) {
            return new Immunization[size];
        }
    };

    private String mSubscriberNumber;
    private String mFullName;
    private String mDateOfBirth;
    private String mDateOfBirthFormatted;
    private String mGender;
    private boolean mHadMeasles;
    private boolean mHadChickenpox;
    private ArrayList<VaccineWrapper> mVaccines = new ArrayList<>();

    public Immunization() { }
    /**
     * Reads in the same order writeToParcel writes; changing one without the other shifts every
     * later value.
     */
    private Immunization(Parcel in) {
        mSubscriberNumber = in.readString();
        mFullName = in.readString();
        mDateOfBirth = in.readString();
        mDateOfBirthFormatted = in.readString();
        mGender = in.readString();
        // Only a byte of exactly 1 reads as true, which matches what writeToParcel writes.
        mHadMeasles = in.readByte() == 1;
        mHadChickenpox = in.readByte() == 1;
        // Appends into the list mVaccines already holds from its initializer, building each
        // element with VaccineWrapper.CREATOR.
        in.readTypedList(mVaccines, VaccineWrapper.CREATOR);
    }

    @Override
    public int describeContents() { return 0; }
    public String getDateOfBirth() { return mDateOfBirth; }
    public String getDateOfBirthFormatted() { return mDateOfBirthFormatted; }
    public String getFullName() { return mFullName; }
    public String getGender() { return mGender; }
    public String getSubscriberNumber() { return mSubscriberNumber; }
    public ArrayList<VaccineWrapper> getVaccines() { return mVaccines; }
    public boolean hadChickenpox() { return mHadChickenpox; }
    public boolean hadMeasles() { return mHadMeasles; }

    private static void setDateOfBirth(Immunization imm, String dateOfBirth) { imm.mDateOfBirth = dateOfBirth; }
    private static void setDateOfBirthFormatted(Immunization imm, String dob) { imm.mDateOfBirthFormatted = dob; }
    private static void setFullName(Immunization imm, String fullName) { imm.mFullName = fullName; }
    private static void setGender(Immunization imm, String gender) { imm.mGender = gender; }
    private static void setHadChickenpox(Immunization imm, boolean hadIt) { imm.mHadChickenpox = hadIt; }
    private static void setHadMeasles(Immunization imm, boolean hadIt) { imm.mHadMeasles = hadIt; }
    private static void setSubscriberNumber(Immunization imm, String subNum) { imm.mSubscriberNumber = subNum; }
    /**
     * Replaces the list reference, so the list from the field initializer is dropped.
     */
    private static void setVaccines(Immunization imm, ArrayList<VaccineWrapper> vaccines) { imm.mVaccines = vaccines; }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mSubscriberNumber);
        parcel.writeString(mFullName);
        parcel.writeString(mDateOfBirth);
        parcel.writeString(mDateOfBirthFormatted);
        parcel.writeString(mGender);
        parcel.writeByte((byte)(mHadMeasles ? 1 : 0));
        parcel.writeByte((byte)(mHadChickenpox ? 1 : 0));
        // Writes the list size and then each VaccineWrapper; readTypedList in the Parcel
        // constructor reverses this.
        parcel.writeTypedList(mVaccines);
    }
}

/*
 * Unit tests of the models' Gson adapters, run through one Gson built with all of them. One test
 * reads an immunization record whose vaccines arrive as named arrays. The other reads medications
 * from JSON and writes them inside a pharmacy exception payload.
 */
package com.welrato.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.welrato.data.network.model.Immunization;
import com.welrato.data.network.model.PharmacyExceptionPayloadModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import state.ItemState;

/** The models' own Gson adapters, registered the way the app's Gson registers them. */
public class GsonAdaptersTest {

    /**
     * Medication is registered twice, once with a serializer and once with a deserializer; Gson
     * keeps both, so writing and reading each get the model's own adapter.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Immunization.class, new Immunization.ImmunizationDeserializer())
            .registerTypeAdapter(Medication.class, new Medication.MedicationSerializer())
            .registerTypeAdapter(Medication.class, new Medication.MedicationDeserializer())
            .registerTypeAdapter(PharmacyExceptionPayloadModel.class,
                    new PharmacyExceptionPayloadModel.MedicationPayloadSerializer())
            .create();

    @Test
    public void immunizationGroupsEachVaccineArray() {
        // There are two named arrays: Influenza with two doses of type 7, of which only the first
        // is dated, and an empty Polio.
        String json = "{\"SubscriberNumber\":\"100200300\",\"FullName\":\"ANA RUIZ\","
                + "\"DateOfBirth\":\"2015-03-04T00:00:00\",\"DateOfBirthFormatted\":\"03/04/2015\","
                + "\"Gender\":\"F\",\"HadMeasles\":false,\"HadChickenpox\":true,"
                + "\"Influenza\":[{\"VaccineType\":7,\"DateGiven\":\"2023-10-02T00:00:00\","
                + "\"DateGivenFormatted\":\"10/02/2023\"},{\"VaccineType\":7,\"DateGiven\":null,"
                + "\"DateGivenFormatted\":null}],\"Polio\":[]}";

        Immunization record = gson.fromJson(json, Immunization.class);

        assertEquals("100200300", record.getSubscriberNumber());
        assertTrue(record.hadChickenpox());
        // Each named array becomes one group, the empty Polio one too. The flu group's head takes
        // the formatted date and counts 1 consumed, the one dose with a date, while the empty
        // group's head date stays null.
        assertEquals(2, record.getVaccines().size());
        VaccineHead flu = record.getVaccines().get(0).getVaccineHead();
        assertEquals("Influenza", flu.getName());
        assertEquals("10/02/2023", flu.getDate());
        assertEquals(1, flu.getConsumed());
        assertEquals(7, record.getVaccines().get(0).getVaccines().get(0).getVaccineType());
        assertNull(record.getVaccines().get(1).getVaccineHead().getDate());
    }

    @Test
    public void medicationsReadFromJsonAndGoOutInTheDrugRequest() {
        List<Medication> meds = gson.fromJson(
                "[{\"name\":\"Metformin\",\"strength\":\"500 mg\",\"quantity\":\"60\"}]",
                new TypeToken<List<Medication>>() {}.getType());
        // Name and strength are joined with a slash, and an item whose JSON has no state comes
        // back as DEFAULT.
        assertEquals("Metformin / 500 mg", meds.get(0).getFormattedMedStrength());
        assertEquals(ItemState.DEFAULT, meds.get(0).getItemState());

        PharmacyExceptionPayloadModel payload = new PharmacyExceptionPayloadModel("100200300",
                "9095550100", "Dr. Kim", "9095550111", true, "", "P77", new ArrayList<>(meds),
                "Medi-Cal", "MC", "<p>form</p>");
        JsonObject body = gson.toJsonTree(payload).getAsJsonObject();

        assertEquals("100200300", body.get("memberId").getAsString());
        assertTrue(body.get("expedited").getAsBoolean());
        // internalUser comes out as N/A with these constructor arguments.
        assertEquals("N/A", body.get("internalUser").getAsString());
        // the list goes through a fresh Gson: its items carry Medication's own fields
        JsonObject item = body.getAsJsonArray("medicationList").get(0).getAsJsonObject();
        assertEquals("Metformin", item.get("mName").getAsString());
        assertEquals("500 mg", item.get("mStrength").getAsString());
        assertEquals("60", item.get("mQuantity").getAsString());
    }
}

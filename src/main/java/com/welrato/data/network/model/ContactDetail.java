package com.welrato.data.network.model;

import b5.a_2;
import b5.c_2;

/**
 * Contact data made of addresses, an email and phones. Any field the payload omits stays null.
 */
public class ContactDetail {

    @a_2
    @c_2("addresses")
    private Addresses addresses;
    @a_2
    @c_2("email")
    private String email;
    @a_2
    @c_2("phones")
    private Phones phones;

    public Addresses getAddresses() {
        return addresses;
    }

    public void setAddresses(Addresses addresses) {
        this.addresses = addresses;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Phones getPhones() {
        return phones;
    }

    public void setPhones(Phones phones) {
        this.phones = phones;
    }

}

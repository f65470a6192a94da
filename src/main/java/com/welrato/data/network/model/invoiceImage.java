/*
 * Declares an empty class that holds no fields, methods or state.
 */
package com.welrato.data.network.model;

public class invoiceImage {
}

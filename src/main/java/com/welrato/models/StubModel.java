/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package com.welrato.models;

public final class StubModel {
}

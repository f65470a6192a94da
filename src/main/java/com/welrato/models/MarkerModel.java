/*
 * Defines a final class with no members, and it cannot be extended.
 */
package com.welrato.models;

public final class MarkerModel {
}

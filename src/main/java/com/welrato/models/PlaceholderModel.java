/*
 * An empty final class with neither fields nor methods of its own.
 */
package com.welrato.models;

public final class PlaceholderModel {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.welrato;

public final class Marker2 {
}

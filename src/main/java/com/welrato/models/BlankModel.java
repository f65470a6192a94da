/*
 * Declares a final class with no fields or methods, so it cannot be subclassed.
 */
package com.welrato.models;

public final class BlankModel {
}

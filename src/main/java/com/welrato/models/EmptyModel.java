/*
 * A memberless final class: it holds no state and defines no behaviour of its own.
 */
package com.welrato.models;

public final class EmptyModel {
}

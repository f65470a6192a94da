/*
 * Declares an empty final class that holds no fields, methods or state.
 */
package com.welrato.data.network.model;

public final class ModelHolderEpsilon {
}

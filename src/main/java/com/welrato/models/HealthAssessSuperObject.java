/*
 * Base type for health-assessment rows; subclasses report a layout id and a view type such as the
 * TYPE_ constants.
 */
package com.welrato.models;

public abstract class HealthAssessSuperObject {
    public abstract int getLayoutId();
    public abstract int getMyType();

    public static final int TYPE_SECTION = 0;
    public static final int TYPE_HISTORY = 1;
    public static final int TYPE_AVAILABLE = 2;
}
